package app.bill3

/**
 * The bill can't go on to be checked or paid: an order item with a variable price has no price set yet.
 */
class BillFlowException : Exception("An order item has a variable price that is not set")
