/*
 * Signals a failed serve-order operation and appends the given reason to the message.
 */
package app.serve.error;

import app.error.AppException;

public final class ServeOrderFailedException extends AppException {
    public ServeOrderFailedException(String reason) {
        super("Serve Order Failed " + reason);
    }
}
