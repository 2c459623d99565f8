/*
 * Builds DelegatingOpenBuffetTableViewModel from one dependency, the BuffetScreenNavigator that
 * ServiceModule registers as a singleton. Every instance of this factory-registered view model
 * therefore works with the same navigator as the other buffet view models.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import staff.table.view.BuffetScreenNavigator;
import staff.table.view.DelegatingOpenBuffetTableViewModel;

final class DelegatingOpenBuffetTableViewModelDefinition extends Lambda<DelegatingOpenBuffetTableViewModel> implements Function2<Scope, ParametersHolder, DelegatingOpenBuffetTableViewModel> {
    public static final DelegatingOpenBuffetTableViewModelDefinition INSTANCE = new DelegatingOpenBuffetTableViewModelDefinition();

    @Override
    public final DelegatingOpenBuffetTableViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No start parameters are read. The navigator is fetched from the scope rather than
        // created here, so its lifetime is the singleton's, not this view model's.
        return new DelegatingOpenBuffetTableViewModel((BuffetScreenNavigator)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BuffetScreenNavigator.class), null, null));
    }

    DelegatingOpenBuffetTableViewModelDefinition() {
        super(2);
    }
}
