/*
 * Supplies the Koin factory function that builds an AboutAppViewModel from four dependencies
 * looked up by type in the calling scope. ServiceModule registers INSTANCE as a factory, so each
 * request runs invoke again and yields a new view model.
 */
package app.di;

import actions.SendActivityLogUseCase;

import app.common.MobilePathProvider;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import restaurant.GetConnectHostReferenceUseCase;

import app.staff.viewmodel.AboutAppViewModel;

final class AboutAppViewModelDefinition extends Lambda<AboutAppViewModel> implements Function2<Scope, ParametersHolder, AboutAppViewModel> {
    /**
     * One shared instance with no fields, so reusing it across requests carries no state from one
     * build to the next.
     */
    public static final AboutAppViewModelDefinition INSTANCE = new AboutAppViewModelDefinition();

    @Override
    public final AboutAppViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right in constructor order with no qualifier and no
        // parameters; the holder is only null-checked, so anything passed through it is ignored.
        return new AboutAppViewModel((MobilePathProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null), (GetConnectHostReferenceUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetConnectHostReferenceUseCase.class), null, null), (SendActivityLogUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SendActivityLogUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    AboutAppViewModelDefinition() {
        super(2);
    }
}
