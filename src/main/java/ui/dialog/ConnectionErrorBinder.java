/*
 * Converts a root view into a ConnectionErrorEventBinding for ConnectionErrorDialog's delegate:
 * the one shared INSTANCE is reused, and a null view fails the parameter check before bind runs.
 */
package ui.dialog;

import android.view.View;

import databinding.ConnectionErrorEventBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConnectionErrorBinder implements Function1<View, ConnectionErrorEventBinding> {
    public static final ConnectionErrorBinder INSTANCE = new ConnectionErrorBinder();

    ConnectionErrorBinder() {
    }

    @Override
    public final ConnectionErrorEventBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ConnectionErrorEventBinding.bind(p0);
    }
}
