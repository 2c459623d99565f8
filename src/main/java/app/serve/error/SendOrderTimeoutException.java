/*
 * Signals that sending an order timed out, with a fixed message and no arguments.
 */
package app.serve.error;

import app.error.AppException;

public final class SendOrderTimeoutException extends AppException {
    public SendOrderTimeoutException() {
        super("Send Order Timeout");
    }
}
