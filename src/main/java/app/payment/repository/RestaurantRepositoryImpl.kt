/*
 * Loads and caches the restaurant behind a RestaurantRepository, combining a remote source, a
 * local store, app settings and a path provider. getDetail and setActive share one load path: read
 * the stored id pair, call createPaymentRequest, then save the result with submitGetQrPayment.
 * getDetail answers from the cached restaurant first. getRestaurantInfo reads only that cache, so
 * it needs an earlier successful load. The remaining methods forward to one or a few source calls.
 */
package app.payment.repository

import app.branch.Branch
import app.branch.OsType
import app.branch.Restaurant
import app.common.MobilePathProvider
import app.errors.MessageException
import app.restaurant.BranchIdNotFoundException
import app.restaurant.RestaurantRepository
import app.settings2.AppSettings
import kotlinx.coroutines.flow.Flow

class RestaurantRepositoryImpl(
    private val networkRestaurantDataSource: PaymentRemoteSource,
    private val localRestaurantDataSource: PaymentRepository,
    private val featureFlagStorage: AppSettings,
    private val buildConfigProvider: MobilePathProvider,
) : RestaurantRepository {
    override fun observeRestaurantId(): Flow<Long?> {
        return localRestaurantDataSource.observeTableId()
    }

    /**
     * Returns the cached restaurant when present, and only otherwise goes to the network, saving
     * what it gets.
     */
    override suspend fun getDetail(): Restaurant {
        val cachedResponse = localRestaurantDataSource.fetchQrPaymentResponse()
        if (cachedResponse != null) {
            return cachedResponse
        }

        // Нет сохранённого ресторана — загружаем его из сети по сохранённой паре идентификаторов
        val coordinates = localRestaurantDataSource.getPendingAmounts() ?: throw BranchIdNotFoundException()

        // The pair's first element becomes restaurantId and its second becomes amount.
        val getQrPayment = networkRestaurantDataSource.createPaymentRequest(
            restaurantId = coordinates.first,
            amount = coordinates.second,
        )

        // Saved through the same store that getDetail and setActive check first.
        localRestaurantDataSource.submitGetQrPayment(getQrPayment)

        return getQrPayment
    }

    /**
     * Загружает ресторан из сети и сохраняет его. Если ресторан уже сохранён,
     * загрузка выполняется только при [value] == true.
     */
    override suspend fun setActive(value: Boolean) {
        val cachedResponse = localRestaurantDataSource.fetchQrPaymentResponse()
        if (cachedResponse != null && !value) {
            return
        }

        // Throws BranchIdNotFoundException when no id pair is stored, even if value is true.
        val coordinates = localRestaurantDataSource.getPendingAmounts() ?: throw BranchIdNotFoundException()

        val getQrPayment = networkRestaurantDataSource.createPaymentRequest(
            restaurantId = coordinates.first,
            amount = coordinates.second,
        )

        localRestaurantDataSource.submitGetQrPayment(getQrPayment)
    }

    override suspend fun setRestaurantId(restaurantId: Long) {
        // When requiresAuth() is false, no check request is created or stored.
        if (!buildConfigProvider.requiresAuth()) return

        val request = networkRestaurantDataSource.createCheckRequest(restaurantId)
        localRestaurantDataSource.submitCheckQrPayment(request)
    }

    override suspend fun updateName(id: Long, name: String) {
        // The calls run in order, so if closeTableSession throws, the local cancel has already
        // happened and the setFirebaseAuth flag stays unset.
        localRestaurantDataSource.cancelPayment(name)
        networkRestaurantDataSource.closeTableSession(id)
        featureFlagStorage.setFirebaseAuth(true)
    }

    override suspend fun getRestaurant() {
        localRestaurantDataSource.refreshPaymentState()
    }

    override suspend fun getStatus(): OsType {
        return localRestaurantDataSource.getQrPaymentRequest()
    }

    override suspend fun getRestaurantInfo(): Branch {
        val cachedResponse = localRestaurantDataSource.fetchQrPaymentResponse()
        // Throws the same MessageException whether nothing is cached or the cached restaurant has
        // a null branch.
        return cachedResponse?.branch ?: throw MessageException("Branch Is Null")
    }

    override suspend fun updateRestaurant(id: Long, branchId: Long) {
        // The result of fetchBillStatus is discarded.
        networkRestaurantDataSource.fetchBillStatus(id, branchId)
    }
}
