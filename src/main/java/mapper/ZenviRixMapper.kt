/*
 * Turns the branch's staff node into the login's Staff. Each flag string is compared with 1, so
 * null, 0 or any other text counts as unset.
 */
package mapper

import app.staff.Staff
import app.staff.ZenviRixCode
import dto.StaffQrData

/**
 * A branch's staff node as the login reads it: the staff flag and its QR codes, each with its
 * used flag, code and staff key (the qr_list key). Only "1" counts as set.
 */
object ZenviRixMapper {
    fun map(from: StaffQrData): Staff = Staff(
        from.staffFlag == "1",
        from.qrCodes.map { ZenviRixCode(it.qrUsedFlag == "1", it.qrCode.orEmpty(), it.qrKey.orEmpty()) }
    )
}
