/*
 * Keeps one MQTT v5 async client connected and sends messages from it to the collectors of
 * per-topic flows. refreshToken builds the client under a mutex, sets the callback handler and
 * suspends until the connect listener reports success or failure. observeStatus stores a
 * Subscription in the shared subscriptions map and subscribes to its topic, and the callback
 * handler finds the matching entry for each incoming message. connectionState is written by the
 * connect and disconnect listeners and by the callback handler. refreshToken must create the
 * client before any subscribe: with no client, subscribeWithQos fails with a client-not-connected
 * exception.
 */
package app.mqtt

import app.common.ErrorLogger
import app.common.ErrorReporter
import identity.IdNameProvider
import app.common.MobilePathProvider
import app.common.TokenFetcher
import app.interceptors.ApiHosts
import app.mqtt.model.ConnectionState
import app.mqtt.model.Qos
import app.mqtt.model.Subscription
import app.mqtt.model.SubscriptionError
import app.mqtt.model.SubscriptionListener
import app.network3.NetworkResult
import coroutines.CoroutinesDispatcherProvider
import org.eclipse.paho.mqttv5.client.IMqttToken
import org.eclipse.paho.mqttv5.client.MqttActionListener
import org.eclipse.paho.mqttv5.client.MqttAsyncClient
import org.eclipse.paho.mqttv5.client.MqttCallback
import org.eclipse.paho.mqttv5.client.MqttClientException
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence
import org.eclipse.paho.mqttv5.common.MqttException
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.eclipse.paho.mqttv5.common.packet.MqttProperties
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TokenRepositoryImpl(
    private val restaurantManager: IdNameProvider,
    private val deviceInfoProvider: TokenFetcher,
    private val buildConfigProvider: MobilePathProvider,
    private val coroutineScope: CoroutineScope,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,

    ) : TokenRepository {
    /**
     * Stays null until the first refreshToken and is replaced each time refreshToken finds it
     * disconnected; the subscribe, unsubscribe and logout paths read it outside connectMutex.
     */
    private var mqttClient: MqttAsyncClient? = null
    /**
     * Serialises refreshToken, so concurrent callers cannot each build and connect a separate
     * client.
     */
    private val connectMutex = Mutex()
    /**
     * Keyed by the topic string given to observeStatus. Collector coroutines, the client's
     * callback thread and the reconnect coroutine all use it, which is why it is a concurrent map.
     */
    private val subscriptions: MutableMap<String, Subscription> = ConcurrentHashMap()
    private val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Idle)

    companion object {
        // One hour, which is 3600 seconds; createConnectOptions narrows it to Int.
        private val KEEP_ALIVE_SECONDS = 1.hours.inWholeSeconds
        private val CONNECT_TIMEOUT_SECONDS = 60.seconds.inWholeSeconds.toInt()
    }

    /**
     * Called on every connect attempt, so the token and id are read fresh each time. For example,
     * when requiresAuth is false and getId returns 42, the user name is
     * "pos-client?token=&branch_id=42". With automatic reconnect, the library reconnects by itself
     * and then calls connectComplete with reconnect set to true.
     */
    private fun createConnectOptions() = MqttConnectionOptions().apply {
        val tokenPart = if (buildConfigProvider.requiresAuth()) {
            restaurantManager.getName()
        } else {
            ""
        }
        val userName =
            "pos-client?token=$tokenPart&branch_id=${restaurantManager.getId()}"
        setUserName(userName)
        setCleanStart(false)
        setConnectionTimeout(CONNECT_TIMEOUT_SECONDS)
        setKeepAliveInterval(KEEP_ALIVE_SECONDS.toInt())
        setAutomaticReconnect(true)
        // The ALPN protocol list holds a single entry, read from the staffapp.mqtt.alpn setting.
        setSocketFactory(AlpnSocketFactory.Companion.create(listOf(ApiHosts.setting("staffapp.mqtt.alpn", ""))))
    }

    // Exact key first, otherwise the value of the first stored key accepted by [matches]
    private fun <K, V : Any> Map<K, V>.findMatchingValue(
        key: K,
        matches: (K) -> Boolean
    ): V? = this[key] ?: asSequence()
        .firstOrNull { (storedKey, _) -> matches(storedKey) }
        ?.value

    /**
     * Inserts defaultValue under key only when findMatchingValue finds neither an exact nor a
     * matching entry. The lookup and the put are separate steps on the map.
     */
    private fun <K, V : Any> MutableMap<K, V>.getOrPutMatchingValue(
        key: K,
        matches: (K) -> Boolean,
        defaultValue: () -> V
    ): V = findMatchingValue(key, matches)
        ?: defaultValue().also { newValue -> this[key] = newValue }

    /**
     * Runs on the io dispatcher and returns at once if the current client is still connected.
     * Otherwise it force-closes the old client, builds a new one whose id comes from a freshly
     * fetched token, and suspends until the connect outcome resumes it.
     */
    override suspend fun refreshToken() = withContext(coroutinesDispatcherProvider.io) {
        connectMutex.withLock<Unit> {
            mqttClient?.let { client ->
                if (client.isConnected) {
                    return@withLock
                }
                // Only a client that is not connected gets here; it is closed before the reference
                // is overwritten.
                client.close(true)
            }

            val token = deviceInfoProvider.fetchToken()
            val clientId = "fs_staff_app-$token"
            mqttClient = MqttAsyncClient(
                ApiHosts.setting("staffapp.mqtt.uri", "ssl://pos-mqtt.example:443"),
                clientId,
                MemoryPersistence()
            ).apply {
                // The callback is set before connect, so connectComplete and the first messages
                // are not missed.
                setCallback(MqttCallbackHandler())
            }
            // Exactly one path resumes the continuation: onSuccess, onFailure, or the catch block
            // when connect throws synchronously.
            suspendCoroutine<Unit> { continuation ->
                connectionState.value = ConnectionState.Connecting
                try {
                    mqttClient?.connect(createConnectOptions(), null, object : MqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            connectionState.value = ConnectionState.Connected
                            continuation.resume(Unit)
                        }

                        override fun onFailure(token: IMqttToken, cause: Throwable) {
                            connectionState.value = ConnectionState.Error(
                                cause.message ?: "Unknown Error"
                            )
                            continuation.resumeWithException(cause)
                        }
                    })
                } catch (e: MqttException) {
                    connectionState.value = ConnectionState.Error(e.message ?: "Unknown Error")
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * Does nothing unless the client is connected, and it keeps the client object. On failure the
     * exception reaches the caller and connectionState is left unchanged.
     */
    override suspend fun logout() {
        mqttClient?.takeIf { it.isConnected }?.let { client ->
            suspendCoroutine<Unit> { continuation ->
                client.disconnect(
                    null,
                    object : MqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            connectionState.value = ConnectionState.Disconnected
                            continuation.resume(Unit)
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken,
                            exception: Throwable
                        ) {
                            continuation.resumeWithException(exception)
                        }
                    }
                )
            }
        }
    }

    /**
     * Reads only the cached state and does not query the client. An automatic reconnect also sets
     * it to Connected through connectComplete.
     */
    override suspend fun isLoggedIn(): Boolean {
        return connectionState.value == ConnectionState.Connected
    }

    // Segment-wise comparison where "+" on either side matches any segment
    private fun topicMatches(mqttTopic: String, topic: String): Boolean {
        // Example: "a/+/c" against "a/b/c" is true, while "a/b" against "a/b/c" is false because
        // the segment counts differ; "#" is compared as plain text.
        var i = 0
        val mTopic = mqttTopic.split('/')
        val mSearch = topic.split('/')

        if (mSearch.size != mTopic.size) return false

        for (s in mTopic) {
            if ((s != mSearch[i]) && (s != "+") && (mSearch[i] != "+")) return false
            i++
        }
        return true
    }

    /**
     * If mqttClient is null, the elvis branch resumes with a client-not-connected exception. A
     * synchronous throw from subscribe leaves the suspendCoroutine block and reaches the caller.
     */
    private suspend fun subscribeWithQos(topic: String, qos: Qos) {
        suspendCoroutine<Unit> { continuation ->
            mqttClient?.subscribe(topic, qos.value, null, object : MqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    continuation.resume(Unit)
                }

                override fun onFailure(token: IMqttToken, cause: Throwable) {
                    continuation.resumeWithException(cause)
                }
            }) ?: continuation.resumeWithException(MqttException(MqttClientException.REASON_CODE_CLIENT_NOT_CONNECTED.toInt()))
        }
    }

    /**
     * The map entry is removed first, so messages stop reaching the listener and a reconnect will
     * not subscribe to the topic again, even when the broker is not told.
     */
    suspend fun unsubscribeTopic(topic: String) {
        subscriptions.remove(topic)
        if (mqttClient?.isConnected != true) {
            return
        }
        suspendCoroutine<Unit> { c ->
            mqttClient?.unsubscribe(topic, null, object : MqttActionListener {

                override fun onSuccess(token: IMqttToken) {
                    c.resume(Unit)
                }

                override fun onFailure(token: IMqttToken, cause: Throwable) {
                    c.resumeWithException(cause)
                }
            })
        }
    }

    /**
     * Cold: each collection runs this block. The listener uses trySend, so the callback thread
     * never suspends; a value that does not fit in the channel buffer is dropped.
     */
    override fun observeStatus(topicName: String): Flow<NetworkResult<String>> = channelFlow {
        // When an existing entry matches exactly or by wildcard, its stored topic, qos and
        // listener are reused and no new listener is built for this collector.
        subscriptions.getOrPutMatchingValue(
            key = topicName,
            matches = { topicMatches(topicName, it) },
            defaultValue = {
                Subscription(
                    topic = topicName,
                    listener = object : SubscriptionListener {
                        override fun onError(exception: SubscriptionError) {
                            trySend(NetworkResult.Failure(exception))
                        }

                        // Messages with a null payload produce no emission.
                        override fun onMessage(message: String?) {
                            message?.let {
                                trySend(NetworkResult.Success(it))
                            }
                        }
                    },
                    qos = Qos.QOS_1_AT_LEAST_ONCE
                )
            }
        ).apply {
            try {
                // Subscribes to the stored entry's topic, which can differ from topicName when a
                // wildcard entry matched.
                subscribeWithQos(topic, qos)
            } catch (e: Exception) {
                // A subscription that failed is not kept for the topic's later collectors.
                subscriptions.remove(topicName)
                throw e
            }
        }
        // The awaitClose block cannot suspend, so runBlocking holds the closing thread until the
        // unsubscribe finishes. Failures are logged, not thrown.
        awaitClose {
            runBlocking {
                try {
                    unsubscribeTopic(topicName)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    /**
     * Paho calls these methods on its own threads, so they only set state, deliver to listeners or
     * launch work.
     */
    private inner class MqttCallbackHandler : MqttCallback {
        override fun disconnected(disconnectResponse: MqttDisconnectResponse) {
            connectionState.value = ConnectionState.Disconnected
        }

        override fun mqttErrorOccurred(exception: MqttException) {
            connectionState.value = ConnectionState.Error(exception.message ?: "Unknown Error")
        }

        override fun messageArrived(
            topic: String,
            message: MqttMessage
        ) {
            // Each message goes to one subscription only: the exact topic first, otherwise the
            // first stored entry whose topic matches segment by segment.
            subscriptions.findMatchingValue(
                key = topic,
                matches = { topicMatches(topic, it) }
            )?.let { sub ->
                try {
                    val payload = message.payload?.toString(Charsets.UTF_8)
                    sub.listener.onMessage(payload)
                } catch (e: Exception) {
                    sub.listener.onError(
                        SubscriptionError(
                            subscriptionTopic = topic,
                            reason = e.message ?: "Unknown Error"
                        )
                    )
                }
            }
        }

        override fun deliveryComplete(token: IMqttToken) {
        }

        override fun authPacketArrived(
            reasonCode: Int,
            properties: MqttProperties
        ) {
        }

        /**
         * Called after the first connect and after each automatic reconnect. Only a reconnect
         * subscribes again to every stored entry, on coroutineScope. The loop stops at the first
         * failure, which is reported, and CancellationException is rethrown so the scope's
         * cancellation still applies.
         */
        override fun connectComplete(
            reconnect: Boolean,
            serverURI: String
        ) {
            connectionState.value = ConnectionState.Connected
            if (reconnect) {
                coroutineScope.launch {
                    try {
                        subscriptions.forEach { (topic, subscription) ->
                            subscribeWithQos(topic, subscription.qos)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                    }
                }
            }
        }
    }
}
