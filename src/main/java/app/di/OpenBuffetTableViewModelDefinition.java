/*
 * Builds the OpenBuffetTableSubPackageViewModel, which ServiceModule registers as a factory under
 * that class, from a table id, a package start time and seven collaborators resolved by type.
 * Among them are the buffet table opener and the BuffetScreenNavigator singleton shared with the
 * other buffet screens, so each new view model drives the same navigator.
 */
package app.di;

import app.bill3.GetRestaurantUseCase;
import app.bill3.ObserveBillByTableIdUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.packages2.GetPackageUseCase;

import app.table.domain.GetTableUseCase;
import app.table.domain.OpenBuffetTableUseCase;

import staff.table.view.BuffetScreenNavigator;
import staff.table.view.OpenBuffetTableSubPackageViewModel;

/**
 * Factory for the OpenBuffetTableSubPackageViewModel from the view package. It takes two long start
 * parameters in a fixed order.
 */
final class OpenBuffetTableViewModelDefinition extends Lambda<OpenBuffetTableSubPackageViewModel> implements Function2<Scope, ParametersHolder, OpenBuffetTableSubPackageViewModel> {
    /**
     * Stateless and shared; ServiceModule passes this instance as the definition for the
     * sub-package view model.
     */
    public static final OpenBuffetTableViewModelDefinition INSTANCE = new OpenBuffetTableViewModelDefinition();

    @Override
    public final OpenBuffetTableSubPackageViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 is the table id and index 1 the package start time. parametersOf(7L, 90L) gives
        // tableId 7 and packageStartTime 90; swapping them would open the package for table 90.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // Both values go through Number and longValue, so a null at either index throws
        // NullPointerException here, before any collaborator is resolved.
        long packageStartTime = ((Number)parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        return new OpenBuffetTableSubPackageViewModel(tableId, packageStartTime, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (GetPackageUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetPackageUseCase.class), null, null), (OpenBuffetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(OpenBuffetTableUseCase.class), null, null), (ObserveBillByTableIdUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillByTableIdUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (BuffetScreenNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BuffetScreenNavigator.class), null, null));
    }

    OpenBuffetTableViewModelDefinition() {
        super(2);
    }
}
