/*
 * Returns the captured fragment as the ViewModelStoreOwner for KitchenViewModelLazy, so the
 * payment view model is kept in this fragment's own store.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KitchenOwnerProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public KitchenOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
