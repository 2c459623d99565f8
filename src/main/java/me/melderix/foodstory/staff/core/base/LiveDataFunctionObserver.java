/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is passed
 * straight to the wrapped function, and identity is defined by that function rather than by the
 * wrapper.
 */
package me.melderix.foodstory.staff.core.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataFunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    LiveDataFunctionObserver(
            @NonNull Function1 function
    ) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

//=======
//  override
//=======

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Two adapters wrapping the same function are equal, so a fresh wrapper still matches a
        // registered one; hashCode below uses the same delegate to stay consistent with this.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

}
