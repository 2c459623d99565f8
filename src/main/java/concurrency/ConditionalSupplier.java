/*
 * A value-producing function that can also report whether it is ready.
 */
package concurrency;

import kotlin.jvm.functions.Function0;

public interface ConditionalSupplier<T> extends Function0<T> {
    boolean isReady();
}
