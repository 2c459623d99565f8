/*
 * Checked exception chaining a non-null message with a non-null cause, which getCause() returns;
 * either null throws NullPointerException.
 */
package app.errors2;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends Exception {
    public WrappedException(String msg, Exception parent) {
        super(msg, parent);
        // Rejects a null message or cause
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
