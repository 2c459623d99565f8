/*
 * Builds OpenBuffetTablePackageViewModel for one table from the table id in the first start
 * parameter and five collaborators resolved by type. One of them is the singleton
 * BuffetScreenNavigator that the other buffet view models also receive. ServiceModule registers it
 * as a factory, so each request gets its own view model with the shared navigator.
 */
package app.di;

import app.bill3.GetRestaurantUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.packages2.GetPackagesUseCase;

import app.table.domain.GetTableUseCase;

import staff.table.view.BuffetScreenNavigator;
import staff.table.view.OpenBuffetTablePackageViewModel;

final class OpenBuffetTablePackageViewModelDefinition extends Lambda<OpenBuffetTablePackageViewModel> implements Function2<Scope, ParametersHolder, OpenBuffetTablePackageViewModel> {
    public static final OpenBuffetTablePackageViewModelDefinition INSTANCE = new OpenBuffetTablePackageViewModelDefinition();

    @Override
    public final OpenBuffetTablePackageViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Only index 0 is read: parametersOf(6L) gives tableId 6, and a null or non-numeric
        // element throws before the lookups begin.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // The navigator comes last in the constructor. The package list comes from
        // GetPackagesUseCase, a different type from the GetPackageUseCase given to the sub-package
        // screen.
        return new OpenBuffetTablePackageViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (GetPackagesUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackagesUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (BuffetScreenNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BuffetScreenNavigator.class), null, null));
    }

    OpenBuffetTablePackageViewModelDefinition() {
        super(2);
    }
}
