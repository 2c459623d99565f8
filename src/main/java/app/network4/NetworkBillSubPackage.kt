/*
 * Holds one sub-package line of a bill as Gson reads it, with every field nullable and defaulting
 * to null.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkBillSubPackage(
    @SerializedName("subPackageId")
    var subPackageId: Long? = null,

    @SerializedName("subPackageName")
    var subPackageName: String? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("price")
    var price: Double? = null
)
