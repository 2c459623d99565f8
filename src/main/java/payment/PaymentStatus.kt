/*
 * Carries no data; each constant names the channel that gives the payment's final answer.
 */
package payment

/**
 * Where a QR payment stands after a status check: paid or still paying as the POS's Firebase
 * reader answered, or handed to the staff API whose answer comes over MQTT.
 */
enum class PaymentStatus {
    PAID_FIREBASE,
    PAYING_FIREBASE,
    PAYING_MQTT,
}
