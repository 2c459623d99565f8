/*
 * Builds an ErrorBillEventBinding from a root view for ErrorBillDialog's delegate, through one
 * shared INSTANCE, rejecting a null view before bind.
 */
package ui.dialog;

import android.view.View;

import databinding.ErrorBillEventBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ErrorBillBinder implements Function1<View, ErrorBillEventBinding> {
    public static final ErrorBillBinder INSTANCE = new ErrorBillBinder();

    ErrorBillBinder() {
    }

    @Override
    public final ErrorBillEventBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ErrorBillEventBinding.bind(p0);
    }
}
