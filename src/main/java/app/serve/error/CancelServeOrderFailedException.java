/*
 * Signals a failed serve-order cancellation and appends the given reason to the message.
 */
package app.serve.error;

import app.error.AppException;

public final class CancelServeOrderFailedException extends AppException {
    public CancelServeOrderFailedException(String reason) {
        super("Cancel Serve Order Failed " + reason);
    }
}
