/*
 * Builds MenuViewModel for one table from the table id in the first start parameter and eight
 * collaborators resolved by type. These cover menus, menu data, order selection, packages,
 * settings, restaurant, bill observation and dispatchers. ServiceModule registers it as a factory,
 * so each request yields a fresh instance.
 */
package app.di;

import app.bill3.GetRestaurantUseCase;
import app.bill3.ObserveBillUseCase;
import app.bill3.SetOrderSelectedUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.menu.GetMenusUseCase;
import app.menu.MenuUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.packages2.GetPackageByTableIdUseCase;

import setting.GetSettingUseCase;

import staff.table.ui.MenuViewModel;

final class MenuViewModelDefinition extends Lambda<MenuViewModel> implements Function2<Scope, ParametersHolder, MenuViewModel> {
    public static final MenuViewModelDefinition INSTANCE = new MenuViewModelDefinition();

    @Override
    public final MenuViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The table id must come first: parametersOf(4L) gives tableId 4. It is read before any
        // dependency, so a bad parameter fails without resolving anything.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // SearchMenuViewModelDefinition resolves the same eight types, in a different constructor
        // order, for the search screen.
        return new MenuViewModel(tableId, (GetMenusUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetMenusUseCase.class), null, null), (MenuUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuUseCase.class), null, null), (SetOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetOrderSelectedUseCase.class), null, null), (GetPackageByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackageByTableIdUseCase.class), null, null), (GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (ObserveBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    MenuViewModelDefinition() {
        // Arity 2 matches the two arguments Koin passes: the scope and the parameter holder.
        super(2);
    }
}
