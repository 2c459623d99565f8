package app.di5;

import app.bill3.FetchBillsUseCase;

import app.restaurant.GetRestaurantDetailUseCase;

import coroutines.CoroutinesDispatcherProvider;

import en.ParametersHolder;

import hn.Scope;

import login.InitialFetchUseCase;
import login.LogoutUseCase;
import login.PinCodeUseCase;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

import pin.PinCodeViewModel;

import tracking.TrackActivityUseCase;

/**
 * Builds a PinCodeViewModel from seven scope lookups on every call; the parameters holder is
 * checked but never read.
 */
final class PinCodeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, PinCodeViewModel> {
    public static final PinCodeViewModelFactory INSTANCE = new PinCodeViewModelFactory();

    PinCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final PinCodeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.g($this$viewModel, "$this$viewModel");
        Intrinsics.g(it, "it");
        // Arguments are positional and must follow the PinCodeViewModel constructor order; each
        // cast assumes the lookup returns the requested type.
        return new PinCodeViewModel((GetRestaurantDetailUseCase) $this$viewModel.e(Reflection.b(GetRestaurantDetailUseCase.class), null, null), (LogoutUseCase) $this$viewModel.e(Reflection.b(LogoutUseCase.class), null, null), (PinCodeUseCase) $this$viewModel.e(Reflection.b(PinCodeUseCase.class), null, null), (InitialFetchUseCase) $this$viewModel.e(Reflection.b(InitialFetchUseCase.class), null, null), (FetchBillsUseCase) $this$viewModel.e(Reflection.b(FetchBillsUseCase.class), null, null), (TrackActivityUseCase) $this$viewModel.e(Reflection.b(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.e(Reflection.b(CoroutinesDispatcherProvider.class), null, null));
    }
}
