package staff.table.view;

import androidx.lifecycle.Observer;

import oc.h_2;

/**
 * Adapts a function object to a LiveData Observer. Equality and hash code come from the wrapped
 * function, so two wrappers around the same function count as equal.
 */
final class ObserverWrapper implements Observer, h_2 {
        private final nc.l_2 function;
        ObserverWrapper(nc.l_2 function) {
            this.function = function;
        }

        @Override
        public final bc.c_2<?> a() {
            return function;
        }

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final boolean equals(Object object) {
            if ((object instanceof Observer) && (object instanceof h_2)) {
                return a().equals(((h_2) object).a());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return a().hashCode();
        }
    }
