/*
 * Builds ServeOrderViewModel for one table from the table id in the first start parameter and ten
 * collaborators resolved by type. They include the order and bill-package observers also given to
 * ObserveOrderViewModel, activity tracking, fetching order items by table session, and the mobile
 * path provider. ServiceModule registers it as a factory, so each request creates a new view
 * model.
 */
package app.di;

import app.bill3.GetRestaurantUseCase;
import app.bill3.ObserveBillPackageByTableIdUseCase;
import app.bill3.ObserveOrderByTableIdUseCase;
import app.bill3.UpdateServeOrderUseCase;

import pos.bill.usecase.FetchOrderItemsByTableSessionIdUseCase;

import tracking.TrackActivityUseCase;

import app.common.MobilePathProvider;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import setting.GetSettingUseCase;

import app.table.domain.GetTableUseCase;

import staff.table.ui.ServeOrderViewModel;

final class ServeOrderViewModelDefinition extends Lambda<ServeOrderViewModel> implements Function2<Scope, ParametersHolder, ServeOrderViewModel> {
    /**
     * Shared stateless instance passed to ServiceModule.
     */
    public static final ServeOrderViewModelDefinition INSTANCE = new ServeOrderViewModelDefinition();

    @Override
    public final ServeOrderViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(10L) gives tableId 10. Only index 0 is read, and it must be a non-null
        // number or this line throws before any lookup.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // FetchOrderItemsByTableSessionIdUseCase is the same type BillViewModel receives, and
        // MobilePathProvider the same as ManageTableViewModel and AboutAppViewModel receive.
        // Whether they share instances depends on how those types are registered.
        return new ServeOrderViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (UpdateServeOrderUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateServeOrderUseCase.class), null, null), (GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (ObserveOrderByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveOrderByTableIdUseCase.class), null, null), (ObserveBillPackageByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillPackageByTableIdUseCase.class), null, null), (TrackActivityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (FetchOrderItemsByTableSessionIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchOrderItemsByTableSessionIdUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (MobilePathProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null));
    }

    ServeOrderViewModelDefinition() {
        // Arity 2 covers the scope and parameter holder arguments.
        super(2);
    }
}
