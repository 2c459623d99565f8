package app.network4

import aa.ApiFieldName

/**
 * Every parameter has a default, so the class can be built with no arguments; appType is the only
 * nullable field given a non-null default, 2.
 */
data class NetworkOrderSummary2(
        @ApiFieldName(value = "branchId") val branchId: Long = 0,
        @ApiFieldName(value = "branchUUID") val branchUUID: String? = null,
        @ApiFieldName(value = "packageList") val packageList: List<NetworkPackage> = listOf(),
        @ApiFieldName(value = "menuList") val menuList: List<NetworkMenu> = listOf(),
        @ApiFieldName(value = "appType") val appType: Int? = 2,
        @ApiFieldName(value = "autoApplyFirst") val autoApplyFirst: Boolean = false,
        @ApiFieldName(value = "crmPromotions") val crmPromotions: List<Int> = listOf(),
        @ApiFieldName(value = "manualPromotions") val manualPromotions: List<Int> = listOf()
) {
        /**
         * Logs label this NetworkOrderSummaryFrom, not the class name. New fields must be added
         * here by hand.
         */
        override fun toString(): String {
                return "NetworkOrderSummaryFrom(branchId=$branchId, branchUUID=$branchUUID, packageList=$packageList, menuList=$menuList, appType=$appType, autoApplyFirst=$autoApplyFirst, crmPromotions=$crmPromotions, manualPromotions=$manualPromotions)"
        }
}
