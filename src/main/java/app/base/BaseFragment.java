package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.R;

import ui.dialog.ErrorBillDialog;

/**
 * BaseFragment - Base class cho fragments
 */
public abstract class BaseFragment extends Fragment {
	
	/**
	 * Constructor with layout resource
	 */
	public BaseFragment(int contentLayoutId) {
		// The layout resource goes to the androidx Fragment constructor, which uses it as this
		// fragment's view.
		super(contentLayoutId);
	}
	
	/**
	 * Hook order is readArguments, then restoreState only when saved state exists, then
	 * prepareData, so prepareData sees both.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Read arguments
		Bundle arguments = getArguments();
		// With no arguments readArguments is skipped, so subclasses must keep their own defaults.
		if (arguments != null) {
			readArguments(arguments);
		}
		
		// Restore state if available
		if (savedInstanceState != null) {
			restoreState(savedInstanceState);
		}
		
		// Prepare data
		prepareData();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// bindViews runs before setupListeners so listeners attach to views that are already
		// bound.
		bindViews();
		setupListeners();
		
		// Exactly one runs: first creation loads fresh state, recreation restores from the bundle,
		// so restored values are not overwritten.
		if (savedInstanceState == null) {
			loadInitialState();
		} else {
			restoreViewState(savedInstanceState);
		}
	}
	
	/**
	 * Đọc arguments từ Bundle
	 * Override để đọc các arguments cần thiết
	 */
	public void readArguments(@NonNull Bundle args) {
		// Override in subclass
	}
	
	/**
	 * Restore state nếu có
	 * Override để restore data từ bundle
	 */
	public void restoreState(@NonNull Bundle savedState) {
		// Override in subclass
	}
	
	/**
	 * Chuẩn bị data trước khi bind views
	 * Override để prepare data
	 */
	public void prepareData() {
		// Override in subclass
	}
	
	/**
	 * Bind views
	 * Tìm và bind tất cả views cần dùng
	 */
	public void bindViews() {
		// Override in subclass
	}
	
	/**
	 * Setup listeners - Thiết lập click listeners, text watchers, etc.
	 * Override để setup listeners
	 */
	public void setupListeners() {
		// Override in subclass
	}
	
	/**
	 * Restore view state từ savedInstanceState
	 * Override để restore UI state
	 */
	public void restoreViewState(@NonNull Bundle savedState) {
		// Override in subclass
	}
	
	/**
	 * Load initial state khi lần đầu khởi tạo (không có savedState)
	 * Override để load data từ ViewModel, etc.
	 */
	public void loadInitialState() {
		// Override in subclass
	}
	
	/**
	 * Observe error events and show ErrorBillDialog for exceptions
	 */
	protected final void observeErrors(@NonNull BaseViewModel viewModel) {
		// Each event shows one ErrorBillDialog titled by its code; a null code, or any code not
		// listed below, shows nothing.
		viewModel.getExceptionEvents().observe(getViewLifecycleOwner(), errorCode -> {
			if (errorCode == null) {
				return;
			}
			switch (errorCode) {
				case NO_DRAWER:
					ErrorBillDialog.Companion.newInstance(
								getString(R.string.dialog_error_open_drawer_title)
					).show(getChildFragmentManager(), null);
					break;
				case UPDATE_DATA:
					ErrorBillDialog.Companion.newInstance(
								getString(R.string.dialog_error_update_data_title)
					).show(getChildFragmentManager(), null);
					break;
				case TIME_OUT:
					ErrorBillDialog.Companion.newInstance(
								getString(R.string.dialog_error_not_response_title)
					).show(getChildFragmentManager(), null);
					break;
				case UNKNOWN_ERROR:
					ErrorBillDialog.Companion.newInstance(
								getString(R.string.dialog_error_other_error_title)
					).show(getChildFragmentManager(), null);
					break;
			}
		});
	}
}
