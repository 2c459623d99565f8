/*
 * Carries a server answer that was not a success: the message goes to AppException, and the
 * response code is kept for callers to read back.
 */
package exception;

import app.error.AppException;

/**
 * The server answered, but not with success: its message and response code, when it sent them.
 */
public final class NetworkException extends AppException {
    private final String responseCode;

    public NetworkException(String message, String responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    /**
     * Both values are null when the server sent neither.
     */
    public NetworkException() {
        this(null, null);
    }

    public final String getResponseCode() {
        return this.responseCode;
    }
}
