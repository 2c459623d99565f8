/*
 * Builds OpenTableViewModel for one table from the table id in the first start parameter and seven
 * collaborators resolved by type, ending with TableEvents. ServiceModule registers TableEvents as
 * a singleton, so this view model receives the same TableEvents instance as ZoneViewModel and
 * TableViewModel.
 */
package app.di;

import app.bill3.ObserveBillByTableIdUseCase;

import tracking.TrackActivityUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.table.domain.CheckGuestAmountOpenTableUseCase;
import app.table.domain.GetTableUseCase;
import app.table.domain.OpenTableUseCase;

import staff.table.ui.TableEvents;

import staff.table.view.OpenTableViewModel;

final class OpenTableViewModelDefinition extends Lambda<OpenTableViewModel> implements Function2<Scope, ParametersHolder, OpenTableViewModel> {
    public static final OpenTableViewModelDefinition INSTANCE = new OpenTableViewModelDefinition();

    @Override
    public final OpenTableViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(1L) gives tableId 1. The first element must be a non-null number, or this
        // line throws.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // The view model is new on every request, while each collaborator's lifetime comes from
        // its own definition. Of these seven types, TableEvents is the one registered in
        // ServiceModule.
        return new OpenTableViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (CheckGuestAmountOpenTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CheckGuestAmountOpenTableUseCase.class), null, null), (OpenTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OpenTableUseCase.class), null, null), (ObserveBillByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillByTableIdUseCase.class), null, null), (TrackActivityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (TableEvents)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TableEvents.class), null, null));
    }

    OpenTableViewModelDefinition() {
        // Arity 2 declares the scope and parameter holder arguments.
        super(2);
    }
}
