/*
 * Builds OrderSelectedViewModel from the delete, plus, minus and set-quantity order-selected use
 * cases plus a dispatcher provider, all resolved by type. It reads no start parameters and is
 * registered in ServiceModule as a factory, so each request makes a separate instance.
 */
package app.di;

import app.bill3.DeleteOrderSelectedUseCase;
import app.bill3.MinusOrderSelectedUseCase;
import app.bill3.PlusOrderSelectedUseCase;
import app.bill3.SetOrderQuantityUseCase;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.orderselected.viewmodel.OrderSelectedViewModel;

final class OrderSelectedViewModelDefinition extends Lambda<OrderSelectedViewModel> implements Function2<Scope, ParametersHolder, OrderSelectedViewModel> {
    public static final OrderSelectedViewModelDefinition INSTANCE = new OrderSelectedViewModelDefinition();

    @Override
    public final OrderSelectedViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is only null-checked, so no order id is fixed here.
        // SetVariablePriceViewModel, by contrast, receives an order-selected id.
        return new OrderSelectedViewModel((DeleteOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteOrderSelectedUseCase.class), null, null), (PlusOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PlusOrderSelectedUseCase.class), null, null), (MinusOrderSelectedUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MinusOrderSelectedUseCase.class), null, null), (SetOrderQuantityUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SetOrderQuantityUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    OrderSelectedViewModelDefinition() {
        // Arity 2 covers Koin's scope and parameters.
        super(2);
    }
}
