/*
 * Holds one package line for Gson: ids, unit price and quantity under same-named JSON keys.
 */
package app.network4

import com.google.gson.annotations.SerializedName

data class NetworkPackage(
        @SerializedName(value = "packageId") var packageId: Long? = 0,
        @SerializedName(value = "subPackageId") var subPackageId: Long? = 0,
        @SerializedName(value = "price") var price : Double = 0.0,
        @SerializedName(value = "quantity") var quantity: Int = 0
) {
        override fun toString(): String {
                return "NetworkPackageFrom(packageId=$packageId, subPackageId=$subPackageId, price=$price, quantity=$quantity)"
        }
}
