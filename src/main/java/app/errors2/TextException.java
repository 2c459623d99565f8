/*
 * Checked exception carrying a required text message; a null argument throws NullPointerException.
 */
package app.errors2;

import kotlin.jvm.internal.Intrinsics;

public final class TextException extends Exception {
    public TextException(String msg) {
        super(msg);
        // Rejects a null message
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
