/*
 * Returns the fragment it was built with, so MenuFragment can name itself as the view model store
 * owner for MenuViewModel.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $fragment;

    public ArgsFragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
