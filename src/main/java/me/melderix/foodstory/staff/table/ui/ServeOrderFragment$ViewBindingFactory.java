/*
 * Stateless singleton that turns the fragment's inflated root view into a
 * FragmentServeOrderBinding. It is handed to the view binding delegate, which uses it to bind the
 * view.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentServeOrderBinding;

final class ServeOrderFragment$ViewBindingFactory implements kotlin.jvm.functions.Function1<View, FragmentServeOrderBinding> {
    public static final ServeOrderFragment$ViewBindingFactory INSTANCE = new ServeOrderFragment$ViewBindingFactory();

    ServeOrderFragment$ViewBindingFactory() {
    }

    @Override
    public final FragmentServeOrderBinding invoke(View view) {
        return FragmentServeOrderBinding.bind(view);
    }

}
