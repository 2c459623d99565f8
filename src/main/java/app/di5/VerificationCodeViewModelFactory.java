package app.di5;

import app.common.MobilePathProvider;

import app.staff.login.VerificationCodeViewModel;

import coroutines.CoroutinesDispatcherProvider;

import en.ParametersHolder;

import hn.Scope;

import login.FetchStaffTokenUseCase;
import login.LoginUseCase;
import login.WnLoginUseCase;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

import tracking.TrackActivityUseCase;

/**
 * Builds a VerificationCodeViewModel from six scope lookups on every call; the parameters holder
 * is checked but never read.
 */
final class VerificationCodeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, VerificationCodeViewModel> {
    public static final VerificationCodeViewModelFactory INSTANCE = new VerificationCodeViewModelFactory();

    VerificationCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final VerificationCodeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.g($this$viewModel, "$this$viewModel");
        Intrinsics.g(it, "it");
        // Arguments are positional and must follow the VerificationCodeViewModel constructor
        // order; each cast assumes the lookup returns the requested type.
        return new VerificationCodeViewModel((LoginUseCase) $this$viewModel.e(Reflection.b(LoginUseCase.class), null, null), (FetchStaffTokenUseCase) $this$viewModel.e(Reflection.b(FetchStaffTokenUseCase.class), null, null), (WnLoginUseCase) $this$viewModel.e(Reflection.b(WnLoginUseCase.class), null, null), (MobilePathProvider) $this$viewModel.e(Reflection.b(MobilePathProvider.class), null, null), (TrackActivityUseCase) $this$viewModel.e(Reflection.b(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.e(Reflection.b(CoroutinesDispatcherProvider.class), null, null));
    }
}
