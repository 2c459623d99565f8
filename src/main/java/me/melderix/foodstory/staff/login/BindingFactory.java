/*
 * Supplies one shared function that turns a fragment's root View into a FragmentScanQrCodeBinding
 * by calling bind; ScanQrCodeFragment hands INSTANCE to its view binding delegate.
 */
package me.melderix.foodstory.staff.login;

import android.view.View;

import me.melderix.foodstory.staff.login.databinding.FragmentScanQrCodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFactory implements Function1<View, FragmentScanQrCodeBinding> {
	public static final BindingFactory INSTANCE = new BindingFactory();

	BindingFactory() {
	}

	@Override
	public final FragmentScanQrCodeBinding invoke(View view) {
		Intrinsics.checkNotNullParameter(view, "p0");
		return FragmentScanQrCodeBinding.bind(view);
	}
}
