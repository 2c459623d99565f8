/*
 * Koin definition lambda that creates a MainViewModel from a NavigateToPlayStoreDelegate and a
 * Trigger taken from the calling scope; ModuleDefinition registers it as a factory.
 */
package app.di4;

import app.staff.login.NavigateToPlayStoreDelegate;
import app.staff2.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import signal.Trigger;

final class MainViewModelDefinition extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    MainViewModelDefinition() {
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The parameters holder is checked for null but not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are by class only; if either class is unregistered, Koin throws.
        return new MainViewModel((NavigateToPlayStoreDelegate) viewModel.get(Reflection.getOrCreateKotlinClass(NavigateToPlayStoreDelegate.class), null, null), (Trigger) viewModel.get(Reflection.getOrCreateKotlinClass(Trigger.class), null, null));
    }
}
