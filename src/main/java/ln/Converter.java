/*
 * Converts a value of type F to type T and may throw IOException. A Factory offers converters for
 * request bodies (to c0_2), response bodies (from e0_2) and strings, each returning null by
 * default, and its type helpers delegate to y_2.g and y_2.h.
 */
package ln;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kl.c0_2;
import kl.e0_2;

public interface Converter<F, T> {

    T convert(F value) throws IOException;


    abstract class Factory {

        public Converter<?, c0_2> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, u_2 retrofit) {
            return null;
        }
        public Converter<e0_2, ?> responseBodyConverter(Type type, Annotation[] annotations, u_2 retrofit) {
            return null;
        }
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, u_2 retrofit) {
            return null;
        }

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return y_2.g(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return y_2.h(type);
        }

    }
}
