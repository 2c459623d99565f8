/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each changed value straight
 * to it; because the Observer type is raw, handlers receive Object and cast it themselves.
 */
package me.melderix.foodstory.staff;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(@NotNull Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
    }

    @NotNull
    public final Function<?> getFunctionDelegate() {
      return this.function;
    }

    public final void onChanged(Object value) {
      this.function.invoke(value);
    }

    public final boolean equals(@Nullable Object other) {
      // Equality follows the wrapped function, so two adapters around the same function match each
      // other, and hashCode below uses the same delegate to keep the two consistent.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
        Object delegate = this.getFunctionDelegate();
        FunctionAdapter adapter = (FunctionAdapter)other;
        return Intrinsics.areEqual(delegate, adapter.getFunctionDelegate());
      } else {
        return false;
      }
    }

    public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
    }
  }
