/*
 * Builds RefreshDataViewModel from a data refresh use case and a dispatcher provider, both
 * resolved by type, with no start parameters. ServiceModule registers it as a factory, so each
 * request creates a new view model.
 */
package app.di;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.RefreshDataUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.staff.viewmodel.RefreshDataViewModel;

final class RefreshDataViewModelDefinition extends Lambda<RefreshDataViewModel> implements Function2<Scope, ParametersHolder, RefreshDataViewModel> {
    public static final RefreshDataViewModelDefinition INSTANCE = new RefreshDataViewModelDefinition();

    @Override
    public final RefreshDataViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters passed by the caller are ignored; the two lookups are the only steps that can
        // fail, which happens when a type has no definition.
        return new RefreshDataViewModel((RefreshDataUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RefreshDataUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    RefreshDataViewModelDefinition() {
        super(2);
    }
}
