/*
 * A no-argument function that returns the fragment it was built with; ScanQrCodeFragment passes
 * one to ViewModelLazyProvider as the view-model store owner source.
 */
package me.melderix.foodstory.staff.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
	final Fragment fragment;

	public FragmentOwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Fragment invoke() {
		return fragment;
	}
}
