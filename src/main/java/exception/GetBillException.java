/*
 * Signals a failed bill read. The no-argument form passes a null message on to AppException.
 */
package exception;

import app.error.AppException;

/**
 * A bill could not be read from the bill source: the read was refused, or a node did not hold a
 * bill.
 */
public final class GetBillException extends AppException {
    public GetBillException(String message) {
        super(message);
    }

    public GetBillException() {
        this(null);
    }
}
