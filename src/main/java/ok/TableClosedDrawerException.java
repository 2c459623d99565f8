/*
 * A fixed-message AppException, so every such failure reads the same and callers match it by its
 * type.
 */
package ok;

import app.error.AppException;

public final class TableClosedDrawerException extends AppException {
    public TableClosedDrawerException() {
        // The backend closed the new table session because the POS owner's drawer is closed.
        super("Open Table Failed, POS Owner drawer closed");
    }
}
