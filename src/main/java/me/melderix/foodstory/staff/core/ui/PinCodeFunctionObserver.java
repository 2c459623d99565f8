/*
 * Wraps a one-argument Kotlin function as a LiveData Observer for the pin view, forwarding every
 * emitted value unchanged to that function; equality and hashing follow the wrapped function, not
 * the wrapper instance.
 */
package me.melderix.foodstory.staff.core.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class PinCodeFunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    PinCodeFunctionObserver(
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
        // Any Observer that is also a FunctionAdapter is compared by delegate, so wrappers around
        // one function count as the same observer; anything else is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

}
