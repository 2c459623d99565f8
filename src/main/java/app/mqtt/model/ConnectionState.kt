/*
 * Idle, Connecting, Connected and Disconnected are single objects; two Error values are equal when
 * their messages match.
 */
package app.mqtt.model

/**
 * State of the MQTT connection as the provider last saw it. Idle until the first connect; Error
 * carries the failure's message.
 */
sealed class ConnectionState {
    object Idle : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    object Disconnected : ConnectionState()
    data class Error(val message: String) : ConnectionState()
}
