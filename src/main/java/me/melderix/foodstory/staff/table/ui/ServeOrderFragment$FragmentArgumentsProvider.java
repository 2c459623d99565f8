package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ServeOrderFragment$FragmentArgumentsProvider extends oc.o_2<Bundle> implements nc.a_2<Bundle> {
    final Fragment fragment;

    public ServeOrderFragment$FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Never returns null: a fragment without arguments fails here with IllegalStateException
     * naming the fragment.
     */
    @Override
    public final Bundle c() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
