/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each emitted value is passed to
 * the function, and the function's Unit result is discarded.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObservableFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;
    
    ObservableFunctionWrapper(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
    
    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
    
    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.function;
    }
    
    /**
     * Equality and hashCode both follow the wrapped function. Two wrappers of equal functions
     * therefore count as one observer wherever observers are compared with equals.
     */
    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter. Anything else is
        // unequal, even if it wraps the same function.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
