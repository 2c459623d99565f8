/*
 * Signals a failed lookup of orders by table session id, with the id and the reason in parentheses
 * in the message. A null session id throws after super runs.
 */
package app.serve.error;

import app.error.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrdersByTableSessionIdFailedException extends AppException {
    public GetOrdersByTableSessionIdFailedException(String tableSessionId, String reason) {
        super("Get Orders By TableSessionId " + tableSessionId + " Fail (" + reason + ")");
        Intrinsics.checkNotNullParameter(tableSessionId, "tableSessionId");
    }
}
