/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each emitted value is passed
 * straight to that function. Equality and hashing come from the wrapped function, so two wrappers
 * built around the same function instance compare equal and hash alike. The sheet wraps each of
 * its LiveData handlers in one of these.
 */
package staff.table.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
        private final kotlin.jvm.functions.Function1 function;
        ObserverWrapper(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public final kotlin.Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final boolean equals(Object object) {
            // Any object that is both an Observer and a FunctionAdapter is equal when its delegate
            // equals this one; anything else, null included, is unequal.
            if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                return getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
