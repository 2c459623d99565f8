/*
 * Turns a network bill request into a SendBillRequest holding its id and table session id,
 * replacing a null in either with "" so neither value passed on is null.
 */
package app.convert;

import app.billing.SendBillRequest;
import app.order.types.NetworkMqttBillRequest;

public final class LocalSessionMapper {
    public static final LocalSessionMapper INSTANCE = new LocalSessionMapper();

    private LocalSessionMapper() {}

    public SendBillRequest map(NetworkMqttBillRequest from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }
        String tableSessionId = from.getTableSessionId();
        if (tableSessionId == null) {
            tableSessionId = "";
        }

        return new SendBillRequest(id, tableSessionId);
    }
}
