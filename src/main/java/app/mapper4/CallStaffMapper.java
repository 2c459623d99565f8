/*
 * Turns a check-bill form into a service request of type CALL_STAFF for the form's table session.
 * Only the session id is read from the form, so every other field of the form is dropped.
 */
package app.mapper4;

import app.order.CheckBillForm;
import app.request.ServiceRequest;
import app.request.ServiceRequestType;
import kotlin.jvm.internal.Intrinsics;

public final class CallStaffMapper {

    public ServiceRequest toCallStaffRequest(CheckBillForm from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new ServiceRequest(
                from.getTableSessionId(),
                ServiceRequestType.CALL_STAFF
        );
    }


    public static final CallStaffMapper INSTANCE = new CallStaffMapper();

    private CallStaffMapper() {
    }
}
