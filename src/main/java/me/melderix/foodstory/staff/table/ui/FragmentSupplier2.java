/*
 * Returns the captured fragment each time it is invoked; SendOrderFragment uses it as the store
 * producer, so PaymentViewModel lives in that fragment's ViewModelStore.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier2 extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSupplier2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
