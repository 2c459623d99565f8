package network

import g8.g_2

/**
 * Three fields are Any?, so callers must check their type before use.
 */
data class NetworkQrPayment (
    @get:g_2("account_name")
    @set:g_2("account_name")
    var accountName : Any? = null,
    @get:g_2("amount")
    @set:g_2("amount")
    var price : Any? = null,
    @get:g_2("qr_text")
    @set:g_2("qr_text")
    var qrCode : Any? = null,
    @get:g_2("bank_type")
    @set:g_2("bank_type")
    var bankType : Int? = null

)
