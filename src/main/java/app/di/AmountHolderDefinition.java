package app.di;

import en.ParametersHolder;

import hn.Scope;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;

import staff.table.ui.AmountHolder;
import staff.table.ui.AmountHolderImpl;

/**
 * Singleton definition for AmountHolder.
 */
final class AmountHolderDefinition extends Lambda<AmountHolder> implements Function2<Scope, ParametersHolder, AmountHolder> {
    public static final AmountHolderDefinition INSTANCE = new AmountHolderDefinition();

    AmountHolderDefinition() {
        super(2);
    }

    @Override
    public final AmountHolder invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built once per container; AmountHolderImpl itself is not a lookup key.
        return (AmountHolder)(new AmountHolderImpl());
    }
}
