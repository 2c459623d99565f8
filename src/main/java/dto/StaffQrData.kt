package dto

import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

/**
 * The staff node of a branch, room_<branch>/staff. staff_flag is "1" when the branch lets staff
 * devices pair. qrCodes is not read from the node (its qr_list is keyed by staff key); the reader
 * fills it from qr_list.
 */
data class StaffQrData(
    @get:PropertyName("staff_flag") @set:PropertyName("staff_flag")
    var staffFlag: String? = null,

    @get:Exclude
    @set:Exclude
    var qrCodes: List<StaffQrEntry> = emptyList()
)
