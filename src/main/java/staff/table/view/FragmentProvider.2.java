/*
 * Wraps a fragment in a no-argument function that returns that same fragment, used as the owner
 * producer when resolving a view model.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import nc.Function0;

import oc.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final Fragment c() {
        return this.$this_viewModel;
    }
}
