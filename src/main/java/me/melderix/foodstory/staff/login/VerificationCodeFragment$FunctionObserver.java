/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value delivered to
 * onChanged goes straight to the function, and the function's result is dropped.
 */
package me.melderix.foodstory.staff.login;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class VerificationCodeFragment$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    VerificationCodeFragment$FunctionObserver(Function1 function) {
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
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * object count as the same observer; anything that is not both an Observer and a
     * FunctionAdapter is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
