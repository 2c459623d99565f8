/*
 * Builds a NumPadViewModel with no dependencies and no parameters. ServiceModule registers it as a
 * factory, so every request returns a new, independent instance.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import staff.table.view.NumPadViewModel;

final class NumPadViewModelDefinition extends Lambda<NumPadViewModel> implements Function2<Scope, ParametersHolder, NumPadViewModel> {
    public static final NumPadViewModelDefinition INSTANCE = new NumPadViewModelDefinition();

    NumPadViewModelDefinition() {
        super(2);
    }

    @Override
    public final NumPadViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so this factory cannot fail on a missing definition.
        return new NumPadViewModel();
    }
}
