/*
 * An AppException whose message is always the fixed text "Branch Id Not Found".
 */
package app.restaurant;

import app.error.AppException;

public final class BranchIdNotFoundException extends AppException {
    public BranchIdNotFoundException() {
        super("Branch Id Not Found");
    }
}
