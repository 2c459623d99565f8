package app.staff.api

import app.network.ActiveTableSessionsResponse
import app.network.NetworkOrderListResponse
import app.order.types.OrderStateCode
import retrofit2.Response

/**
 * Kotlin callers' forms of the Java service's calls with default arguments (see
 * StaffApi.StaffApiDefaults): only ACCEPTED orders unless statuses are given.
 */
suspend fun StaffApi.getOrderItemsByTableSessionId(
    tableSessionId: String,
    statusCode: List<Int> = listOf(OrderStateCode.ACCEPTED.value),
): Response<NetworkOrderListResponse> = getOrderItemsByTableSessionId(tableSessionId, statusCode)

/**
 * One page of the branch's active table sessions with their orders; [zoneId] is the id that fills
 * the path's branch_id (the caller passes the branch id), pages of 20 unless [pageSize] is given.
 */
suspend fun StaffApi.getActiveTableSessions(
    zoneId: Long,
    nextPageToken: String? = null,
    pageSize: Int = 20,
): Response<ActiveTableSessionsResponse> = getActiveTableSessions(zoneId, nextPageToken, pageSize)
