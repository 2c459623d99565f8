package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment whose view model store holds the state view model. It always returns the
 * same instance.
 */
public final class ServeOrderFragment$FragmentProvider extends oc.o_2<Fragment> implements nc.a_2<Fragment> {
    final Fragment fragment;

    public ServeOrderFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment c() {
        return this.fragment;
    }
}
