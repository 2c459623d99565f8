/*
 * Gson tax line; a missing name defaults to empty, and percent and amount to zero, not null.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkTax(

	@field:SerializedName("taxName")
	var taxName: String? = "",

	@field:SerializedName("taxPercent")
	var taxPercent: Double? = 0.0,

	@field:SerializedName("taxAmount")
	var taxAmount: Double? = 0.0
)
