/*
 * Builds ChooseMenuDetailViewModel for one menu item at one table from two positional long
 * parameters and five use cases resolved by type. ServiceModule registers it as a factory, so each
 * request reads its own ids.
 */
package app.di;

import app.bill3.GetRestaurantUseCase;
import app.bill3.SetOrderSelectedUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.menu.MenuUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.packages2.GetPackageByTableIdUseCase;

import staff.table.view.ChooseMenuDetailViewModel;

final class ChooseMenuDetailViewModelDefinition extends Lambda<ChooseMenuDetailViewModel> implements Function2<Scope, ParametersHolder, ChooseMenuDetailViewModel> {
    public static final ChooseMenuDetailViewModelDefinition INSTANCE = new ChooseMenuDetailViewModelDefinition();

    @Override
    public final ChooseMenuDetailViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Position fixes the meaning: index 0 is the menu id and index 1 the table id.
        // parametersOf(12L, 5L) gives menuId 12 and tableId 5, while swapping them silently opens
        // menu 5 at table 12.
        long menuId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // With fewer than two parameters, or a null second one, this read fails before any
        // dependency is resolved.
        long tableId = ((Number)parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        return new ChooseMenuDetailViewModel(menuId, tableId, (MenuUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuUseCase.class), null, null), (GetPackageByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackageByTableIdUseCase.class), null, null), (SetOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetOrderSelectedUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    ChooseMenuDetailViewModelDefinition() {
        super(2);
    }
}
