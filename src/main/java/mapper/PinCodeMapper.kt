/*
 * Reads the staff block of a PIN-code answer into an Employee; the success and error message
 * fields are not looked at here.
 */
package mapper

import app.staff.Employee
import dto.StaffApiResponse

/** The staff member of a successful PIN-code login; missing fields become 0 or empty. */
object PinCodeMapper {
    fun map(from: StaffApiResponse): Employee {
        val staff = from.staff
        return Employee(staff?.id ?: 0L, staff?.name.orEmpty(), staff?.lastName.orEmpty(), staff?.email.orEmpty())
    }
}
