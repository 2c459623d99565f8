/*
 * Each message arrives through onMessage and may be null; a failed delivery arrives through
 * onError.
 */
package app.mqtt.model

/**
 * Receives the UTF-8 payloads of the messages arriving on one subscription.
 */
interface SubscriptionListener {
    fun onMessage(message: String?)

    fun onError(exception: SubscriptionError)
}
