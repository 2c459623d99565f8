/*
 * Builds MenuOptionViewModel from a single MenuOptionViewModel.Param object, passed as the first
 * start parameter, and eight collaborators resolved by type. These cover menu, bill, package,
 * order selection, restaurant, bill detail, restaurant status and dispatchers. It is registered as
 * a factory in ServiceModule, so each request constructs a new view model around the caller's
 * Param.
 */
package app.di;

import app.bill3.GetBillDetailUseCase;
import app.bill3.GetBillUseCase;
import app.bill3.GetRestaurantUseCase;
import app.bill3.SetOrderSelectedUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import me.melderix.foodstory.staff.table.ui.MenuOptionViewModel;

import app.menu.MenuUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.packages2.GetPackageUseCase;

import app.restaurant.GetRestaurantStatusUseCase;

final class MenuOptionViewModelDefinition extends Lambda<MenuOptionViewModel> implements Function2<Scope, ParametersHolder, MenuOptionViewModel> {
    public static final MenuOptionViewModelDefinition INSTANCE = new MenuOptionViewModelDefinition();

    @Override
    public final MenuOptionViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Unlike the table screens, the input is one Param object rather than a long id. Passing
        // anything else fails the cast with ClassCastException, while a null element passes the
        // cast and reaches the constructor as null.
        MenuOptionViewModel.Param param = (MenuOptionViewModel.Param)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MenuOptionViewModel.Param.class));
        // Every lookup uses no qualifier, so each of the eight types needs an unqualified
        // definition in the container for Koin to return it.
        return new MenuOptionViewModel(param, (MenuUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuUseCase.class), null, null), (GetBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetBillUseCase.class), null, null), (GetPackageUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackageUseCase.class), null, null), (SetOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetOrderSelectedUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (GetBillDetailUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetBillDetailUseCase.class), null, null), (GetRestaurantStatusUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantStatusUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    MenuOptionViewModelDefinition() {
        super(2);
    }
}
