package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentServeOrderBinding;

/**
 * Single shared, stateless instance that binds the fragment's root view to
 * FragmentServeOrderBinding for the binding delegate.
 */
final class ServeOrderFragment$ViewBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1<View, FragmentServeOrderBinding> {
    public static final ServeOrderFragment$ViewBindingFactory INSTANCE = new ServeOrderFragment$ViewBindingFactory();

    ServeOrderFragment$ViewBindingFactory() {
        super(1, FragmentServeOrderBinding.class, "bind", "bind(Landroid/view/View;)Lme/melderix/foodstory/staff/table/databinding/FragmentServeOrderBinding;", 0);
    }

    @Override
    public final FragmentServeOrderBinding invoke(View view) {
        return FragmentServeOrderBinding.bind(view);
    }

}
