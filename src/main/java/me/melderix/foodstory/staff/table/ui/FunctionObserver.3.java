/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each emitted value goes straight
 * to the function, and its result is discarded. Equality and hash follow the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object value) {
        function.invoke(value);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter is compared by its delegate, not
     * only instances of this class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
