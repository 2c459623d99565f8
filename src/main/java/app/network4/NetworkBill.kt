/*
 * Bill record mapped to Firebase Realtime Database; every field defaults to null, giving the
 * no-argument constructor Firebase needs.
 */
package app.network4

import com.google.firebase.database.PropertyName

/**
 * The Boolean flags annotate getter and setter so Firebase keeps the keys isPaid and
 * isPrintInvoice rather than deriving paid and printInvoice.
 */
data class NetworkBill(

		@field:PropertyName("billId")
		var billId: String? = null,

		@field:PropertyName("tableId")
		var tableId: Long? = null,

		@field:PropertyName("packageId")
		var packageId: Long? = null,

		@field:PropertyName("guestAmount")
		var guestAmount: Int? = null,

		@field:PropertyName("startTime")
		var startTime: String? = null,

		@field:PropertyName("endTime")
		var endTime: String? = null,

		@field:PropertyName("tableName")
		var tableName: String? = null,

		@set:PropertyName("isPaid")
		@get:PropertyName("isPaid")
		var isPaid: Boolean? = null,

		@field:PropertyName("updateTime")
		var updateTime: String? = null,

		@set:PropertyName("isPrintInvoice")
		@get:PropertyName("isPrintInvoice")
		var isPrintInvoice: Boolean? = null
)
