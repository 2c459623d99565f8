/*
 * Supplies the function that turns the fragment's root view into a PinCodeBinding; the shared
 * binder goes to the view binding delegate in PinCodeFragment, which calls invoke with the view.
 */
package me.melderix.foodstory.staff.pin;

import android.view.View;

import app.ui.binding2.PinCodeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// ViewBinding创建工厂，为FragmentViewBinding提供binder对象。
final class PinCodeBindingFactory implements Function1<View, PinCodeBinding> {
    public static final PinCodeBindingFactory binder = new PinCodeBindingFactory();

    PinCodeBindingFactory() {
    }

    @Override
    public final PinCodeBinding invoke(View view) {
        return PinCodeBinding.bind(view);
    }
}
