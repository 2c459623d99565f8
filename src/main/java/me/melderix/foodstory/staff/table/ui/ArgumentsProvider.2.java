/*
 * Supplies the wrapped fragment's argument Bundle to the nav-args lazy in MenuFragment, and throws
 * IllegalStateException rather than return null.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0<Bundle> {
    final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle n0 = this.$this_navArgs.n0();
        if (n0 != null) {
            return n0;
        }
        // Failing here stops MenuFragmentArgs from being built from a missing bundle; the message
        // names the fragment.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
