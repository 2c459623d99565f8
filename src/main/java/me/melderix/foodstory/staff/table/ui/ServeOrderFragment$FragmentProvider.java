/*
 * Returns the fragment captured at construction on every call. The order view model producer casts
 * it to ViewModelStoreOwner, so the view model lives in that fragment's store.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

public final class ServeOrderFragment$FragmentProvider extends kotlin.jvm.internal.Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    final Fragment fragment;

    public ServeOrderFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
