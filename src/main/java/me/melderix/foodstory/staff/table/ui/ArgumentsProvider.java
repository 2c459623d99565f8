/*
 * Supplies a fragment's arguments bundle on demand, so that NavArgsLazy in BillFragment can build
 * the navigation arguments from it.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = fragment.getArguments();
        // Fails here with the fragment named in the message rather than passing null on to
        // NavArgsLazy.
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(fragment) + " has null arguments");
        }
        return bundle;
    }
}
