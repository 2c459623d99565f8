/*
 * Supplies QrLoginErrorDialog's delegate with a QrLoginErrorBinding built from the root view,
 * using one shared INSTANCE and rejecting null before bind.
 */
package ui.dialog;

import android.view.View;

import databinding.QrLoginErrorBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QrLoginErrorBinder implements Function1<View, QrLoginErrorBinding> {
    public static final QrLoginErrorBinder INSTANCE = new QrLoginErrorBinder();

    QrLoginErrorBinder() {
    }

    @Override
    public final QrLoginErrorBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return QrLoginErrorBinding.bind(p0);
    }
}
