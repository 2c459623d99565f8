/*
 * Builds ManageTableViewModel for a single table by combining the table id from the first start
 * parameter with nine collaborators resolved by type. These cover the table, bill, restaurant,
 * package, bill items, connectivity, dispatchers, clock and mobile path provider. ServiceModule
 * registers it as a factory, so every request creates a new view model.
 */
package app.di;

import app.bill3.GetBillItemsUseCase;
import app.bill3.GetBillUseCase;
import app.bill3.GetRestaurantUseCase;

import app.common.IsOnlineUseCase;

import app.common.LocalClock;
import app.common.MobilePathProvider;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.packages2.GetPackageUseCase;

import app.table.domain.GetTableUseCase;

import staff.table.view.ManageTableViewModel;

final class ManageTableViewModelDefinition extends Lambda<ManageTableViewModel> implements Function2<Scope, ParametersHolder, ManageTableViewModel> {
    public static final ManageTableViewModelDefinition INSTANCE = new ManageTableViewModelDefinition();

    @Override
    public final ManageTableViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 must hold the table id as a number: parametersOf(15L) yields tableId 15, and the
        // rest of the holder is not read.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // The ten constructor arguments are evaluated left to right. If resolving one collaborator
        // throws, the ones after it are not requested and no view model is returned.
        return new ManageTableViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (GetBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetBillUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (GetPackageUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackageUseCase.class), null, null), (GetBillItemsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetBillItemsUseCase.class), null, null), (IsOnlineUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IsOnlineUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (LocalClock)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null), (MobilePathProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null));
    }

    ManageTableViewModelDefinition() {
        super(2);
    }
}
