package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash go by the wrapped
 * function, so two wrappers around one function are equal.
 */
final class ServeOrderFragment$FunctionObserver implements Observer, oc.h_2 {
    private final nc.l_2 function;

    ServeOrderFragment$FunctionObserver(nc.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final bc.c_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof oc.h_2)) {
            return oc.m.b(a(), ((oc.h_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
