/*
 * Feeds bill, order and bill-request data from a staff REST API and from MQTT topics into the
 * app's domain models, and waits for acknowledgements after a table is opened, an order is sent or
 * a bill is requested. Paged REST calls rebuild the active table sessions of a zone, while four
 * cold flows subscribe to restaurant-scoped topics, parse each JSON payload with Gson and map it
 * by status or type. Three of those flows also push each parsed message into private unbuffered
 * channels, and the wait methods select on these under a 15-second timeout. For tables and orders,
 * a loop in the application scope polls the REST API every 2 seconds into the same channels as a
 * fallback. The MQTT side of an acknowledgement arrives only if the matching observe flow is being
 * collected while the wait runs.
 */
package app.bill.network

import app.bill.Bill
import app.bill.BillAction2
import app.bill.OrderItem
import app.common.LocalClock
import app.common.MobilePathProvider
import app.common.QrCodeGenerator
import app.convert.LocalSessionMapper.INSTANCE as LocalSessionMapper
import app.convert.NetworkSessionRefMapper.INSTANCE as NetworkSessionRefMapper
import app.convert.TableSessionIdMapper.INSTANCE as TableSessionIdMapper
import app.convert.TableSessionKeyMapper.INSTANCE as TableSessionKeyMapper
import app.convert.TableSessionMapper.INSTANCE as TableSessionMapper
import app.convert.TableSessionSimpleMapper.INSTANCE as TableSessionSimpleMapper
import app.convert.TableSessionTimeMapper.INSTANCE as TableSessionTimeMapper
import app.mapper3.OrderItemMapper.INSTANCE as OrderItemMapper
import app.mapper4.TableSessionMapper2.INSTANCE as TableSessionMapper2
import app.billing.SendBillRequest as BillRequest
import payment.PaymentModel
import app.model.Table
import app.mqtt.TokenRepository
import app.network.NetworkTableSessionsWithOrders as NetworkTableSessionWithOrders
import app.network3.NetworkResult
import app.network3.successOr
import app.network3.successOrThrow
import app.order.model.Order
import app.order.types.NetworkMqttBillRequest
import app.order.types.NetworkMqttOrder
import app.order.types.NetworkMqttOrderItem
import app.order.types.NetworkTableSession
import app.order.types.TableSessionStatus
import app.order2.SendOrderRequest
import app.provider.RestaurantIdSource
import app.serve.error.RequestBillTimeoutException
import app.serve.error.SendOrderFailedDrawerClosedException
import app.serve.error.SendOrderTimeoutException
import app.staff.api.StaffApi
import app.staff.api.getActiveTableSessions
import mapper.QrPaymentMapper.INSTANCE as QrPaymentMapper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import me.melderix.foodstory.staff.core.api.toResult
import network.order.NetworkOrder
import network.order.OrderStatus
import ok.TableAckTimeoutException
import ok.TableClosedDrawerException
import order.mapping.NetworkOrderMapper as OrderMapper
import api.ApiException
import app.opentable.MqttRevampDisabledException

/**
 * Keeps no state beyond five channels: REST calls go through mobileOrderApi, subscriptions go
 * through mqttProvider, and the polling loops run in applicationScope rather than the caller's
 * scope, so the wait methods cancel them explicitly.
 */
class NetworkMqttBillDataSource(
    private val mqttProvider: TokenRepository,
    private val timeProvider: LocalClock,
    private val mobileOrderApi: StaffApi,
    private val qrCodeProvider: QrCodeGenerator,
    private val staffAppProvider: RestaurantIdSource,
    private val buildConfigProvider: MobilePathProvider,
    private val gson: Gson,
    private val applicationScope: CoroutineScope,
) : NetworkBillDataSource {
    // Channels
    private val orderUpdates = Channel<NetworkMqttOrder>()
    /**
     * Carries orders fetched by the order polling loop, while orderUpdates above carries MQTT
     * orders from observeOrder. Like the other channels here it has no buffer, so trySend delivers
     * only while a waiter is suspended on it; a value sent at any other moment is dropped and the
     * failed result is ignored.
     */
    private val orderAckUpdates = Channel<NetworkOrder>()
    /**
     * Fed by observeTableSession with every parsed table-session message, whatever its status or
     * id; waitingForTableAcknowledge does the id filtering.
     */
    private val tableAckUpdates = Channel<NetworkTableSession>()
    /**
     * Fed only by the polling loop in waitingForTableAcknowledge and never by MQTT, so a Bill
     * result can come only from a polled session.
     */
    private val tableSessionUpdates = Channel<NetworkTableSession>()
    /**
     * Fed by observeBillRequest; it is the only source for waitingForBillRequestAcknowledge, which
     * has no polling fallback.
     */
    private val billRequestUpdates = Channel<NetworkMqttBillRequest>()

    companion object {
        // Delay before the first poll and between polls. Against the 15-second ackTimeout, a wait
        // makes at most about seven polls (at 2, 4, ... 14 seconds), fewer if requests are slow.
        private val pollInterval = 2.toDuration(DurationUnit.SECONDS)
        // Upper bound for every wait method; expiry is caught as TimeoutCancellationException and
        // rethrown as that method's own timeout exception.
        private val ackTimeout = 15.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Collects a zone's active table sessions page by page and maps each to a Bill using the given
     * tables and the local time zone. Paging stops at the first missing data, missing session
     * list, page that maps to no bills, or null or blank next-page token. Example: page one has
     * three entries, one without orders, and token "p2", so two bills are kept; page two maps to
     * none, so two bills are returned.
     */
    override suspend fun fetchAllTableSessions(zoneId: Long, tables: List<Table>): List<Bill> {
        val allBills = mutableListOf<Bill>()
        var nextPageToken: String? = null

        do {
            val response =
                mobileOrderApi
                    .getActiveTableSessions(
                        zoneId = zoneId,
                        nextPageToken = nextPageToken,
                    ).toResult()
                    .successOrThrow()

            // Only the first page's status is checked
            if (nextPageToken == null && response.isSuccess != 1) {
                // The error string mqtt_revamp_disabled gets its own exception type; any other
                // failure on the first page becomes an ApiException carrying the response message.
                if (response.error == "mqtt_revamp_disabled") {
                    throw MqttRevampDisabledException()
                }
                throw ApiException(response.message)
            }

            // A page with no data ends paging but keeps the bills from earlier pages instead of
            // failing.
            val billsWithPageToken = response.data ?: break

            val billsWithOrders =
                billsWithPageToken.networkTableSessionsWithOrders
                    ?: break

            // Entries lacking either the session or its order list are skipped, so each complete
            // entry yields one bill.
            val bills =
                billsWithOrders.mapNotNull { billWithOrders: NetworkTableSessionWithOrders ->
                    val tableSession: NetworkTableSession = billWithOrders.networkTableSession ?: return@mapNotNull null
                    val orders: List<NetworkOrder> = billWithOrders.networkOrders ?: return@mapNotNull null

                    TableSessionMapper2.map(
                        TableSessionMapper2.Params(
                            tableSession = tableSession,
                            sessionOrders = orders,
                            tables = tables,
                            timeZone = timeProvider.getTimeZone(),
                        ),
                    )
                }

            // A page whose entries were all skipped, or an empty page, also stops paging even if
            // the server sent a next token.
            if (bills.isEmpty()) {
                break
            }

            allBills += bills

            // A null or blank token ends the do-while after this page's bills are added.
            nextPageToken = billsWithPageToken.nextPageToken
        } while (!nextPageToken.isNullOrBlank())

        return allBills.toList()
    }

    /**
     * Waits up to 15 seconds for a newly opened table session to be confirmed, racing MQTT
     * messages against a REST polling loop. Returns the Bill built from a polled OPENED session,
     * or null when a matching MQTT message comes first. Throws TableClosedDrawerException on a
     * drawer-closed status from either source, and TableAckTimeoutException when time runs out.
     */
    override suspend fun waitingForTableAcknowledge(tableSessionId: String): Bill? {
        // Polling fallback every 2 seconds
        val pollingJob =
            applicationScope.launch {
                // The first REST call happens only after one interval, so a wait that resolves
                // within 2 seconds never polls.
                delay(pollInterval)
                // Loops until the finally block below cancels it; a null from successOr or an
                // isSuccess other than 1 just skips this round.
                while (true) {
                    mobileOrderApi
                        .getTableSession(tableSessionId)
                        .toResult()
                        .successOr(null)?.let { response ->
                            if (response.isSuccess == 1) {
                                // trySend hands the session over only if the select below is
                                // suspended at that moment; a session polled while the waiter is
                                // busy is dropped, and the next poll fetches it again.
                                response.networkTopicTableSession?.networkTableSession?.let { session ->
                                    tableSessionUpdates.trySend(session)
                                }
                            }
                        }
                    delay(pollInterval)
                }
            }

        try {
            // withTimeout cancels the select loop after 15 seconds; exceptions other than the
            // timeout that are thrown inside it propagate unchanged.
            return withTimeout(ackTimeout) {
                var result: Bill? = null
                var resolved = false

                // Messages for other sessions and statuses that are not final leave resolved
                // false, so the loop selects again.
                while (!resolved) {
                    select {
                        // A message with the matching id ends the wait with a null result, unless
                        // its status is CLOSED_DRAWER_CLOSED, which raises TableClosedDrawerException.
                        // Only a session that comes from tableSessionUpdates
                        // with status OPENED yields a Bill.
                        tableAckUpdates.onReceive { confirmed ->
                            if (confirmed.id == tableSessionId) {
                                if (confirmed.status == TableSessionStatus.CLOSED_DRAWER_CLOSED) {
                                    throw TableClosedDrawerException()
                                }
                                resolved = true
                            }
                        }
                        tableSessionUpdates.onReceive { tableSession ->
                            when (tableSession.status) {
                                // Uses the same mapper that observeTableSession uses for OPENED,
                                // but keeps only its bill.
                                TableSessionStatus.OPENED -> {
                                    result =
                                        TableSessionSimpleMapper
                                            .map(
                                                TableSessionSimpleMapper.Params(
                                                    tableSession = tableSession,
                                                    timeZone = timeProvider.getTimeZone(),
                                                ),
                                            ).bill
                                    resolved = true
                                }
                                TableSessionStatus.CLOSED_DRAWER_CLOSED -> {
                                    throw TableClosedDrawerException()
                                }
                                else -> {
                                    // Keep waiting
                                }
                            }
                        }
                    }
                }
                result
            }
        } catch (_: TimeoutCancellationException) {
            // Only the timeout is translated here; TableClosedDrawerException passes through this
            // catch untouched.
            throw TableAckTimeoutException()
        } finally {
            // Runs on success, exception and timeout alike; without it the polling loop in
            // applicationScope would keep calling the API indefinitely.
            pollingJob.cancel()
        }
    }

    /**
     * Runs the same race for an order. A matching MQTT order from observeOrder ends the wait with
     * null, and a polled ACCEPTED order returns the mapped Order. CANCELED_DRAWER_CLOSED throws
     * SendOrderFailedDrawerClosedException, and 15 seconds without either result throws
     * SendOrderTimeoutException.
     */
    override suspend fun waitingForOrderAcknowledge(orderId: String): Order? {
        // Polling fallback every 2 seconds
        val pollingJob =
            applicationScope.launch {
                delay(pollInterval)
                while (true) {
                    // A null anywhere along the result, data and order chain skips this round; an
                    // order that is found is offered to the waiter with trySend and dropped if the
                    // waiter is not receiving.
                    mobileOrderApi
                        .getOrder(orderId)
                        .toResult()
                        .successOr(null)
                        ?.data
                        ?.order
                        ?.let { order ->
                            orderAckUpdates.trySend(order)
                        }
                    delay(pollInterval)
                }
            }

        try {
            return withTimeout(ackTimeout) {
                var result: Order? = null
                var resolved = false

                while (!resolved) {
                    select {
                        // Any MQTT order with this id resolves the wait whatever its contents,
                        // leaving result null.
                        orderUpdates.onReceive { confirmed ->
                            if (confirmed.id == orderId) {
                                resolved = true
                            }
                        }
                        orderAckUpdates.onReceive { order ->
                            when (order.status) {
                                // Any status other than these two keeps the loop selecting until
                                // the timeout.
                                OrderStatus.ACCEPTED -> {
                                    result = OrderMapper.map(order)
                                    resolved = true
                                }
                                OrderStatus.CANCELED_DRAWER_CLOSED -> {
                                    throw SendOrderFailedDrawerClosedException()
                                }
                                else -> {
                                    // Keep waiting
                                }
                            }
                        }
                    }
                }
                result
            }
        } catch (_: TimeoutCancellationException) {
            throw SendOrderTimeoutException()
        } finally {
            // Stops the polling loop however the wait ends.
            pollingJob.cancel()
        }
    }

    /**
     * Waits up to 15 seconds for a bill request with this qrId that carries QR payment details,
     * and converts those details into a PaymentModel. Messages with another id or without
     * qrPaymentDetail are skipped. With no polling fallback, observeBillRequest must be collected
     * meanwhile, or receive suspends until RequestBillTimeoutException.
     */
    override suspend fun waitingForBillRequestAcknowledge(qrId: String): PaymentModel? =
        try {
            withTimeout(ackTimeout) {
                var result: PaymentModel? = null

                // The loop exits only once result is non-null, so a returned value is never null
                // despite the nullable return type.
                while (result == null) {
                    // Suspending in receive here is what lets the trySend in observeBillRequest
                    // succeed.
                    val billRequest = billRequestUpdates.receive()
                    if (billRequest.id == qrId) {
                        billRequest.qrPaymentDetail?.let {
                            result =
                                QrPaymentMapper.toPaymentModel(
                                    QrPaymentMapper.Params(
                                        qrPayment = it,
                                        qrCodeProvider = qrCodeProvider,
                                        timeProvider = timeProvider,
                                    ),
                                )
                        }
                    }
                }
                result
            }
        } catch (_: TimeoutCancellationException) {
            throw RequestBillTimeoutException()
        }

    /**
     * Cold flow: each collection builds the topic, including the restaurant id, and subscribes
     * through mqttProvider. Each parsed session is offered to tableAckUpdates before its status
     * picks a mapper, and statuses other than the five handled yield null, which mapNotNull drops.
     */
    override fun observeTableSession(): Flow<NetworkResult<BillAction2>> =
        flow {
            // The trailing + is the MQTT single-level wildcard, so one subscription covers every
            // subtopic one level below this restaurant's prefix.
            val topicList = "fs-mbo-prod-v1/dt/${staffAppProvider.getRestaurantId()}/+"
            // Failure keeps its exception and Progress passes through, both re-wrapped for the new
            // element type.
            emitAll(
                mqttProvider
                    .observeStatus(topicList)
                    .mapNotNull { result ->
                        when (result) {
                            is NetworkResult.Success ->
                                try {
                                    // Only JsonSyntaxException becomes a Failure element; any
                                    // other exception from parsing or mapping ends the flow.
                                    val tableSession: NetworkTableSession =
                                        gson.fromJson(result.data, NetworkTableSession::class.java)
                                    // Provide ACK for waitingForTableAcknowledge
                                    tableAckUpdates.trySend(tableSession)
                                    val billAction: BillAction2? =
                                        when (tableSession.status) {
                                            TableSessionStatus.OPENED -> {
                                                TableSessionSimpleMapper.map(
                                                    TableSessionSimpleMapper.Params(
                                                        tableSession = tableSession,
                                                        timeZone = timeProvider.getTimeZone(),
                                                    ),
                                                )
                                            }
                                            TableSessionStatus.CLOSED -> {
                                                TableSessionIdMapper.map(
                                                    TableSessionIdMapper.Params(
                                                        tableSession = tableSession,
                                                    ),
                                                )
                                            }
                                            // BILLING is the only status whose mapper also
                                            // receives requiresAuth from buildConfigProvider.
                                            TableSessionStatus.BILLING -> {
                                                TableSessionMapper.map(
                                                    TableSessionMapper.Params(
                                                        tableSession = tableSession,
                                                        timeZone = timeProvider.getTimeZone(),
                                                        requiresAuth = buildConfigProvider.requiresAuth(),
                                                    ),
                                                )
                                            }
                                            TableSessionStatus.PAID -> {
                                                TableSessionKeyMapper.map(
                                                    TableSessionKeyMapper.Params(tableSession = tableSession),
                                                )
                                            }
                                            TableSessionStatus.MERGED -> {
                                                TableSessionTimeMapper.map(
                                                    TableSessionTimeMapper.Params(
                                                        tableSession = tableSession,
                                                        timeZone = timeProvider.getTimeZone(),
                                                    ),
                                                )
                                            }
                                            else -> {
                                                null
                                            }
                                        }
                                    // A null action emits nothing rather than an empty Success.
                                    billAction?.let { NetworkResult.Success(it) }
                                } catch (e: com.google.gson.JsonSyntaxException) {
                                    NetworkResult.Failure(e)
                                }
                            is NetworkResult.Failure -> NetworkResult.Failure(result.exception)
                            is NetworkResult.Progress -> NetworkResult.Progress
                        }
                    },
            )
        }

    /**
     * Cold flow of order items from topics two levels below orders; unlike the other observers it
     * feeds no acknowledgement channel.
     */
    override fun observeOrderItem(): Flow<NetworkResult<OrderItem>> =
        flow {
            // The two trailing + segments each match exactly one further topic level.
            val topicList =
                "fs-mbo-prod-v1/dt/" +
                    staffAppProvider.getRestaurantId() +
                    "/+/orders/+/+"
            emitAll(
                mqttProvider
                    .observeStatus(topicList)
                    .mapNotNull { result ->
                        when (result) {
                            is NetworkResult.Success ->
                                try {
                                    val parsedOrderItem =
                                        gson.fromJson(result.data, NetworkMqttOrderItem::class.java)
                                    val orderItem = OrderItemMapper.mapOrderItem(parsedOrderItem)
                                    NetworkResult.Success(orderItem)
                                } catch (e: com.google.gson.JsonSyntaxException) {
                                    NetworkResult.Failure(e)
                                }
                            is NetworkResult.Failure -> NetworkResult.Failure(result.exception)
                            is NetworkResult.Progress -> NetworkResult.Progress
                        }
                    },
            )
        }

    /**
     * Cold flow of orders from the orders level of any subtopic; each parsed order is also offered
     * to waitingForOrderAcknowledge through orderUpdates.
     */
    override fun observeOrder(): Flow<NetworkResult<SendOrderRequest>> =
        flow {
            val topicList = "fs-mbo-prod-v1/dt/${staffAppProvider.getRestaurantId()}/+/orders/+"
            emitAll(
                mqttProvider
                    .observeStatus(topicList)
                    .mapNotNull { result ->
                        when (result) {
                            is NetworkResult.Success ->
                                try {
                                    // Parse as NetworkMqttOrder (MQTT format)
                                    val parsedOrder: NetworkMqttOrder =
                                        gson.fromJson(result.data, NetworkMqttOrder::class.java)
                                    // Map to domain model (SendOrderRequest)
                                    val mappedOrder: SendOrderRequest = NetworkSessionRefMapper.map(parsedOrder)
                                    // Provide ACK for waitingForOrderAcknowledge
                                    orderUpdates.trySend(parsedOrder)
                                    // The acknowledgement is offered only after the mapping above
                                    // succeeds, so an order that fails to map never resolves a
                                    // wait.
                                    NetworkResult.Success(mappedOrder)
                                } catch (e: com.google.gson.JsonSyntaxException) {
                                    NetworkResult.Failure(e)
                                }
                            is NetworkResult.Failure -> NetworkResult.Failure(result.exception)
                            is NetworkResult.Progress -> NetworkResult.Progress
                        }
                    },
            )
        }

    /**
     * Cold flow of bill requests; each parsed request is offered to
     * waitingForBillRequestAcknowledge before it is mapped to SendBillRequest, so the wait
     * receives it even if that mapping then throws.
     */
    override fun observeBillRequest(): Flow<NetworkResult<BillRequest>> =
        flow {
            val topicList =
                "fs-mbo-prod-v1/dt/${staffAppProvider.getRestaurantId()}/+/bill-requests/+"
            emitAll(
                mqttProvider
                    .observeStatus(topicList)
                    .mapNotNull { networkResult ->
                        when (networkResult) {
                            is NetworkResult.Success ->
                                try {
                                    // A payload that does not parse as NetworkMqttBillRequest
                                    // becomes a Failure element, and nothing is offered to the
                                    // wait.
                                    val networkMqttBillRequest: NetworkMqttBillRequest = gson.fromJson(networkResult.data, NetworkMqttBillRequest::class.java)
                                    // Provide QrPayment for waitingForBillRequestAcknowledge
                                    billRequestUpdates.trySend(networkMqttBillRequest)
                                    val billRequest: BillRequest = LocalSessionMapper.map(networkMqttBillRequest)
                                    NetworkResult.Success(billRequest)
                                } catch (e: com.google.gson.JsonSyntaxException) {
                                    NetworkResult.Failure(e)
                                }
                            is NetworkResult.Failure -> NetworkResult.Failure(networkResult.exception)
                            is NetworkResult.Progress -> NetworkResult.Progress
                        }
                    },
            )
        }
}
