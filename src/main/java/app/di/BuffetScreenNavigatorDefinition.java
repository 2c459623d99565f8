/*
 * Creates the BuffetScreenNavigatorImpl that ServiceModule registers as a singleton for the
 * BuffetScreenNavigator type. The delegating view model and the three buffet-opening view models
 * that request it therefore share one navigator.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import staff.table.view.BuffetScreenNavigator;
import staff.table.view.BuffetScreenNavigatorImpl;

final class BuffetScreenNavigatorDefinition extends Lambda<BuffetScreenNavigator> implements Function2<Scope, ParametersHolder, BuffetScreenNavigator> {
    public static final BuffetScreenNavigatorDefinition INSTANCE = new BuffetScreenNavigatorDefinition();

    BuffetScreenNavigatorDefinition() {
        super(2);
    }

    @Override
    public final BuffetScreenNavigator invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes no dependencies; the Koin scope and parameters are only null-checked.
        return (BuffetScreenNavigator)(new BuffetScreenNavigatorImpl());
    }
}
