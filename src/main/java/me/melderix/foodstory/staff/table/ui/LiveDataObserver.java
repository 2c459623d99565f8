/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each emitted value to it
 * and ignoring the result.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    LiveDataObserver(Function1 function) {
        // A null function is rejected at construction.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Two adapters wrapping the same function are equal, and hashCode matches that. LiveData can
     * therefore treat them as the same observer when adding or removing.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
