/*
 * Builds a LoginViewModel each time Koin resolves the factory definition registered in
 * ModuleDefinition. invoke looks up six collaborators by class in the scope it receives and passes
 * them positionally to the constructor. The NavigateToPlayStoreDelegate comes from the singleton
 * definition in the same module, so every LoginViewModel gets that shared instance.
 */
package app.di5;

import app.staff.login.LoginViewModel;
import app.staff.login.NavigateToPlayStoreDelegate;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.IsStaffAuthenticatedUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import remote.config.FetchRemoteConfigUseCase;
import remote.config.GetForceUpdateVersionUseCase;

import signal.Trigger;

final class LoginViewModelFactory extends Lambda<LoginViewModel> implements Function2<Scope, ParametersHolder, LoginViewModel> {
    /**
     * A shared stateless instance, which ModuleDefinition registers as the builder of the
     * LoginViewModel definition.
     */
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    LoginViewModelFactory() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup uses a null qualifier and no parameters, and the incoming ParametersHolder
        // is only null-checked, so any parameters a caller passes are ignored. Arguments are
        // resolved left to right; if a type has no definition in the loaded modules, get throws
        // and no view model is created.
        return new LoginViewModel((IsStaffAuthenticatedUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(IsStaffAuthenticatedUseCase.class), null, null), (FetchRemoteConfigUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchRemoteConfigUseCase.class), null, null), (GetForceUpdateVersionUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GetForceUpdateVersionUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (Trigger) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Trigger.class), null, null), (NavigateToPlayStoreDelegate) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavigateToPlayStoreDelegate.class), null, null));
    }
}
