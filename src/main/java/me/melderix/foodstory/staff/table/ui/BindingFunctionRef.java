/*
 * Turns a fragment's root view into a FragmentSendOrderBinding, as the one shared function that
 * SendOrderFragment's view-binding delegate calls.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import me.melderix.foodstory.staff.table.databinding.FragmentSendOrderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFunctionRef implements Function1<View, FragmentSendOrderBinding> {
	public static final BindingFunctionRef INSTANCE = new BindingFunctionRef();

	BindingFunctionRef() {
	}

	@Override
	public final FragmentSendOrderBinding invoke(View p0) {
		// A null view is rejected before bind is reached.
		Intrinsics.checkNotNullParameter(p0, "p0");
		return FragmentSendOrderBinding.bind(p0);
	}
}
