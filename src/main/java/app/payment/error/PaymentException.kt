package app.payment.error

import app.error.AppException

/** The QR payment could not be set up or checked; [message] is the server's text. */
class PaymentException(message: String?) : AppException(message ?: "Payment Failed")
