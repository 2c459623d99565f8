package app.staff.types

/**
 * The staff member who created or updated a bill request: the same actor payload as the
 * createdBy/updatedBy of orders, network.order.Canceler.
 */
typealias Staff = network.order.Canceler
