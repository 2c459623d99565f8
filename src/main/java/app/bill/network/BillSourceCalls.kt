package app.bill.network

import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import app.common.EventPusher
import app.convert.BillMapper
import app.network4.BillEventResponse
import app.network4.NetworkBillEvent
import app.network4.NetworkMenu
import app.network4.NetworkOrder
import app.network4.NetworkOrderSummary2
import app.network4.NetworkPackage
import app.network4.NetworkTransferOrder
import app.network4.ViewMode
import java.util.TimeZone

// The bill sources in this package call these Java types with Kotlin's named and default
// arguments; these functions take those calls to the types' own members and constructors.

/**
 * Writes a bill event and waits for the reader's answer (EventPusher.pushEvent). pParam1 is the
 * zone the event goes under in LAYOUT mode and pParam2 the view mode; isBroadcastEnabled picks the
 * staff_mobile_auth root. The defaults are those of EventPusher.EventPusherDefaults.
 */
suspend fun EventPusher.pushEvent(
    form: Any,
    pBranchId: Long,
    pHost: String,
    pBillId: String,
    isBroadcastEnabled: Boolean = false,
    pParam1: String = "",
    pParam2: ViewMode = ViewMode.HOST
): BillEventResponse = pushEvent(form, pBranchId, pHost, pBillId, isBroadcastEnabled, pParam1, pParam2) as BillEventResponse

/** An activity event whose value is the failed form as JSON. */
fun ActivityEvent(
    action: ActivityAction,
    category: ActivityCategory,
    formData: String?,
    params: Map<String, String>?
): ActivityEvent = ActivityEvent(action, category, formData, params)

/**
 * BillMapper's input for one event node: host is the key of the bill the event belongs to and
 * billId the event's own key.
 */
fun BillParams(
    bill: NetworkBillEvent,
    orders: List<NetworkOrder>,
    host: String,
    billId: String,
    transferOrders: List<NetworkTransferOrder>,
    childTables: List<Long>,
    timeZone: TimeZone
): BillMapper.BillParams = BillMapper.BillParams(bill, orders, host, billId, transferOrders, childTables, timeZone)

/** The promotion-calculation request for a bill's menus and buffet packages. */
fun NetworkOrderSummary2(
    branchId: Long,
    branchUUID: String?,
    packages: List<NetworkPackage>,
    menus: List<NetworkMenu>
): NetworkOrderSummary2 = NetworkOrderSummary2(branchId = branchId, branchUUID = branchUUID, packageList = packages, menuList = menus)
