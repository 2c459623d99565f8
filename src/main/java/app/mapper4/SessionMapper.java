/*
 * Converts a domain Bill into a BillEntity for storage, copying twelve fields one for one. The
 * bill's orders and child tables are not passed to this entity; SessionOrderMapper reads them from
 * a separate record when mapping back.
 */
package app.mapper4;

import app.bill.Bill;
import app.bill2.BillEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMapper {

    public BillEntity toSessionRecord(Bill from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new BillEntity(
                from.getBillId(),
                from.getTableId(),
                from.getPackageId(),
                from.getGuestAmount(),
                from.getOrderTime(),
                from.getEndTime(),
                from.getTableName(),
                from.isPaid(),
                from.getUpdateTime(),
                from.isPrintInvoice(),
                from.getZoneUUID(),
                from.getTableSessionId()
        );
    }

    public static final SessionMapper INSTANCE = new SessionMapper();

    private SessionMapper() {
    }
}
