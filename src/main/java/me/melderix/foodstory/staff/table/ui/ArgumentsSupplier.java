/*
 * Supplies a fragment's arguments bundle on demand, so NavArgsLazy can read navigation arguments
 * only when they are first needed.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Without a bundle there is nothing to parse, so this fails at once and names the fragment
        // instead of returning null.
        if (bundle == null) {
			throw new IllegalStateException("Fragment " + String.valueOf(this.fragment) + " has null arguments");
        }
        return bundle;
    }
}
