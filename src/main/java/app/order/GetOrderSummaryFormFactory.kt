package app.order

/**
 * Builds a [GetOrderSummaryForm] as Kotlin callers write it, with named values.
 */
fun GetOrderSummaryForm(
    branchUUID: String,
    branchId: Long,
    menus: List<GetOrderSummaryForm.Menu>,
    packages: List<GetOrderSummaryForm.Package>?
): GetOrderSummaryForm = GetOrderSummaryForm(branchId, branchUUID, menus, packages)
