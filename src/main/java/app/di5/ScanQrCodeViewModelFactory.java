/*
 * Builds a ScanQrCodeViewModel for the factory definition in ModuleDefinition, resolving five
 * collaborators by class from the given scope on every call. Each resolution produces a new view
 * model and repeats the lookups. Whether the collaborators themselves are shared depends on how
 * the modules that define them register them.
 */
package app.di5;

import app.common.MobilePathProvider;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.LoginUseCase;
import login.WnLoginUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tracking.TrackActivityUseCase;

import staff.login.viewmodel.ScanQrCodeViewModel;

final class ScanQrCodeViewModelFactory extends Lambda<ScanQrCodeViewModel> implements Function2<Scope, ParametersHolder, ScanQrCodeViewModel> {
    public static final ScanQrCodeViewModelFactory INSTANCE = new ScanQrCodeViewModelFactory();

    ScanQrCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final ScanQrCodeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Caller parameters are ignored beyond the null check, and every get uses a null
        // qualifier; a missing definition makes get throw before the constructor runs.
        return new ScanQrCodeViewModel((LoginUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null), (WnLoginUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(WnLoginUseCase.class), null, null), (MobilePathProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null), (TrackActivityUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }
}
