package app.payment.repository

import app.branch.Restaurant

/**
 * RestaurantRepositoryImpl's call of createPaymentRequest with the names it gives the stored pair:
 * [restaurantId] is the pair's first id (the branch id), [amount] its second (the restaurant id).
 */
suspend fun PaymentRemoteSource.createPaymentRequest(restaurantId: Long, amount: Long): Restaurant =
    createPaymentRequest(restaurantId, amount)
