package api2

import app.config.RestaurantResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * Kotlin callers' form of getRestaurant with its default arguments (token, method, time zone and
 * sync type from RestaurantApi.DefaultImpls).
 */
@Suppress("UNCHECKED_CAST")
suspend fun RestaurantApi.getRestaurant(branchId: Long, restaurantId: Long): Response<RestaurantResponse> =
    suspendCoroutineUninterceptedOrReturn<Response<RestaurantResponse>> { continuation ->
        RestaurantApi.DefaultImpls.`getRestaurant$default`(this, branchId, restaurantId, null, null, null, null, continuation, 60, null)
    }
