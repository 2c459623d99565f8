/*
 * AppException with the fixed message "Invalid qr code" and no parameters.
 */
package exception;

import app.error.AppException;

public final class InvalidQrCodeException extends AppException {
    public InvalidQrCodeException() {
        super("Invalid qr code");
    }
}
