/*
 * Turns an inflated root view into its FragmentVerificationCodeBinding by calling the generated
 * bind method; one shared stateless INSTANCE is handed to the view-binding delegate in
 * VerificationCodeFragment, which applies it to the fragment's view.
 */
package me.melderix.foodstory.staff.login;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import me.melderix.foodstory.staff.login.databinding.FragmentVerificationCodeBinding;

final class VerificationCodeFragment$BindingFunction implements Function1<View, FragmentVerificationCodeBinding> {
    public static final VerificationCodeFragment$BindingFunction INSTANCE = new VerificationCodeFragment$BindingFunction();

    VerificationCodeFragment$BindingFunction() {
    }

    @Override
    public final FragmentVerificationCodeBinding invoke(View p1) {
        return FragmentVerificationCodeBinding.bind(p1);
    }
}
