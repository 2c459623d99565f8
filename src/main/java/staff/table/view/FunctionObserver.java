/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value straight to
 * the function. Equality and hash come from the wrapped function, not from the wrapper.
 */
package staff.table.view;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer<Object>, FunctionAdapter {
    private final Function1<Object,Unit> function;

    FunctionObserver(Function1<?,Unit> function){
        Intrinsics.checkNotNullParameter(function,"function");
        // This cast is unchecked: the function is called with whatever the observed LiveData
        // emits, so its parameter type must match that LiveData's value type.
        this.function=(Function1<Object,Unit>) function;

    }

    @Override
    public final Function<?> getFunctionDelegate(){
        return this.function;
    }

    @Override
    public final void onChanged(Object p){
        this.function.invoke(p);
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any Observer that is also a FunctionAdapter. So two wrappers around the same
        // function are equal, and LiveData, which finds observers by equals, treats them as one
        // observer.
        if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so that hashCode agrees with equals.
        return getFunctionDelegate().hashCode();
    }


}
