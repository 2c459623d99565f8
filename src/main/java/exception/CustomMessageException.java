/*
 * AppException with a caller-given text; super(message) runs before the null check rejects null.
 */
package exception;

import app.error.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class CustomMessageException extends AppException {
    public CustomMessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
