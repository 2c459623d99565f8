/*
 * Turns a network order message into a SendOrderRequest holding its id and table session id,
 * replacing a null in either with "" so neither value passed on is null.
 */
package app.convert;

import app.order.types.NetworkMqttOrder;
import app.order2.SendOrderRequest;

public final class NetworkSessionRefMapper {
    public static final NetworkSessionRefMapper INSTANCE = new NetworkSessionRefMapper();

    private NetworkSessionRefMapper() {}

    public SendOrderRequest map(NetworkMqttOrder from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }
        String tableSessionId = from.getTableSessionId();
        if (tableSessionId == null) {
            tableSessionId = "";
        }

        return new SendOrderRequest(id, tableSessionId);
    }
}
