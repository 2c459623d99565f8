package app.mqtt.model

/**
 * A message on subscriptionTopic could not be handed to its listener; reason says why.
 */
class SubscriptionError(
    val subscriptionTopic: String,
    val reason: String,
) : Exception("$subscriptionTopic: $reason")
