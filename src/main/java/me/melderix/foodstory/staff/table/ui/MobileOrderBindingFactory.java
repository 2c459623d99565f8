/*
 * Wraps FragmentMobileOrderBinding.bind as a one-argument Kotlin function that turns the
 * mobile-order fragment's root view into its binding. It keeps no state, so the one shared
 * instance serves every caller.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentMobileOrderBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentMobileOrderBinding.bind. One shared instance is handed to the
 * binding delegate.
 */
final class MobileOrderBindingFactory implements Function1<View, FragmentMobileOrderBinding> {

    public static final MobileOrderBindingFactory instance = new MobileOrderBindingFactory();

    MobileOrderBindingFactory() {
    }

    @Override
    public final FragmentMobileOrderBinding invoke(View view) {
        // A null view fails here with a Kotlin null-check exception before any binding is
        // attempted.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentMobileOrderBinding.bind(view);
    }
}
