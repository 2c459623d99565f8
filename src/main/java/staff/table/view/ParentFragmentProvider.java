/*
 * Wraps a fragment as a no-argument function that returns that same fragment. ViewModelLazyFactory
 * uses it to obtain the ViewModelStore owner.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_parentFragmentViewModel;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentViewModel = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_parentFragmentViewModel;
    }
}
