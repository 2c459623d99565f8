/*
 * Stateless singleton that maps the app's GetQrPaymentForm onto the network form used to request a
 * QR payment.
 */
package mapper;

import app.payment.forms.GetQrPaymentForm;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkGetQrPaymentForm;

public final class ShopMapper {
    public static final ShopMapper INSTANCE = new ShopMapper();

    private ShopMapper() {
    }

    /**
     * Copies each field in constructor order, converting the order, table and employee ids to text
     * with String.valueOf; all other fields pass through as they are.
     */
    public final NetworkGetQrPaymentForm map(GetQrPaymentForm from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new NetworkGetQrPaymentForm(from.getHeader(), from.getIsFromOwner(), from.getOrderType(), from.getIsReader(), String.valueOf(from.getOrderId()), String.valueOf(from.getTableId()), from.getBillId(), String.valueOf(from.getEmployeeId()), from.getEmployeeName(), from.getTimeStamp(), from.getReferenceId());
    }
}
