/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument Kotlin function.
 * SearchMenuFragment uses it to parse its navigation arguments lazily, once the fragment already
 * holds them.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;
    
    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment without arguments fails here with an exception instead of returning null to
        // the parser.
        if (arguments != null) {
            return arguments;
        }
        else {
            throw new IllegalStateException("Fragment " + String.valueOf(this.fragment) + " has null arguments");
        }
    }
}
