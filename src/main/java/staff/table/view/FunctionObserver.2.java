/*
 * Adapts a one-argument function to a LiveData-style Observer: b passes each value straight to the
 * wrapped function, and a exposes that function.
 */
package staff.table.view;

import androidx.lifecycle.Observer;

import bc.Function;

import nc.Function1;

import oc.FunctionAdapter;
import oc.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.g(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two observers count as equal only when the other object is both an Observer and a
     * FunctionAdapter and the functions they expose compare equal through Intrinsics.b. The hash
     * is taken from the wrapped function so that it agrees with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.b(a(), ((FunctionAdapter) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
