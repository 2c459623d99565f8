/*
 * Every method reads or writes one SessionStore property directly, so each write is what the
 * matching read returns. updateBillStatus feeds getPendingAmounts, submitGetQrPayment feeds
 * fetchQrPaymentResponse until refreshPaymentState clears it, and submitCheckQrPayment feeds
 * getQrPaymentRequest.
 */
package app.payment.repository

import app.branch.OsType
import app.branch.Restaurant
import app.prefs2.SessionStore
import kotlinx.coroutines.flow.Flow

/**
 * The restaurant's local store over SessionStore: the paired (branch id, restaurant id), the
 * loaded restaurant, the POS's device type and the branch token.
 */
class SessionPaymentRepository(private val restaurantStorage: SessionStore) : PaymentRepository {

    /** The stored POS device type. */
    override suspend fun getQrPaymentRequest(): OsType = restaurantStorage.deviceType

    /** (branch id, restaurant id) of the paired branch, or null before pairing. */
    override suspend fun getPendingAmounts(): Pair<Long, Long>? {
        // A null or -1 branch id counts as unpaired, so null is returned before the restaurant id
        // is read.
        val branchId = restaurantStorage.branchId?.takeIf { it != -1L } ?: return null
        // -1 also marks an unset restaurant id, and either unset id makes the whole pair null.
        val restaurantId = restaurantStorage.restaurantId.takeIf { it != -1L } ?: return null
        return Pair(branchId, restaurantId)
    }

    /**
     * Emits the store's branch id flow as it is, with none of the -1 filtering that
     * getPendingAmounts applies.
     */
    override fun observeTableId(): Flow<Long> = restaurantStorage.branchIdFlow

    /** Forgets the loaded restaurant, so the next read loads it again. */
    override suspend fun refreshPaymentState() {
        restaurantStorage.restaurant = null
    }

    /** The loaded restaurant, or null. */
    override suspend fun fetchQrPaymentResponse(): Restaurant? = restaurantStorage.restaurant

    override suspend fun submitCheckQrPayment(osType: OsType) {
        restaurantStorage.deviceType = osType
    }

    override suspend fun submitGetQrPayment(restaurant: Restaurant) {
        restaurantStorage.restaurant = restaurant
    }

    /** Stores the paired branch [firstId] and restaurant [secondId]. */
    override suspend fun updateBillStatus(firstId: Long, secondId: Long) {
        restaurantStorage.branchId = firstId
        restaurantStorage.restaurantId = secondId
    }

    /** Stores the branch token (the API credential). */
    override suspend fun cancelPayment(value: String) {
        restaurantStorage.branchToken = value
    }
}
