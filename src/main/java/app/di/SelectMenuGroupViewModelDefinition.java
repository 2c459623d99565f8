/*
 * Builds SelectMenuGroupViewModel for one table from the table id in the first start parameter,
 * plus a menu-list use case and a dispatcher provider resolved by type. ServiceModule registers it
 * as a factory, so each request gets its own instance.
 */
package app.di;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.menu.GetMenusUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import staff.table.view.SelectMenuGroupViewModel;

final class SelectMenuGroupViewModelDefinition extends Lambda<SelectMenuGroupViewModel> implements Function2<Scope, ParametersHolder, SelectMenuGroupViewModel> {
    public static final SelectMenuGroupViewModelDefinition INSTANCE = new SelectMenuGroupViewModelDefinition();

    @Override
    public final SelectMenuGroupViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(5L) gives tableId 5. Later parameters are ignored, and a null first element
        // throws NullPointerException at longValue().
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // GetMenusUseCase is the same type that MenuViewModel and SearchMenuViewModel receive.
        return new SelectMenuGroupViewModel(tableId, (GetMenusUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetMenusUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    SelectMenuGroupViewModelDefinition() {
        super(2);
    }
}
