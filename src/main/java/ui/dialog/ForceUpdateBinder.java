/*
 * Produces a ForceUpdateVersionBinding from a root view for ForceUpdateDialog's delegate, using
 * one shared INSTANCE and failing on a null view before bind.
 */
package ui.dialog;

import android.view.View;

import databinding.ForceUpdateVersionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ForceUpdateBinder implements Function1<View, ForceUpdateVersionBinding> {
    public static final ForceUpdateBinder INSTANCE = new ForceUpdateBinder();

    ForceUpdateBinder() {
    }

    @Override
    public final ForceUpdateVersionBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ForceUpdateVersionBinding.bind(p0);
    }
}
