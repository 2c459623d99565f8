/*
 * Koin definition lambda that creates an ObserveActiveStaffViewModel from
 * ObserveActiveStaffUseCase, LogoutUseCase and CoroutinesDispatcherProvider instances, all
 * resolved from the calling scope; ModuleDefinition registers it as a factory for that view model
 * class.
 */
package app.di4;

import app.staff2.ObserveActiveStaffViewModel;

import coroutines.CoroutinesDispatcherProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.LogoutUseCase;
import login.ObserveActiveStaffUseCase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CheckoutViewModelDefinition extends Lambda<ObserveActiveStaffViewModel> implements Function2<Scope, ParametersHolder, ObserveActiveStaffViewModel> {
    public static final CheckoutViewModelDefinition INSTANCE = new CheckoutViewModelDefinition();

    CheckoutViewModelDefinition() {
        // Arity 2, for invoke's scope and parameters.
        super(2);
    }

    @Override
    public final ObserveActiveStaffViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup is by class, with a null qualifier and null parameters; a missing definition
        // makes Koin throw, and nothing is built.
        return new ObserveActiveStaffViewModel((ObserveActiveStaffUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ObserveActiveStaffUseCase.class), null, null), (LogoutUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null), (CoroutinesDispatcherProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }
}
