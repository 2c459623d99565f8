/*
 * Supplies the fragment's arguments Bundle on demand, as the source for lazily parsed navigation
 * arguments. It fails fast with IllegalStateException when the fragment was created without
 * arguments, rather than handing back null.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ServeOrderFragment$FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda<Bundle> implements kotlin.jvm.functions.Function0<Bundle> {
    final Fragment fragment;

    public ServeOrderFragment$FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
