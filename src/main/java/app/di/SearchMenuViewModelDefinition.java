/*
 * Builds SearchMenuViewModel for one table from the table id in the first start parameter and
 * eight collaborators resolved by type. It uses the same set of types as MenuViewModelDefinition
 * but passes them in a different constructor order, with order selection and packages ahead of the
 * menu use case.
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

import staff.table.ui.SearchMenuViewModel;

final class SearchMenuViewModelDefinition extends Lambda<SearchMenuViewModel> implements Function2<Scope, ParametersHolder, SearchMenuViewModel> {
    public static final SearchMenuViewModelDefinition INSTANCE = new SearchMenuViewModelDefinition();

    @Override
    public final SearchMenuViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(4L) gives tableId 4. Nothing past index 0 is read, and a null or
        // non-numeric first element throws before any lookup.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // The arguments are positional, so changing SearchMenuViewModel's constructor requires
        // reordering these gets to match. Because every type is distinct, the explicit casts make
        // a mismatch a compile error.
        return new SearchMenuViewModel(tableId, (GetMenusUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetMenusUseCase.class), null, null), (SetOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetOrderSelectedUseCase.class), null, null), (GetPackageByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackageByTableIdUseCase.class), null, null), (GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (MenuUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (ObserveBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    SearchMenuViewModelDefinition() {
        // Arity 2 covers the scope and parameter holder.
        super(2);
    }
}
