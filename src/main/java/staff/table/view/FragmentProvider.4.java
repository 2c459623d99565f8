/*
 * Holds one fragment and returns it unchanged from c(); the sheet builds one over itself as its
 * table view model's owner producer.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import nc.a_2;

import oc.o_2;

public final class FragmentProvider extends o_2<Fragment> implements a_2<Fragment> {
        final Fragment fragment;
        public FragmentProvider(Fragment fragment) { super(0); this.fragment = fragment; }

        @Override
        public final Fragment c() {
            return fragment;
        }
    }
