/*
 * Signals a failed order-item lookup by order item id and names that id in the message. A null id
 * throws after super runs.
 */
package app.serve.error;

import app.error.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrderItemByOrderItemIdFailedException extends AppException {
    public GetOrderItemByOrderItemIdFailedException(String orderItemId) {
        super("Get Order Item By Order Item id " + orderItemId + " Fail");
        Intrinsics.checkNotNullParameter(orderItemId, "orderItemId");
    }
}
