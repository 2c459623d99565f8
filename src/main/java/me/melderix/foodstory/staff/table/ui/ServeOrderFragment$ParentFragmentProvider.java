package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was given, not that fragment's parent. ServeOrderFragment passes itself.
 */
public final class ServeOrderFragment$ParentFragmentProvider extends oc.o_2<Fragment> implements nc.a_2<Fragment> {
    final Fragment fragment;

    public ServeOrderFragment$ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment c() {
        return this.fragment;
    }
}
