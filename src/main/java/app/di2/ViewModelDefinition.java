/*
 * Koin creation lambda for QrViewModel, registered with Kind.Factory, so each request builds a new
 * view model from two singletons: the QrCodeGenerator and the CoroutinesDispatcherProvider.
 */
package app.di2;

import app.common.QrCodeGenerator;
import qr.QrViewModel;
import coroutines.CoroutinesDispatcherProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelDefinition extends Lambda<QrViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, QrViewModel> {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    @Override
    public final QrViewModel invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both dependencies are fetched by type with no qualifier from the calling scope. The
        // first request creates them, later requests reuse them, and a missing definition makes
        // the request fail.
        return new QrViewModel((QrCodeGenerator) details.get(Reflection.getOrCreateKotlinClass(QrCodeGenerator.class), null, null), (CoroutinesDispatcherProvider) details.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    ViewModelDefinition() {
        super(2);
    }
}
