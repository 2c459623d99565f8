/*
 * Firebase Realtime Database model for a QR payment, where PropertyName on each getter and setter
 * maps snake_case keys, so price reads amount and qrCode reads qr_text.
 */
package network

import com.google.firebase.database.PropertyName

data class NetworkQrPayment (
    @get:PropertyName("account_name")
    @set:PropertyName("account_name")
    var accountName : Any? = null,
    @get:PropertyName("amount")
    @set:PropertyName("amount")
    var price : Any? = null,
    @get:PropertyName("qr_text")
    @set:PropertyName("qr_text")
    var qrCode : Any? = null,
    @get:PropertyName("bank_type")
    @set:PropertyName("bank_type")
    var bankType : Int? = null

)
