package app.di2;

import app.common.QrCodeGenerator;
import app.presentation.ViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a fresh ViewModel on each call, wired to the QrCodeGenerator binding. It is registered
 * as Factory, not Singleton.
 */
final class ViewModelDefinition extends Lambda<ViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    @Override
    public final ViewModel invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ViewModel((QrCodeGenerator) details.get(Reflection.getOrCreateKotlinClass(QrCodeGenerator.class), null, null));
    }

    ViewModelDefinition() {
        super(2);
    }
}
