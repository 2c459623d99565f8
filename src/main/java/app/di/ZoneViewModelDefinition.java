/*
 * Builds ZoneViewModel from six collaborators resolved by type, with no start parameters:
 * restaurant detail, zones, employee, bill fetching, dispatchers and TableEvents. ServiceModule
 * registers the view model as a factory but TableEvents as a singleton, so every ZoneViewModel
 * shares one TableEventBus with TableViewModel and OpenTableViewModel.
 */
package app.di;

import app.bill3.FetchBillsUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.restaurant.GetRestaurantDetailUseCase;

import app.staff.GetEmployeeUseCase;

import app.table.domain.GetZonesUseCase;

import staff.table.ui.TableEvents;
import staff.table.ui.ZoneViewModel;

final class ZoneViewModelDefinition extends Lambda<ZoneViewModel> implements Function2<Scope, ParametersHolder, ZoneViewModel> {
    /**
     * Stateless instance handed to ServiceModule as the first definition it registers.
     */
    public static final ZoneViewModelDefinition INSTANCE = new ZoneViewModelDefinition();

    @Override
    public final ZoneViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // TableEvents comes last; resolving it runs TableEventsDefinition only on the first
        // request, since Koin caches the singleton after that.
        return new ZoneViewModel((GetRestaurantDetailUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantDetailUseCase.class), null, null), (GetZonesUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetZonesUseCase.class), null, null), (GetEmployeeUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetEmployeeUseCase.class), null, null), (FetchBillsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchBillsUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null), (TableEvents)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TableEvents.class), null, null));
    }

    ZoneViewModelDefinition() {
        super(2);
    }
}
