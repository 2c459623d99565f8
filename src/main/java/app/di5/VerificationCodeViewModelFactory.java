/*
 * Builds a VerificationCodeViewModel each time Koin resolves the factory definition in
 * ModuleDefinition. Its collaborators are those of the ScanQrCodeViewModel builder plus
 * FetchStaffTokenUseCase, all looked up by class from the scope passed in.
 */
package app.di5;

import app.common.MobilePathProvider;

import app.staff.login.VerificationCodeViewModel;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.FetchStaffTokenUseCase;
import login.LoginUseCase;
import login.WnLoginUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tracking.TrackActivityUseCase;

final class VerificationCodeViewModelFactory extends Lambda<VerificationCodeViewModel> implements Function2<Scope, ParametersHolder, VerificationCodeViewModel> {
    public static final VerificationCodeViewModelFactory INSTANCE = new VerificationCodeViewModelFactory();

    VerificationCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final VerificationCodeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Six lookups run left to right with no qualifier and no parameters, and the
        // ParametersHolder is only null-checked. The arguments are positional, so a change to the
        // constructor's parameter order needs the same reordering of these calls.
        return new VerificationCodeViewModel((LoginUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null), (FetchStaffTokenUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchStaffTokenUseCase.class), null, null), (WnLoginUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(WnLoginUseCase.class), null, null), (MobilePathProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null), (TrackActivityUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }
}
