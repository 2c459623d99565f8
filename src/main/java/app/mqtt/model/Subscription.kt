package app.mqtt.model

/**
 * One topic filter the app subscribes to, with the listener its messages go to.
 */
data class Subscription(
    val topic: String,
    val listener: SubscriptionListener,
    val qos: Qos,
)
