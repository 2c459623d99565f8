package app.network4

import g8.g_2

/**
 * isPaid and isPrintInvoice annotate getter and setter, not the field; all times stay unparsed
 * strings.
 */
data class NetworkBill(

		@field:g_2("billId")
		var billId: String? = null,

		@field:g_2("tableId")
		var tableId: Long? = null,

		@field:g_2("packageId")
		var packageId: Long? = null,

		@field:g_2("guestAmount")
		var guestAmount: Int? = null,

		@field:g_2("startTime")
		var startTime: String? = null,

		@field:g_2("endTime")
		var endTime: String? = null,

		@field:g_2("tableName")
		var tableName: String? = null,

		@set:g_2("isPaid")
		@get:g_2("isPaid")
		var isPaid: Boolean? = null,

		@field:g_2("updateTime")
		var updateTime: String? = null,

		@set:g_2("isPrintInvoice")
		@get:g_2("isPrintInvoice")
		var isPrintInvoice: Boolean? = null
)
