/*
 * Turns a QR-payment form into a service request of type QR_PAYMENT for the form's table session.
 * It has the same shape as CallStaffMapper, and only the session id is read.
 */
package app.mapper4;

import app.payment.forms.GetQrPaymentForm;
import app.request.ServiceRequest;
import app.request.ServiceRequestType;
import kotlin.jvm.internal.Intrinsics;

public final class QrPaymentMapper {

    public ServiceRequest toQrPayment(GetQrPaymentForm from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new ServiceRequest(
                from.getTableSessionId(),
                ServiceRequestType.QR_PAYMENT
        );
    }


    public static final QrPaymentMapper INSTANCE = new QrPaymentMapper();

    private QrPaymentMapper() {
    }
}
