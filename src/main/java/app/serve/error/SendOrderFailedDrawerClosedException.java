/*
 * Signals that an order send failed because the POS owner drawer is closed, with a fixed message.
 */
package app.serve.error;

import app.error.AppException;

public final class SendOrderFailedDrawerClosedException extends AppException {
    public SendOrderFailedDrawerClosedException() {
        super("Send Order Failed, POS Owner drawer closed");
    }
}
