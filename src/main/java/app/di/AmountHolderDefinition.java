/*
 * Builds the AmountHolderImpl that ServiceModule registers as a singleton under the AmountHolder
 * interface. Koin therefore calls invoke once, and every view model that asks for AmountHolder
 * receives that same object.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import staff.table.ui.AmountHolder;
import staff.table.ui.AmountHolderImpl;

final class AmountHolderDefinition extends Lambda<AmountHolder> implements Function2<Scope, ParametersHolder, AmountHolder> {
    public static final AmountHolderDefinition INSTANCE = new AmountHolderDefinition();

    AmountHolderDefinition() {
        super(2);
    }

    @Override
    public final AmountHolder invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies or parameters are used; the cast only widens the object to the interface
        // type.
        return (AmountHolder)(new AmountHolderImpl());
    }
}
