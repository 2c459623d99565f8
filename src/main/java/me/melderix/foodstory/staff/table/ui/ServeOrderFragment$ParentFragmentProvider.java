/*
 * Returns the fragment captured at construction. ServeOrderFragment passes itself, so the payment
 * view model is kept in this fragment's own ViewModelStore.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

public final class ServeOrderFragment$ParentFragmentProvider extends kotlin.jvm.internal.Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    final Fragment fragment;

    public ServeOrderFragment$ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
