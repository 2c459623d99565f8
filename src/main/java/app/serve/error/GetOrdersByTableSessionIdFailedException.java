package app.serve.error;

import app.error.AppException;
import oc.m;

public final class GetOrdersByTableSessionIdFailedException extends AppException {
    public GetOrdersByTableSessionIdFailedException(String tableSessionId, String reason) {
        m.g(tableSessionId, "tableSessionId");
        // Both values are embedded, with the reason in parentheses, e.g. "... Fail (timeout)".
        super("Get Orders By TableSessionId " + tableSessionId + " Fail (" + reason + ")");
    }
}
