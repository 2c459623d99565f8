/*
 * Turns an already inflated root view into a FragmentMenuBinding; one shared instance is handed to
 * MenuFragment's view binding delegate.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFunction implements Function1<View, FragmentMenuBinding> {
    public static final BindingFunction INSTANCE = new BindingFunction();

    BindingFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final FragmentMenuBinding invoke(View view) {
        // A null view fails here with an exception naming p0, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentMenuBinding.bind(view);
    }
}
