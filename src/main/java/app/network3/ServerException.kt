package app.network3

/**
 * Serving an order item was asked without confirming it (the force-update flag); the screen asks
 * the staff member to confirm and sends it again.
 */
class ServerException : Exception("Serving the order needs confirmation")
