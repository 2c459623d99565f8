package app.bill3

/**
 * The bill can't be paid by QR code: its total is below the smallest amount a QR payment takes (1).
 */
class PayQrCodeException : Exception("The total is below the minimum for a QR payment")
