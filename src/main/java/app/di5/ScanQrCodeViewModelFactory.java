package app.di5;

import app.common.MobilePathProvider;

import coroutines.CoroutinesDispatcherProvider;

import en.ParametersHolder;

import hn.Scope;

import login.LoginUseCase;
import login.WnLoginUseCase;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

import tracking.TrackActivityUseCase;

import staff.login.viewmodel.ScanQrCodeViewModel;

/**
 * Builds a ScanQrCodeViewModel from five scope lookups on every call; the parameters holder is
 * checked but never read.
 */
final class ScanQrCodeViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, ScanQrCodeViewModel> {
    public static final ScanQrCodeViewModelFactory INSTANCE = new ScanQrCodeViewModelFactory();

    ScanQrCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final ScanQrCodeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.g($this$viewModel, "$this$viewModel");
        Intrinsics.g(it, "it");
        // Arguments are positional and must follow the ScanQrCodeViewModel constructor order;
        // casts assume matching lookup types.
        return new ScanQrCodeViewModel((LoginUseCase) $this$viewModel.e(Reflection.b(LoginUseCase.class), null, null), (WnLoginUseCase) $this$viewModel.e(Reflection.b(WnLoginUseCase.class), null, null), (MobilePathProvider) $this$viewModel.e(Reflection.b(MobilePathProvider.class), null, null), (TrackActivityUseCase) $this$viewModel.e(Reflection.b(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider) $this$viewModel.e(Reflection.b(CoroutinesDispatcherProvider.class), null, null));
    }
}
