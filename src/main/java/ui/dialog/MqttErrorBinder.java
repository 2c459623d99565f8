/*
 * Creates an MqttServerErrorBinding from a root view for MqttErrorDialog's delegate; the shared
 * INSTANCE is reused, and a null view fails the check before bind.
 */
package ui.dialog;

import android.view.View;

import databinding.MqttServerErrorBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MqttErrorBinder implements Function1<View, MqttServerErrorBinding> {
    public static final MqttErrorBinder INSTANCE = new MqttErrorBinder();

    MqttErrorBinder() {
    }

    @Override
    public final MqttServerErrorBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return MqttServerErrorBinding.bind(p0);
    }
}
