/*
 * Lets MenuOptionFragment pass lambdas where LiveData observers are expected. Each delivered value
 * goes to the wrapped function, and observers are compared by that function.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.lifecycle.Observer;

import bc.Function;
import nc.Function1;
import oc.FunctionAdapter;
import oc.Intrinsics;

// Adapts a Kotlin function to a LiveData observer
final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> a() {
      return this.function;
   }

   @Override
   public final void b(Object value) {
      Function1 function = this.function;
      function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality depends on the wrapped functions, not on the adapter instances; any other kind of
      // object, including null, is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.b(this.a(), ((FunctionAdapter)other).a());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes the wrapped function so that equal adapters get equal hashes; a null function makes
      // this throw.
      return this.a().hashCode();
   }
}
