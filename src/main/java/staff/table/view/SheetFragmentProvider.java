package staff.table.view;

import androidx.fragment.app.Fragment;

import nc.a_2;

import oc.o_2;

/**
 * Returns the fragment it was given; it is the owner producer for SheetViewModel.
 */
public final class SheetFragmentProvider extends o_2<Fragment> implements a_2<Fragment> {
        final Fragment fragment;
        public SheetFragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment c() {
            return fragment;
        }
    }
