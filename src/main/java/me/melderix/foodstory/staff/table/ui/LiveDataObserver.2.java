/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it, with equality and hash code taken from the wrapped function.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver
implements Observer,
FunctionAdapter {
    private final Function1 function;

    LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object object) {
        // Two wrappers are equal when they wrap equal functions; MobileOrderFragment creates a
        // fresh function object for each observe call, so its wrappers do not match each other.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
