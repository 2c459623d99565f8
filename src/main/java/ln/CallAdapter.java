/*
 * Converts a Call<R> into another type T; a Factory chooses an adapter for each method return
 * type, and its helpers delegate type inspection to y_2.g and y_2.h.
 */
package ln;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    Type responseType();

    T adapt(Call<R> call);


    abstract class Factory {

        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, u_2 retrofit);

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return y_2.g(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return y_2.h(type);
        }

    }
}
