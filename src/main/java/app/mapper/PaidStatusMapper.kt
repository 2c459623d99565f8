/*
 * Turns the integer paid flag of a bill event into a Boolean; null compares unequal to 1.
 */
package app.mapper

/**
 * The is_paid flag of a bill event: 1 means paid; anything else, or no flag, means not paid.
 */
object PaidStatusMapper {
    fun isPaid(isPaid: Int?): Boolean = isPaid == 1
}
