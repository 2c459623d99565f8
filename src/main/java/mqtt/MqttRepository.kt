/*
 * Both calls suspend, so callers must run them inside a coroutine.
 */
package mqtt

/**
 * The app's MQTT session: connect to the broker, and disconnect at logout.
 */
interface MqttRepository {
    suspend fun connect()

    suspend fun disconnect()
}
