/*
 * Builds ChangeGuestSeatAmountViewModel for a single table, pairing the table id taken from the
 * start parameters with five collaborators resolved by type. ServiceModule registers it as a
 * factory, so each screen request yields a fresh view model holding its own table id.
 */
package app.di;

import app.bill3.GetBillUseCase;

import tracking.TrackActivityUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel;

import app.table.domain.ChangeGuestSeatAmountUseCase;
import app.table.domain.GetTableUseCase;

final class ChangeGuestSeatAmountViewModelDefinition extends Lambda<ChangeGuestSeatAmountViewModel> implements Function2<Scope, ParametersHolder, ChangeGuestSeatAmountViewModel> {
    public static final ChangeGuestSeatAmountViewModelDefinition INSTANCE = new ChangeGuestSeatAmountViewModelDefinition();

    @Override
    public final ChangeGuestSeatAmountViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Only index 0 is read, as a long: parametersOf(3L) binds the view model to table 3, and
        // further parameters are not read.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // Every construction runs a fresh get per collaborator; whether those use cases are shared
        // depends on how their own definitions are registered, not on this factory.
        return new ChangeGuestSeatAmountViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (GetBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetBillUseCase.class), null, null), (ChangeGuestSeatAmountUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ChangeGuestSeatAmountUseCase.class), null, null), (TrackActivityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    ChangeGuestSeatAmountViewModelDefinition() {
        super(2);
    }
}
