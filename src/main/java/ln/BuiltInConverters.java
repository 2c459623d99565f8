/*
 * Supplies default body converters. Request bodies of type c0_2 or its subtypes pass through
 * unchanged. The response types e0_2, Void and Unit get fixed converters, and every other type
 * gets null. The Void and Unit converters close the body without reading it; for e0_2 the body is
 * either handed over unread or passed through y_2.a.
 */
package ln;

import bc.Unit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kl.c0_2;
import kl.e0_2;

final class BuiltInConverters extends Converter.Factory {
    /**
     * Cleared once loading Unit fails, so later lookups skip the check and its
     * NoClassDefFoundError.
     */
    private boolean unitTypeAvailable = true;

    // RequestBodyConverter
    @Override
    public Converter<?, c0_2> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, u_2 retrofit) {
        // Uses an assignability check, so subclasses of c0_2 also get the identity converter.
        if (c0_2.class.isAssignableFrom(y_2.h(type))) {
            return RequestBodyIdentity.INSTANCE;
        }
        return null;
    }

    // ResponseBodyConverter
    @Override
    public Converter<e0_2, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            u_2 retrofit
    ) {
        // Exact match only, unlike the request side; the annotation test picks between passing the
        // body through and buffering it.
        if (type == e0_2.class) {
            return y_2.l(annotations, nn.w_2.class)
                    ? ResponseBodyIdentity.INSTANCE
                    : BufferedBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        if (unitTypeAvailable) {
            try {
                if (type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // Referencing Unit.class throws when bc.Unit cannot be loaded at runtime, and that
                // error is caught here.
                unitTypeAvailable = false;
            }
        }

        return null;
    }

    // ResponseBodyIdentity
    static final class ResponseBodyIdentity implements Converter<e0_2, e0_2> {
        static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();

        @Override
        public e0_2 convert(e0_2 value) {
            return value;
        }
    }

    // BufferedBodyConverter
    static final class BufferedBodyConverter implements Converter<e0_2, e0_2> {
        static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public e0_2 convert(e0_2 value) throws IOException {
            try {
                return y_2.a(value);
            } finally {
                // The original body is closed even if y_2.a throws; on success the caller receives
                // y_2.a's result instead of the original.
                value.close();
            }
        }
    }

    // VoidBodyConverter
    static final class VoidBodyConverter implements Converter<e0_2, Void> {
        static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(e0_2 value) {
            // The body is closed without being read, and the result is always null.
            value.close();
            return null;
        }
    }

    // UnitBodyConverter
    static final class UnitBodyConverter implements Converter<e0_2, Unit> {
        static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public Unit convert(e0_2 value) {
            value.close();
            return Unit.a;
        }
    }

    // RequestBodyIdentity
    static final class RequestBodyIdentity implements Converter<c0_2, c0_2> {
        static final RequestBodyIdentity INSTANCE = new RequestBodyIdentity();

        @Override
        public c0_2 convert(c0_2 value) {
            return value;
        }
    }

    // ToStringConverter
    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }
}
