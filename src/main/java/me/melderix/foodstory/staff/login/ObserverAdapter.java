/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each onChanged value is passed
 * straight to that function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function count as equal.
 */
package me.melderix.foodstory.staff.login;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverAdapter implements Observer, FunctionAdapter {
	private final Function1 function;

	ObserverAdapter(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return function;
	}

	@Override
	public final void onChanged(Object p0) {
		function.invoke(p0);
	}

	@Override
	public final boolean equals(Object o) {
		// Any object that is both an Observer and a FunctionAdapter is compared by delegate, not
		// only instances of this class.
		if (o instanceof Observer && o instanceof FunctionAdapter) {
			return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
