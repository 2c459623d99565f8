/*
 * Builds a PinCodeViewModel each time Koin resolves the factory definition registered in
 * ModuleDefinition. invoke pulls seven collaborators by class from the scope it receives and
 * passes them positionally to the constructor. None of these types is defined in ModuleDefinition,
 * so their definitions must come from other loaded modules.
 */
package app.di5;

import app.bill3.FetchBillsUseCase;

import app.restaurant.GetRestaurantDetailUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.InitialFetchUseCase;
import login.LogoutUseCase;
import login.PinCodeUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pin.PinCodeViewModel;

import tracking.TrackActivityUseCase;

final class PinCodeViewModelFactory extends Lambda<PinCodeViewModel> implements Function2<Scope, ParametersHolder, PinCodeViewModel> {
    public static final PinCodeViewModelFactory INSTANCE = new PinCodeViewModelFactory();

    PinCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final PinCodeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is checked for null and otherwise unused, and each get uses no
        // qualifier and no parameters. Lookups run left to right, and the first type without a
        // definition makes get throw, leaving no view model.
        return new PinCodeViewModel((GetRestaurantDetailUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantDetailUseCase.class), null, null), (LogoutUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null), (PinCodeUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PinCodeUseCase.class), null, null), (InitialFetchUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(InitialFetchUseCase.class), null, null), (FetchBillsUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchBillsUseCase.class), null, null), (TrackActivityUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }
}
