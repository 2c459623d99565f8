/*
 * Stateless singleton that converts a CheckQrPaymentStatusForm into the network form used to check
 * QR payment status.
 */
package mapper;

import app.payment.forms.CheckQrPaymentStatusForm;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkCheckQrPaymentForm;

public final class BranchMapper {
    public static final BranchMapper INSTANCE = new BranchMapper();

    private BranchMapper() {
    }

    /**
     * Fills the constructor positionally, turning table and employee ids into decimal text with
     * String.valueOf. Header, flags, bill id, name, timestamp, reference and total pass through
     * unchanged.
     */
    public final NetworkCheckQrPaymentForm map(CheckQrPaymentStatusForm from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new NetworkCheckQrPaymentForm(from.getHeader(), from.getIsFromOwner(), from.getOrderType(), from.getIsReader(), String.valueOf(from.getTableId()), String.valueOf(from.getTableId()), from.getBillId(), String.valueOf(from.getEmployeeId()), from.getEmployeeName(), from.getTimeStamp(), from.getReferenceId(), from.getTotalPrice());
    }
}
