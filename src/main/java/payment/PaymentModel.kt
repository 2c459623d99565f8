package payment

/** The MQTT bill-request path's name for a QR payment. */
typealias PaymentModel = QrPayment
