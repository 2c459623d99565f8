/*
 * Builder for the NavigateToPlayStoreDelegate singleton in ModuleDefinition; it takes nothing from
 * the scope and returns a new NavigateToPlayStoreDelegateImpl.
 */
package app.di5;

import app.staff.login.NavigateToPlayStoreDelegate;
import app.staff.login.NavigateToPlayStoreDelegateImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SingletonFactory extends Lambda<NavigateToPlayStoreDelegate> implements Function2<Scope, ParametersHolder, NavigateToPlayStoreDelegate> {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    SingletonFactory() {
        super(2);
    }

    @Override
    public final NavigateToPlayStoreDelegate invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin's single instance factory calls this only when the instance is first needed and
        // then reuses the result, so one delegate is built per loaded definition.
        return new NavigateToPlayStoreDelegateImpl();
    }
}
