/*
 * Signals that a bill request timed out, with a fixed message.
 */
package app.serve.error;

import app.error.AppException;

public final class RequestBillTimeoutException extends AppException {
    public RequestBillTimeoutException() {
        super("Request Bill Timeout");
    }
}
