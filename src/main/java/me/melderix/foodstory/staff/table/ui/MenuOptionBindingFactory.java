/*
 * Adapts FragmentMenuOptionBinding.bind to a one-argument Kotlin function that turns the
 * menu-option fragment's root view into its binding. INSTANCE is shared, and invoke keeps no state
 * between calls.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentMenuOptionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentMenuOptionBinding.bind with arity 1. The viewBinding delegate
 * calls it to bind the fragment's inflated root view.
 */
final class MenuOptionBindingFactory implements Function1<View, FragmentMenuOptionBinding> {
    public static final MenuOptionBindingFactory INSTANCE = new MenuOptionBindingFactory();

    MenuOptionBindingFactory() {
    }

    @Override
    public final FragmentMenuOptionBinding invoke(View view) {
        return FragmentMenuOptionBinding.bind(view);
    }
}
