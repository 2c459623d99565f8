/*
 * Describes an order summary for Gson: branch ids, package and menu lists, app type, an auto-apply
 * flag and promotion id lists, each under a same-named JSON key.
 */
package app.network4

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, letting Gson keep
 * defaults such as appType 2 for absent keys.
 */
data class NetworkOrderSummary2(
        @SerializedName(value = "branchId") val branchId: Long = 0,
        @SerializedName(value = "branchUUID") val branchUUID: String? = null,
        @SerializedName(value = "packageList") val packageList: List<NetworkPackage> = listOf(),
        @SerializedName(value = "menuList") val menuList: List<NetworkMenu> = listOf(),
        @SerializedName(value = "appType") val appType: Int? = 2,
        @SerializedName(value = "autoApplyFirst") val autoApplyFirst: Boolean = false,
        @SerializedName(value = "crmPromotions") val crmPromotions: List<Int> = listOf(),
        @SerializedName(value = "manualPromotions") val manualPromotions: List<Int> = listOf()
) {
        override fun toString(): String {
                return "NetworkOrderSummaryFrom(branchId=$branchId, branchUUID=$branchUUID, packageList=$packageList, menuList=$menuList, appType=$appType, autoApplyFirst=$autoApplyFirst, crmPromotions=$crmPromotions, manualPromotions=$manualPromotions)"
        }
}
