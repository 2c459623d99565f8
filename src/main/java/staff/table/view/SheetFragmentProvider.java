/*
 * A zero-argument Kotlin function that returns the fragment it was built with; the sheet passes
 * one over itself as its payment view model's owner producer.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SheetFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;
        public SheetFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }
