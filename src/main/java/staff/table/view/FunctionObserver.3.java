/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to it.
 * Equality and hashing follow the wrapped function, so two observers wrapping the same function
 * count as equal.
 */
package staff.table.view;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Another observer that is also a FunctionAdapter compares by its delegate; anything else
        // is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
