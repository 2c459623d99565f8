package app.network4

import aa.c_2

/**
 * Defaults are empty string and zero, yet every field still accepts null.
 */
data class NetworkTax(

	@field:c_2("taxName")
	var taxName: String? = "",

	@field:c_2("taxPercent")
	var taxPercent: Double? = 0.0,

	@field:c_2("taxAmount")
	var taxAmount: Double? = 0.0
)
