/*
 * Top-level functions that stand in for the nested constructors of PackageListMapper,
 * MenuGroupSelectionMapper, BillOrdersMapper and SelectedOrderMapper, so callers need not qualify
 * them. Every argument is forwarded unchanged and in the same order, and no defaults are added
 * here, so every parameter must be given.
 */
package app.mapper2

import app.bill.BillPackage
import app.bill.OrderItem
import app.bill.OrderSelected
import app.branch.Branch
import app.packages3.ServicePackage
import domain.model.MenuGroup
import settings.MenuSetting

// The mappers' parameter holders as the Kotlin view models build them (by these names, with
// named arguments).

fun PackageListParams(branch: Branch, packages: List<ServicePackage>): PackageListMapper.PackageListParams =
    PackageListMapper.PackageListParams(branch, packages)

/** [tableId]: the id of the menu group shown as selected (null: none). */
fun MenuGroupSelectionParams(menuGroup: MenuGroup, tableId: Long?): MenuGroupSelectionMapper.Params =
    MenuGroupSelectionMapper.Params(menuGroup, tableId)

/** [isFnb]: the flavour that needs sign-in (its bill orders read as WN orders). */
fun BillOrdersParams(
    orders: List<OrderItem>?,
    packages: List<BillPackage>?,
    menuNameType: MenuSetting.MenuNameType,
    currencyCode: String,
    isFnb: Boolean
): BillOrdersMapper.BillOrdersParams = BillOrdersMapper.BillOrdersParams(orders, packages, menuNameType, currencyCode, isFnb)

/**
 * The parameter here is named currency, while BillOrdersParams calls the same kind of value
 * currencyCode; named-argument callers must use each name as written.
 */
fun SelectedOrderParams(
    order: OrderSelected,
    menuNameType: MenuSetting.MenuNameType,
    currency: String
): SelectedOrderMapper.SelectedOrderParams = SelectedOrderMapper.SelectedOrderParams(order, menuNameType, currency)
