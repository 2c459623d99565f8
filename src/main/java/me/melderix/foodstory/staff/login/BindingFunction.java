/*
 * Singleton function that turns an inflated login view into its FragmentLoginBinding for
 * LoginFragment's view binding delegate. invoke rejects a null view before it calls bind.
 */
package me.melderix.foodstory.staff.login;

import android.view.View;

import databinding.FragmentLoginBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFunction implements Function1<View, FragmentLoginBinding> {
    public static final BindingFunction INSTANCE = new BindingFunction();

    BindingFunction() {
    }

    @Override
    public final FragmentLoginBinding invoke(View p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        return FragmentLoginBinding.bind(p02);
    }
}
