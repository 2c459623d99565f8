/*
 * Builds GetTableDetailViewModel for one table id, read from the first start parameter, with a
 * table lookup use case and a dispatcher provider resolved by type. It is registered in
 * ServiceModule as a factory, so each request gets its own instance.
 */
package app.di;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.table.domain.GetTableUseCase;

import app.staff.viewmodel.GetTableDetailViewModel;

final class GetTableDetailViewModelDefinition extends Lambda<GetTableDetailViewModel> implements Function2<Scope, ParametersHolder, GetTableDetailViewModel> {
    public static final GetTableDetailViewModelDefinition INSTANCE = new GetTableDetailViewModelDefinition();

    @Override
    public final GetTableDetailViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // parametersOf(8L) binds the view model to table 8. A missing, null or non-numeric first
        // parameter fails here, before the use cases are resolved.
        long tableId = ((Number)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        return new GetTableDetailViewModel(tableId, (GetTableUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTableUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    GetTableDetailViewModelDefinition() {
        super(2);
    }
}
