/*
 * Decides whether QR payment is available. It returns true only when the restaurant info marks
 * mobile ordering and the order remote source reports being online.
 */
package app.bill3

import app.remote2.OrderRemoteSource
import app.restaurant.RestaurantRepository
import coroutines.UseCase

class CheckQrPaymentUseCase(
    private val restaurantRepository: RestaurantRepository,
    private val paymentRepository: OrderRemoteSource,
) : UseCase<Unit, Boolean>() {
    override suspend fun execute(param: Unit): Boolean {
        val isMobileOrder = restaurantRepository.getRestaurantInfo().isMobileOrder
        // Both checks always run, because each value is read before the && is evaluated.
        val isOnline = paymentRepository.checkOnline()
        return isMobileOrder && isOnline
    }
}
