/*
 * AppException with the fixed message Access token not found; it carries no cause or other data.
 */
package token;

import app.error.AppException;

/**
 * No access token is stored: the device has not been paired with a staff QR code (its host is
 * missing).
 */
public final class AccessTokenNotFoundException extends AppException {
    public AccessTokenNotFoundException() {
        super("Access token not found");
    }
}
