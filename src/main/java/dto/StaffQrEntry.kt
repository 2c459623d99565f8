package dto

import com.google.firebase.database.PropertyName

/**
 * One staff QR code under room_<branch>/staff/qr_list/<key>. The flags are the protocol's "0"/"1"
 * strings: qr_used_flag is "1" while a device is paired with the code, is_online "1" while it is
 * connected. qrKey is not stored in the node; the reader copies the node key into it.
 */
data class StaffQrEntry(
    @get:PropertyName("qr_code") @set:PropertyName("qr_code")
    var qrCode: String? = null,

    @get:PropertyName("qr_used_flag") @set:PropertyName("qr_used_flag")
    var qrUsedFlag: String? = null,

    @get:PropertyName("device_name") @set:PropertyName("device_name")
    var deviceName: String? = null,

    @get:PropertyName("is_online") @set:PropertyName("is_online")
    var isOnline: String? = null,

    var qrKey: String? = null
)
