/*
 * Zero-argument function that returns the fragment it was built with. TableFragment passes it to
 * TableViewModelFactory, so the view model is kept in that fragment's own ViewModelStore.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TableFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    public TableFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
