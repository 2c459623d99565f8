/*
 * Turns an inflated dialog root view into a ChangeOrderAlertBinding: the single shared INSTANCE is
 * what ChangeOrderAlertDialog gives its view-binding delegate, and invoke rejects a null view
 * before calling bind.
 */
package ui.dialog;

import android.view.View;

import databinding.ChangeOrderAlertBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChangeOrderAlertBinder implements Function1<View, ChangeOrderAlertBinding> {
    public static final ChangeOrderAlertBinder INSTANCE = new ChangeOrderAlertBinder();

    ChangeOrderAlertBinder() {
    }

    @Override
    public final ChangeOrderAlertBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ChangeOrderAlertBinding.bind(p0);
    }
}
