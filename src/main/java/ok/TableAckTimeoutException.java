/*
 * Carries a fixed message and no cause, so callers tell this case apart by its type.
 */
package ok;

import app.error.AppException;

public final class TableAckTimeoutException extends AppException {
    public TableAckTimeoutException() {
        // Neither MQTT nor the REST polling confirmed the opened table in time.
        super("Table Acknowledge Timeout");
    }
}
