/*
 * Builds MobileOrderViewModel for one table. It pairs the table id from the first start parameter
 * with a table lookup, a mobile-order QR code use case and a dispatcher provider, all resolved by
 * type; ServiceModule registers it as a factory.
 */
package app.di;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.table.domain.GetQrCodeMobileOrderUseCase;
import app.table.domain.GetTableUseCase;

import staff.table.ui.MobileOrderViewModel;

final class MobileOrderViewModelDefinition extends Lambda<MobileOrderViewModel> implements Function2<Scope, ParametersHolder, MobileOrderViewModel> {
    public static final MobileOrderViewModelDefinition INSTANCE = new MobileOrderViewModelDefinition();

    @Override
    public final MobileOrderViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(9L) binds the view model to table 9. Later parameters are not read, and a
        // non-numeric first one fails the Number cast.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // Each request resolves the three collaborators again before constructing the view model.
        return new MobileOrderViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (GetQrCodeMobileOrderUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetQrCodeMobileOrderUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    MobileOrderViewModelDefinition() {
        super(2);
    }
}
