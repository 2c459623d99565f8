/*
 * Supplies the fragment's arguments bundle on demand for the navigation-args lazy in
 * MobileOrderFragment, and fails fast instead of returning null.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments throws here, so args parsing never receives null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
