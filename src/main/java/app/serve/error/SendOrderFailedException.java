/*
 * Signals a failed order send and appends the given reason to the message.
 */
package app.serve.error;

import app.error.AppException;

public final class SendOrderFailedException extends AppException {
    public SendOrderFailedException(String reason) {
        super("Send Order Failed " + reason);
    }
}
