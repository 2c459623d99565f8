/*
 * Builds ObserveOrderViewModel for one table from the table id in the first start parameter and
 * seven collaborators resolved by type. It is registered as a factory, yet its AmountHolder is the
 * module's singleton, so it shares that holder with every BillViewModel resolved from the same
 * Koin container.
 */
package app.di;

import app.bill3.GetOrderSummaryUseCase;
import app.bill3.GetRestaurantUseCase;
import app.bill3.ObserveBillPackageByTableIdUseCase;
import app.bill3.ObserveOrderByTableIdUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import setting.GetSettingUseCase;

import staff.table.ui.AmountHolder;

import app.staff.viewmodel.ObserveOrderViewModel;

final class ObserveOrderViewModelDefinition extends Lambda<ObserveOrderViewModel> implements Function2<Scope, ParametersHolder, ObserveOrderViewModel> {
    public static final ObserveOrderViewModelDefinition INSTANCE = new ObserveOrderViewModelDefinition();

    @Override
    public final ObserveOrderViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(11L) yields tableId 11. The first element must be numeric and non-null, or
        // this line throws before any lookup.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // ServeOrderViewModelDefinition resolves the same order and bill-package observer types
        // for its table; each get here returns whatever instance those types' own definitions
        // provide.
        return new ObserveOrderViewModel(tableId, (GetOrderSummaryUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetOrderSummaryUseCase.class), null, null), (GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (ObserveOrderByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveOrderByTableIdUseCase.class), null, null), (ObserveBillPackageByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillPackageByTableIdUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (AmountHolder)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AmountHolder.class), null, null));
    }

    ObserveOrderViewModelDefinition() {
        // Arity 2 matches Function2's scope and parameter arguments.
        super(2);
    }
}
