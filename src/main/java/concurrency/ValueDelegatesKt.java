/*
 * Property-delegate getters that read a value from a ConditionalSupplier or a Lazy by invoking it.
 * The owner argument is ignored, and the property is used only for a null check.
 */
package concurrency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ValueDelegatesKt {
    public static final <T> T getValueFromSupplier(ConditionalSupplier<? extends T> conditionalSupplier, Object o, KProperty<?> p) {
        Intrinsics.checkNotNullParameter(conditionalSupplier, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return conditionalSupplier.invoke();
    }

    public static final <T> T getValueFromLazy(Lazy<? extends T> lazyInit, Object o, KProperty<?> p) {
        Intrinsics.checkNotNullParameter(lazyInit, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return lazyInit.invoke();
    }
}
