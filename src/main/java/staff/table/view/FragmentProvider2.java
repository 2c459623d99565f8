/*
 * Zero-argument Kotlin function that returns the fragment given at construction;
 * TableDetailFragment2 passes it as the store owner source when resolving its payment view model.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
