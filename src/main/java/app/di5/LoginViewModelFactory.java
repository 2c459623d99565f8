package app.di5;

import app.staff.login.LoginViewModel;
import app.staff.login.NavigateToPlayStoreDelegate;

import coroutines.CoroutinesDispatcherProvider;

import en.ParametersHolder;

import hn.Scope;

import login.IsStaffAuthenticatedUseCase;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

import remote.config.FetchRemoteConfigUseCase;
import remote.config.GetForceUpdateVersionUseCase;

import signal.Trigger;

/**
 * Builds a LoginViewModel from six scope lookups on every call; the parameters holder is checked
 * but never read.
 */
final class LoginViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, LoginViewModel> {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    LoginViewModelFactory() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.g($this$viewModel, "$this$viewModel");
        Intrinsics.g(it, "it");
        // Arguments are positional and must follow the LoginViewModel constructor order; each cast
        // assumes the lookup returns the requested type.
        return new LoginViewModel((IsStaffAuthenticatedUseCase) $this$viewModel.e(Reflection.b(IsStaffAuthenticatedUseCase.class), null, null), (FetchRemoteConfigUseCase) $this$viewModel.e(Reflection.b(FetchRemoteConfigUseCase.class), null, null), (GetForceUpdateVersionUseCase) $this$viewModel.e(Reflection.b(GetForceUpdateVersionUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.e(Reflection.b(CoroutinesDispatcherProvider.class), null, null), (Trigger) $this$viewModel.e(Reflection.b(Trigger.class), null, null), (NavigateToPlayStoreDelegate) $this$viewModel.e(Reflection.b(NavigateToPlayStoreDelegate.class), null, null));
    }
}
