/*
 * Forwards every value LiveData delivers to the wrapped one-argument function, and bases equals
 * and hashCode on that function, so two wrappers around the same function are treated as one
 * observer.
 */
package staff.table.view;

import androidx.lifecycle.Observer;

import bc.Function;

import nc.Function1;

import oc.FunctionAdapter;
import oc.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.g(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter with an equal delegate,
     * not only instances of this class.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.b(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
