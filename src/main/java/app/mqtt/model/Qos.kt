/*
 * Only at-least-once delivery is defined here, with MQTT level 1.
 */
package app.mqtt.model

/**
 * MQTT quality of service of a subscription; value is the level sent to the broker.
 */
enum class Qos(val value: Int) {
    QOS_1_AT_LEAST_ONCE(1),
}
