package app.bill.network

import app.bill.BillAction2
import app.common.InstallationIdProvider
import app.common.MobilePathProvider
import app.common.QrCodeBitmapGenerator
import app.common.StaffMobilePathProvider
import app.common.SystemLocalClock
import app.common.TokenFetcher
import app.mqtt.AppModule
import app.mqtt.LocalMqttBroker
import app.mqtt.TokenRepository
import app.network3.NetworkResult
import app.order2.SendOrderRequest
import app.provider.MqttSessionHandler
import app.provider.RestaurantIdSource
import app.staff.api.StaffApi
import coroutines.CoroutinesDispatcherProvider
import identity.IdNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import me.melderix.foodstory.staff.core.api.LegacyGsonFactory
import mqtt.ConnectMqttUseCase
import org.eclipse.paho.mqttv5.client.MqttClient
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence
import org.eclipse.paho.mqttv5.common.MqttException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import ok.TableClosedDrawerException
import java.lang.reflect.Proxy

/**
 * The app's MQTT client (TokenRepository as AppModule binds it, connected by ConnectMqttUseCase
 * over its own TLS socket factory) against mosquitto: a table session and an order published the
 * way the backend publishes them come out of the data source's streams as a bill and an order
 * request, each on its own stream (the "+" filters route by topic level).
 */
@RunWith(RobolectricTestRunner::class)
// The main looper runs on its own thread, as on a device: Firebase's task listeners run there.
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class NetworkMqttBillDataSourceTest {
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        LocalMqttBroker.stop()
    }

    @Test
    fun tableSessionAndOrderMessagesBecomeBillAndOrderRequest() = runBlocking<Unit> { withTimeout(60_000) {
        val brokerUri = LocalMqttBroker.ensureRunning()
        val koin = appKoin()
        val tokenRepository = koin.get<TokenRepository>()
        val mqttRepository = MqttSessionHandler(tokenRepository)
        ConnectMqttUseCase(mqttRepository).execute(Unit)
        assertTrue(tokenRepository.isLoggedIn())

        val unusedApi = Proxy.newProxyInstance(StaffApi::class.java.classLoader, arrayOf(StaffApi::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as StaffApi
        val dataSource = NetworkMqttBillDataSource(
            tokenRepository, SystemLocalClock(), unusedApi, QrCodeBitmapGenerator(),
            RestaurantIdSource { "7" }, StaffMobilePathProvider(), LegacyGsonFactory().createGson(), scope,
        )
        val sessions = Channel<NetworkResult<BillAction2>>(Channel.UNLIMITED)
        val orders = Channel<NetworkResult<SendOrderRequest>>(Channel.UNLIMITED)
        scope.launch { dataSource.observeTableSession().collect { sessions.send(it) } }
        scope.launch { dataSource.observeOrder().collect { orders.send(it) } }

        val backend = MqttClient(brokerUri, "backend-test", MemoryPersistence()).apply { connect() }
        val order = """{"id":"O1","tableSessionId":"S1","status":2}"""
        val session = """{"id":"S1","tableId":12,"guestAmount":3,"status":2,"createdAt":"2026-12-14 18:30:00"}"""
        val orderResult = backend.publishUntilReceived("fs-mbo-prod-v1/dt/7/S1/orders/O1", order, orders)
        val sessionResult = backend.publishUntilReceived("fs-mbo-prod-v1/dt/7/S1", session, sessions)
        // A table opened while the POS drawer is closed: its session's message says so, and the
        // wait for the table's acknowledgement ends with that error, not as opened.
        val waiting = async { runCatching { dataSource.waitingForTableAcknowledge("S2") } }
        delay(200)
        backend.publish("fs-mbo-prod-v1/dt/7/S2", session.replace("S1", "S2").replace("\"status\":2", "\"status\":5").toByteArray(), 1, false)
        assertTrue(waiting.await().exceptionOrNull() is TableClosedDrawerException)
        backend.disconnect()

        assertEquals(NetworkResult.Success(SendOrderRequest("O1", "S1")), orderResult)
        val bill = ((sessionResult as NetworkResult.Success).data as BillAction2.OpenBill).bill
        assertEquals("S1", bill.billId)
        assertEquals(12L, bill.tableId)
        assertEquals(3, bill.guestAmount)
        // Nothing crossed over: the session stream saw no order, the order stream no session.
        while (true) {
            val extra = sessions.tryReceive().getOrNull() ?: break
            assertEquals("S1", ((extra as NetworkResult.Success).data as BillAction2.OpenBill).bill.billId)
        }
        while (true) assertEquals(orderResult, orders.tryReceive().getOrNull() ?: break)

        mqttRepository.disconnect()
        assertFalse(tokenRepository.isLoggedIn())
    } }

    @Test
    fun aDroppedConnectionComesBackLoggedInAndATopicObservedAgainGetsItsMessages() = runBlocking<Unit> { withTimeout(60_000) {
        val brokerUri = LocalMqttBroker.ensureRunning()
        val koin = appKoin()
        val tokenRepository = koin.get<TokenRepository>()
        val mqttRepository = MqttSessionHandler(tokenRepository)
        // Observed before the app has connected, a topic fails as not connected instead of waiting forever.
        val topic = "fs-mbo-prod-v1/dt/7/S3"
        val early = scope.async { runCatching { tokenRepository.observeStatus(topic).first() } }
        assertTrue(withTimeoutOrNull(5_000) { early.await() }?.exceptionOrNull() is MqttException)
        ConnectMqttUseCase(mqttRepository).execute(Unit)

        // Another client under the app's client id takes the connection over; the app's client
        // reconnects by itself and counts as logged in again.
        val clientId = "fs_staff_app-" + koin.get<TokenFetcher>().fetchToken()
        MqttClient(brokerUri, clientId, MemoryPersistence()).apply { connect(); disconnect(); close() }
        withTimeout(10_000) { while (tokenRepository.isLoggedIn()) delay(50) }
        withTimeout(20_000) { while (!tokenRepository.isLoggedIn()) delay(50) }
        // Connected anew while the dropped client waits to reconnect, then logged out: no client of the app comes back.
        MqttClient(brokerUri, clientId, MemoryPersistence()).apply { connect(); disconnect(); close() }
        withTimeout(10_000) { while (tokenRepository.isLoggedIn()) delay(50) }
        ConnectMqttUseCase(mqttRepository).execute(Unit)
        delay(2_000)
        mqttRepository.disconnect()
        repeat(40) { assertFalse(tokenRepository.isLoggedIn()); delay(50) }
        ConnectMqttUseCase(mqttRepository).execute(Unit)

        // A topic's stream that stops while the app is logged out, observed again once it is back:
        // the new stream gets the topic's messages (so does the first, though its early try failed).
        val backend = MqttClient(brokerUri, "backend-test", MemoryPersistence()).apply { connect() }
        val first = Channel<NetworkResult<String>>(Channel.UNLIMITED)
        val firstStream = scope.launch { tokenRepository.observeStatus(topic).collect { first.send(it) } }
        backend.publishUntilReceived(topic, "one", first)
        mqttRepository.disconnect()
        firstStream.cancelAndJoin()
        ConnectMqttUseCase(mqttRepository).execute(Unit)
        val second = Channel<NetworkResult<String>>(Channel.UNLIMITED)
        scope.launch { tokenRepository.observeStatus(topic).collect { second.send(it) } }
        assertEquals(NetworkResult.Success("two"), backend.publishUntilReceived(topic, "two", second))
        backend.disconnect()
        mqttRepository.disconnect()
    } }

    /** TokenRepository as AppModule binds it, over this machine's broker. */
    private fun appKoin() = koinApplication {
        modules(
            AppModule.getModule(),
            module {
                single<IdNameProvider> {
                    object : IdNameProvider {
                        override fun getId() = 7L
                        override fun getName() = "branch-token"
                    }
                }
                single<TokenFetcher> { InstallationIdProvider() }
                single<MobilePathProvider> { StaffMobilePathProvider() }
                single<CoroutineScope>(named("application-scope")) { scope }
                single { CoroutinesDispatcherProvider() }
            },
        )
    }.koin

    /** The streams subscribe when collected; publishes until [channel] has its first message. */
    private suspend fun <T> MqttClient.publishUntilReceived(topic: String, json: String, channel: Channel<T>): T =
        withTimeout(10_000) {
            var received: T? = null
            while (received == null) {
                publish(topic, json.toByteArray(), 1, false)
                received = withTimeoutOrNull(250) { channel.receive() }
            }
            received
        }
}
