/*
 * Wraps an existing fragment as a no-argument function that always returns it. This lets the
 * fragment be passed where a producer is expected, such as the owner producer of
 * TableViewModelProvider.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
