/*
 * Builds SetVariablePriceViewModel for one selected order, identified by a String id in the first
 * start parameter, with bill detail, settings, variable-price and dispatcher collaborators
 * resolved by type. ServiceModule registers it as a factory, so each request gets its own view
 * model.
 */
package app.di;

import app.bill3.GetBillDetailUseCase;
import app.bill3.SetVariablePriceUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.orderselected.viewmodel.SetVariablePriceViewModel;

import setting.GetSettingUseCase;

final class SetVariablePriceViewModelDefinition extends Lambda<SetVariablePriceViewModel> implements Function2<Scope, ParametersHolder, SetVariablePriceViewModel> {
    /**
     * Stateless instance passed to ServiceModule.
     */
    public static final SetVariablePriceViewModelDefinition INSTANCE = new SetVariablePriceViewModelDefinition();

    @Override
    public final SetVariablePriceViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Unlike the table screens, the key here is a String, not a long, so parametersOf("a1")
        // passes "a1" through. A non-String value fails the cast, while null passes the cast and
        // reaches the constructor unchanged.
        String orderSelectedId = (String)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new SetVariablePriceViewModel(orderSelectedId, (GetBillDetailUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetBillDetailUseCase.class), null, null), (GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (SetVariablePriceUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetVariablePriceUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    SetVariablePriceViewModelDefinition() {
        super(2);
    }
}
