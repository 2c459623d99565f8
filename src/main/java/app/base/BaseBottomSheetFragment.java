package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.R;

import ui.dialog.ErrorBillDialog;

/**
 * BaseBottomSheetFragment - Base class cho bottom sheet dialogs
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
	
	/**
	 * Hook order is readArguments, then restoreState only when saved state exists, then
	 * prepareData, so prepareData can use values from both arguments and saved state.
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
					Bundle savedInstanceState) {
		// The inflater and container are ignored; the whole sheet content comes from
		// createContentView, which is called again each time this runs.
		return createContentView();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// bindViews runs before setupViews so listeners and default values can use the bound
		// views.
		bindViews();
		setupViews();
		
		// Exactly one of these runs: a first creation loads fresh state, a recreation restores
		// from the bundle, so loadInitialState never overwrites restored values.
		if (savedInstanceState == null) {
			loadInitialState();
		} else {
			restoreViewState(savedInstanceState);
		}
	}
	
	/**
	 * Tạo content view - Subclass PHẢI override method này
	 * @return View để hiển thị trong bottom sheet
	 */
	public abstract View createContentView();
	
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
	 * Setup views - Thiết lập listeners, default values, etc.
	 * Override để setup views
	 */
	public void setupViews() {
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
