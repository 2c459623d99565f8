/*
 * Builds QrCodePaymentViewModel for one table from the table id in the first start parameter and
 * seven collaborators resolved by type. These are QR payment fetch, restaurant detail, payment
 * status check and update, a local clock, activity tracking and dispatchers. ServiceModule
 * registers it as a factory, so each request gets a new view model.
 */
package app.di;

import tracking.TrackActivityUseCase;

import app.common.LocalClock;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.remote2.CheckQrPaymentStatusUseCase;
import app.remote2.GetQrPaymentUseCase;
import app.remote2.UpdateQrPaymentStatusUseCase;

import app.qrpayment.viewmodel.QrCodePaymentViewModel;

import app.restaurant.GetRestaurantDetailUseCase;

final class QrCodePaymentViewModelDefinition extends Lambda<QrCodePaymentViewModel> implements Function2<Scope, ParametersHolder, QrCodePaymentViewModel> {
    public static final QrCodePaymentViewModelDefinition INSTANCE = new QrCodePaymentViewModelDefinition();

    @Override
    public final QrCodePaymentViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(21L) gives tableId 21. A null or non-numeric first element throws here, so
        // no payment use case is resolved.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // LocalClock is injected rather than read from the system, so the time the view model sees
        // comes from whatever LocalClock definition the container holds.
        return new QrCodePaymentViewModel(tableId, (GetQrPaymentUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetQrPaymentUseCase.class), null, null), (GetRestaurantDetailUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantDetailUseCase.class), null, null), (CheckQrPaymentStatusUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CheckQrPaymentStatusUseCase.class), null, null), (UpdateQrPaymentStatusUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateQrPaymentStatusUseCase.class), null, null), (LocalClock)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null), (TrackActivityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    QrCodePaymentViewModelDefinition() {
        // Arity 2 covers the scope and parameter holder.
        super(2);
    }
}
