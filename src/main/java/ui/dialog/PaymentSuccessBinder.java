/*
 * Binds a root view to a PaymentSuccessBinding for PaymentSuccessDialog's delegate, through one
 * shared INSTANCE, after checking that the view is not null.
 */
package ui.dialog;

import android.view.View;

import databinding.PaymentSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentSuccessBinder implements Function1<View, PaymentSuccessBinding> {
    public static final PaymentSuccessBinder INSTANCE = new PaymentSuccessBinder();

    PaymentSuccessBinder() {
    }

    @Override
    public final PaymentSuccessBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaymentSuccessBinding.bind(p0);
    }
}
