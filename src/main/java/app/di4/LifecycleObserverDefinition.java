/*
 * Koin definition lambda that creates the AppLifecycleObserver from the Android context plus
 * CurrentUserViewModel and RefreshDataViewModel instances resolved from the calling scope;
 * ModuleDefinition registers it as a singleton.
 */
package app.di4;

import app.staff.viewmodel.RefreshDataViewModel;
import viewmodel.CurrentUserViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.AppLifecycleObserver;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LifecycleObserverDefinition extends Lambda<AppLifecycleObserver> implements Function2<Scope, ParametersHolder, AppLifecycleObserver> {
    public static final LifecycleObserverDefinition INSTANCE = new LifecycleObserverDefinition();

    LifecycleObserverDefinition() {
        // Arity 2, for invoke's scope and parameters.
        super(2);
    }

    @Override
    public final AppLifecycleObserver invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The parameters holder is only null-checked; the observer takes no runtime arguments.
        Intrinsics.checkNotNullParameter(it, "it");
        // Because this is a singleton, the CurrentUserViewModel and RefreshDataViewModel resolved here
        // are kept for its lifetime, apart from any created per screen.
        return new AppLifecycleObserver(org.koin.android.ext.koin.ModuleExtKt.androidContext(single), (CurrentUserViewModel) single.get(Reflection.getOrCreateKotlinClass(CurrentUserViewModel.class), null, null), (RefreshDataViewModel) single.get(Reflection.getOrCreateKotlinClass(RefreshDataViewModel.class), null, null));
    }
}
