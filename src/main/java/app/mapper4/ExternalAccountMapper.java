/*
 * Converts a change-guest-seat-amount form into its network form through the shared instance,
 * copying most fields unchanged. The employee id and the guest amount are turned into strings with
 * String.valueOf, so a guest amount of 4 is sent as "4".
 */
package app.mapper4;

import form.ChangeGuestSeatAmountForm;
import app.network4.NetworkChangeGuestSeatAmountForm;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAccountMapper {

    public NetworkChangeGuestSeatAmountForm toAccount(ChangeGuestSeatAmountForm from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new NetworkChangeGuestSeatAmountForm(
                from.getHeader(),
                from.isFromOwner(),
                from.getOrderType(),
                from.isReader(),
                String.valueOf(from.getEmployeeId()),
                from.getEmployeeName(),
                from.getTimeStamp(),
                String.valueOf(from.getGuestAmount()),
                from.getReferenceId()
        );
    }


    public static final ExternalAccountMapper INSTANCE = new ExternalAccountMapper();

    private ExternalAccountMapper() {
    }
}
