/*
 * Builds SendOrderViewModel for one table from the table id in the first start parameter and
 * eleven collaborators resolved by type. They span settings, the variable-price enable use case,
 * restaurant data, sending selected orders, bill existence checks, tutorial state, invoice
 * printing, table reopening, bill observation, activity tracking and dispatchers. ServiceModule
 * registers it as a factory, so each request builds a new view model.
 */
package app.di;

import app.bill3.CheckBillExistsUseCase;
import app.bill3.GetIsPrintInvoiceUseCase;
import app.bill3.GetRestaurantUseCase;
import app.bill3.ObserveBillUseCase;
import app.bill3.SendOrderSelectedUseCase;
import app.bill3.UpdateIsShowTutorialEditOrderUseCase;

import tracking.TrackActivityUseCase;

import remoteconfig.EnableSetVariablePriceUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import setting.GetSettingUseCase;

import app.table.domain.ReOpenTableUseCase;

import staff.table.view.SendOrderViewModel;

final class SendOrderViewModelDefinition extends Lambda<SendOrderViewModel> implements Function2<Scope, ParametersHolder, SendOrderViewModel> {
    /**
     * Single stateless instance handed to ServiceModule.
     */
    public static final SendOrderViewModelDefinition INSTANCE = new SendOrderViewModelDefinition();

    @Override
    public final SendOrderViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(13L) gives tableId 13. The id is read before any lookup, so a null or
        // non-numeric first element fails without touching the container.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // Twelve constructor arguments are evaluated left to right. If resolving
        // ReOpenTableUseCase throws, for example, the later ObserveBillUseCase,
        // TrackActivityUseCase and dispatcher lookups are skipped and no view model is returned.
        return new SendOrderViewModel(tableId, (GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (EnableSetVariablePriceUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(EnableSetVariablePriceUseCase.class), null, null), (GetRestaurantUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetRestaurantUseCase.class), null, null), (SendOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SendOrderSelectedUseCase.class), null, null), (CheckBillExistsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CheckBillExistsUseCase.class), null, null), (UpdateIsShowTutorialEditOrderUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateIsShowTutorialEditOrderUseCase.class), null, null), (GetIsPrintInvoiceUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetIsPrintInvoiceUseCase.class), null, null), (ReOpenTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ReOpenTableUseCase.class), null, null), (ObserveBillUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ObserveBillUseCase.class), null, null), (TrackActivityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    SendOrderViewModelDefinition() {
        // Arity 2: Koin invokes this with the requesting scope and the parameter holder.
        super(2);
    }
}
