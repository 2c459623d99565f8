package app.payment.error

import app.error.AppException

/** The POS answered the QR payment request without a QR payment. */
class QrPaymentNotFoundException : AppException("Qr Payment Not Found")
