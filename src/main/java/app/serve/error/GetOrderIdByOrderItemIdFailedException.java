/*
 * Signals a failed order-id lookup by order item id and shows that id in braces in the message. A
 * null id throws only after super has run.
 */
package app.serve.error;

import app.error.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrderIdByOrderItemIdFailedException extends AppException {
    public GetOrderIdByOrderItemIdFailedException(String orderItemId) {
        super("Get OrderId By OrderItemsId {" + orderItemId + "} Fail");
        Intrinsics.checkNotNullParameter(orderItemId, "orderItemId");
    }
}
