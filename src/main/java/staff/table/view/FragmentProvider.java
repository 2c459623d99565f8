/*
 * Wraps a fragment in a no-argument function that returns that same fragment, so it can serve as
 * the owner producer for view model lookup.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
