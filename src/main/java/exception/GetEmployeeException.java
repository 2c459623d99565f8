/*
 * AppException with the fixed message "Get Employee Exception" and no parameters.
 */
package exception;

import app.error.AppException;

public final class GetEmployeeException extends AppException {
    public GetEmployeeException() {
        super("Get Employee Exception");
    }
}
