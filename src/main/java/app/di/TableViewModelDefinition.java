/*
 * Builds TableViewModel from a tables use case, restaurant data, a bill observer, a dispatcher
 * provider and TableEvents, all resolved by type, with no start parameters. ServiceModule
 * registers it as a factory while TableEvents is a singleton, so each TableViewModel receives the
 * same event object as ZoneViewModel and OpenTableViewModel.
 */
package app.di;

import app.bill3.GetRestaurantUseCase;
import app.bill3.ObserveBillsUseCase2;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.table.domain.GetTablesUseCase;

import staff.table.ui.TableEvents;
import staff.table.ui.TableViewModel;

final class TableViewModelDefinition extends Lambda<TableViewModel> implements Function2<Scope, ParametersHolder, TableViewModel> {
    public static final TableViewModelDefinition INSTANCE = new TableViewModelDefinition();

    @Override
    public final TableViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is only null-checked; a missing definition for any of the five
        // types makes Koin throw, and no view model is built.
        return new TableViewModel((GetTablesUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTablesUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (ObserveBillsUseCase2)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillsUseCase2.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (TableEvents)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TableEvents.class), null, null));
    }

    TableViewModelDefinition() {
        super(2);
    }
}
