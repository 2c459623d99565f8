/*
 * Builds BillViewModel for one table by reading the table id from the start parameters and
 * resolving seven collaborators by type. It is registered as a factory, so each request creates a
 * new view model, but the AmountHolder it receives is the module's singleton, shared with
 * ObserveOrderViewModel.
 */
package app.di;

import app.bill3.CheckBillUseCase;
import app.bill3.VerifyPayWithQrCodeUseCase;

import pos.bill.usecase.FetchOrderItemsByTableSessionIdUseCase;

import tracking.TrackActivityUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.table.domain.GetTableUseCase;

import staff.table.ui.AmountHolder;
import staff.table.ui.BillViewModel;

final class BillViewModelDefinition extends Lambda<BillViewModel> implements Function2<Scope, ParametersHolder, BillViewModel> {
    public static final BillViewModelDefinition INSTANCE = new BillViewModelDefinition();

    @Override
    public final BillViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller must pass the table id as the first parameter, so parametersOf(42L) gives
        // tableId 42. A non-numeric value fails the Number cast with ClassCastException, and a
        // null one fails at longValue().
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // Each get uses no qualifier and no extra parameters, so it returns the unqualified
        // definition registered for that type; Koin throws if none exists.
        return new BillViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (CheckBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CheckBillUseCase.class), null, null), (TrackActivityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (VerifyPayWithQrCodeUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(VerifyPayWithQrCodeUseCase.class), null, null), (FetchOrderItemsByTableSessionIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchOrderItemsByTableSessionIdUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (AmountHolder)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AmountHolder.class), null, null));
    }

    BillViewModelDefinition() {
        super(2);
    }
}
