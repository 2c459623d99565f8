package app.network4

import jsonmapping.JsonFieldName

/**
 * Mapped with JsonFieldName, not the ApiFieldName used by sibling classes.
 */
data class NetworkBillSubPackage(
    @JsonFieldName("subPackageId")
    var subPackageId: Long? = null,

    @JsonFieldName("subPackageName")
    var subPackageName: String? = null,

    @JsonFieldName("quantity")
    var quantity: Int? = null,

    @JsonFieldName("price")
    var price: Double? = null
)
