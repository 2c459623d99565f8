/*
 * Returns the fragment it was built with on every invocation; VerificationCodeFragment passes it
 * as the owner producer, so the ViewModel is kept in that fragment's own ViewModelStore.
 */
package me.melderix.foodstory.staff.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerificationCodeFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    public VerificationCodeFragment$FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
