/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that forwards every change to it.
 * Equality and hashing are based on that function, so two wrappers around the same function count
 * as the same observer when a source is registered again.
 */
package app.util;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // oc.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Both interfaces are required, so a plain Observer never equals a wrapper, even if it
        // would run the same code.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, so wrappers that compare equal by function also hash alike.
        return getFunctionDelegate().hashCode();
    }
}
