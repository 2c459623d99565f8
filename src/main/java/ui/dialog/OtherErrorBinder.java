/*
 * Wraps a root view in an OtherErrorEventBinding for OtherErrorDialog's delegate, through one
 * shared INSTANCE, rejecting a null view before bind.
 */
package ui.dialog;

import android.view.View;

import databinding.OtherErrorEventBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OtherErrorBinder implements Function1<View, OtherErrorEventBinding> {
    public static final OtherErrorBinder INSTANCE = new OtherErrorBinder();

    OtherErrorBinder() {
    }

    @Override
    public final OtherErrorEventBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return OtherErrorEventBinding.bind(p0);
    }
}
