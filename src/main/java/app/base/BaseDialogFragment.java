package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.R;

/**
 * BaseDialogFragment - Base class cho dialogs
 */
public abstract class BaseDialogFragment extends DialogFragment {
	
	/**
	 * Constructor with layout resource
	 */
	public BaseDialogFragment(int layoutResId) {
		// This class has no content-view hook, so the layout resource passed here is the dialog's
		// content.
		super(layoutResId);
	}
	
	/**
	 * Hook order is readArguments, then restoreState only when saved state exists, then
	 * prepareData last, so it can use both.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set dialog style
		setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
		
		setCancelable(false);
		
		// Read arguments
		Bundle arguments = getArguments();
		// With no arguments readArguments is skipped; subclasses keep their own defaults.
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
		// bindViews is abstract here, so every dialog must bind its views; listeners are attached
		// only after binding.
		bindViews();
		setupListeners();
		
		// Exactly one runs: first creation loads fresh state, recreation restores it from the
		// bundle.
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
	 * Bind views - Subclass PHẢI override method này
	 * Tìm và bind tất cả views cần dùng
	 */
	public abstract void bindViews();
	
	/**
	 * Setup listeners - Thiết lập click listeners cho views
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
}
