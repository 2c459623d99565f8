/*
 * Zero-argument function that returns its fragment. SearchMenuFragment passes it as the store
 * owner for its PaymentViewModel, which scopes that model to the fragment.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider2 extends Lambda<Fragment> implements Function0<Fragment> {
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
