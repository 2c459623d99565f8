/*
 * Builds OpenBuffetTableViewModel2 for one table by combining the table id from the first start
 * parameter with table lookup, table opening, bill observation, dispatchers and the shared
 * BuffetScreenNavigator singleton, all resolved by type. ServiceModule registers it as a factory
 * under OpenBuffetTableViewModel2.
 */
package app.di;

import app.bill3.ObserveBillByTableIdUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.table.domain.GetTableUseCase;
import app.table.domain.OpenTableUseCase;

import staff.table.view.BuffetScreenNavigator;
import staff.table.view.OpenBuffetTableViewModel2;

final class OpenBuffetTableViewModel2Definition extends Lambda<OpenBuffetTableViewModel2> implements Function2<Scope, ParametersHolder, OpenBuffetTableViewModel2> {
    public static final OpenBuffetTableViewModel2Definition INSTANCE = new OpenBuffetTableViewModel2Definition();

    @Override
    public final OpenBuffetTableViewModel2 invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(2L) gives tableId 2. Unlike OpenBuffetTableViewModelDefinition, no second
        // parameter is read here, so a start time passed in is ignored.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // OpenTableViewModelDefinition resolves the same OpenTableUseCase and
        // ObserveBillByTableIdUseCase types for the non-buffet flow.
        return new OpenBuffetTableViewModel2(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (OpenTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OpenTableUseCase.class), null, null), (ObserveBillByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillByTableIdUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (BuffetScreenNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BuffetScreenNavigator.class), null, null));
    }

    OpenBuffetTableViewModel2Definition() {
        // Arity 2 covers the scope and the parameter holder passed by Koin.
        super(2);
    }
}
