/*
 * Turns a root view into a PayWithQrErrorBinding for PayQrErrorDialog's delegate, via the one
 * shared INSTANCE, and refuses a null view before bind.
 */
package ui.dialog;

import android.view.View;

import databinding.PayWithQrErrorBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PayQrErrorBinder implements Function1<View, PayWithQrErrorBinding> {
    public static final PayQrErrorBinder INSTANCE = new PayQrErrorBinder();

    PayQrErrorBinder() {
    }

    @Override
    public final PayWithQrErrorBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PayWithQrErrorBinding.bind(p0);
    }
}
