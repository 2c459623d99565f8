/*
 * AppException with the fixed message "Staff has been used", taking no arguments.
 */
package exception;

import app.error.AppException;

public final class StaffUsedException extends AppException {
    public StaffUsedException() {
        super("Staff has been used");
    }
}
