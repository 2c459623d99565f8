/*
 * Signals a failed order-item lookup by order id, with the id and the reason in the message. A
 * null id throws after super runs.
 */
package app.serve.error;

import app.error.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrderItemByOrderIdFailedException extends AppException {
    public GetOrderItemByOrderIdFailedException(String orderId, String reason) {
        super("Get Order Item By Order id " + orderId + " Fail (" + reason + ")");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
    }
}
