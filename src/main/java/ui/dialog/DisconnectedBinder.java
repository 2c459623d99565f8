/*
 * Maps a root view to its StaffDisconnectedAlertBinding for DisconnectedDialog's delegate; the
 * single INSTANCE is shared, and invoke checks the view for null before handing it to bind.
 */
package ui.dialog;

import android.view.View;

import databinding.StaffDisconnectedAlertBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DisconnectedBinder implements Function1<View, StaffDisconnectedAlertBinding> {
    public static final DisconnectedBinder INSTANCE = new DisconnectedBinder();

    DisconnectedBinder() {
    }

    @Override
    public final StaffDisconnectedAlertBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StaffDisconnectedAlertBinding.bind(p0);
    }
}
