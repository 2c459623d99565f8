/*
 * Builds CheckQrPaymentViewModel from a QR payment check use case and a dispatcher provider, both
 * resolved by type. It needs no start parameters, and ServiceModule registers it as a factory, so
 * each request makes a new instance.
 */
package app.di;

import app.bill3.CheckQrPaymentUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.staff.viewmodel.CheckQrPaymentViewModel;

final class CheckQrPaymentViewModelDefinition extends Lambda<CheckQrPaymentViewModel> implements Function2<Scope, ParametersHolder, CheckQrPaymentViewModel> {
    public static final CheckQrPaymentViewModelDefinition INSTANCE = new CheckQrPaymentViewModelDefinition();

    @Override
    public final CheckQrPaymentViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is only null-checked, so parameters supplied by the caller have no
        // effect on the result.
        return new CheckQrPaymentViewModel((CheckQrPaymentUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CheckQrPaymentUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    CheckQrPaymentViewModelDefinition() {
        super(2);
    }
}
