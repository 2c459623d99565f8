/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value to the
 * function and ignoring its result.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

final class ServeOrderFragment$FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;

    ServeOrderFragment$FunctionObserver(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two adapters are equal when they wrap equal functions, so LiveData can find an observer by
     * an adapter built around the same function. hashCode uses the same delegate, so equal
     * adapters hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
