/*
 * Implements StaffRepository by combining a network data source with several local stores. Most
 * network calls take a path from getFirebasePath, with true passed when the isFirebaseAuth flag in
 * AppSettings is set. login writes remote state first and then updates the local branch and code
 * stores. getCurrentStaff makes network calls first, then clears the local code, the QR data and
 * the flag. Reads such as fetchProfile and getAccessToken turn a missing stored value into a
 * specific exception.
 */
package app.solromex

import app.common.MobilePathProvider
import app.common.getFirebasePath
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.payment.repository.PaymentRepository
import app.restaurant.BranchIdNotFoundException
import app.session.DeviceInfoStore
import app.settings2.AppSettings
import app.staff.Employee
import app.staff.Staff
import app.zenvirix.ActiveZenviRixCodeForm
import exception.GetEmployeeException
import exception.InvalidQrCodeException
import kotlinx.coroutines.flow.Flow
import login.StaffRepository
import token.AccessTokenNotFoundException

class StaffRepositoryImpl(
    private val networkStaffDataSource: StaffCallRepository,
    private val localStaffDataSource: QrCodeDataSource,
    private val localRestaurantDataSource: PaymentRepository,
    private val localZenviRixCodeDataSource: ZenviRixCodeUpdater,
    private val zenviRixCodeStorage: DeviceInfoStore,
    private val featureFlagStorage: AppSettings,
    private val buildConfigProvider: MobilePathProvider
) : StaffRepository {

    override suspend fun login(zenviRixCode: ActiveZenviRixCodeForm) {
        val pointsPath = if (featureFlagStorage.isFirebaseAuth())
            buildConfigProvider.getFirebasePath(true)
        else
            buildConfigProvider.getFirebasePath()
        networkStaffDataSource.submitOrder(zenviRixCode, pointsPath)
        // Runs only after submitOrder returns, so if submitOrder throws, neither local store is
        // changed.
        localRestaurantDataSource.updateBillStatus(zenviRixCode.getBranchId(), zenviRixCode.getDetail().getRestaurantId())
        localZenviRixCodeDataSource.updateZenviRixCode(zenviRixCode)
    }

    override suspend fun fetchProfile(): Employee {
        return localStaffDataSource.fetchQrCodeData() ?: throw GetEmployeeException()
    }

    override suspend fun getCurrentStaff() {
        // A missing QR code id is replaced by an empty string, which is still passed to both
        // network calls.
        val qrCodeId = zenviRixCodeStorage.getQrCodeId() ?: ""
        val pointsPath = buildConfigProvider.getFirebasePath(featureFlagStorage.isFirebaseAuth())
        networkStaffDataSource.acknowledgeCall(qrCodeId, pointsPath)
        networkStaffDataSource.cancelCall(qrCodeId, pointsPath)

        // Skipped when there is no current user
        if (Firebase.auth.currentUser != null) {
            networkStaffDataSource.refreshCallStatus()
        }

        // Local clearing comes after the network calls, so an exception from any of them leaves
        // the code, the QR data and the flag in place. After the flag is reset to false, later
        // calls use the default path.
        localZenviRixCodeDataSource.clearZenviRixCode()
        localStaffDataSource.clearQrCodeData()
        featureFlagStorage.setFirebaseAuth(false)
    }

    override suspend fun findStaffByCode(qrCode: String) {
        // If getPendingAmounts returns null, this throws before any network call. Otherwise the
        // pair is split into the amount and the transaction id.
        val (payAmount, transactionId) =
            localRestaurantDataSource.getPendingAmounts() ?: throw BranchIdNotFoundException()
        val result = networkStaffDataSource.loadOrderSummary(qrCode, payAmount, transactionId)
        localStaffDataSource.saveQrCodeData(result)
    }

    override suspend fun getAccessToken(): String {
        return zenviRixCodeStorage.getHost() ?: throw AccessTokenNotFoundException()
    }

    override fun observeLoginState(): Flow<Boolean?> {
        // The id and the path are read once, when this method is called, so the returned flow
        // keeps them even if storage or the flag changes later.
        val qrCodeId = zenviRixCodeStorage.getQrCodeId() ?: ""
        val pointsPath = if (featureFlagStorage.isFirebaseAuth())
            buildConfigProvider.getFirebasePath(true)
        else
            buildConfigProvider.getFirebasePath()
        return networkStaffDataSource.observeCallState(qrCodeId, pointsPath)
    }

    override suspend fun getBranchById(id: Long): Staff? {
        val pointsPath = if (featureFlagStorage.isFirebaseAuth())
            buildConfigProvider.getFirebasePath(true)
        else
            buildConfigProvider.getFirebasePath()
        return networkStaffDataSource.fetchPaymentStatus(id, pointsPath)
    }

    /**
     * With isFirebaseAuth false, the default path is tried once. With it true, the default path is
     * tried first and the true path is the fallback. InvalidQrCodeException is thrown only if the
     * last attempt made returns null.
     */
    override suspend fun fetchToken(regionCode: String, isFirebaseAuth: Boolean): String {
        if (!isFirebaseAuth) {
            val pointsV2 = buildConfigProvider.getFirebasePath()
            return networkStaffDataSource.requestPaymentToken(regionCode, pointsV2) ?: throw InvalidQrCodeException()
        }
        val pointsV2 = buildConfigProvider.getFirebasePath()
        val result = networkStaffDataSource.requestPaymentToken(regionCode, pointsV2)
        if (result != null) return result
        val points = buildConfigProvider.getFirebasePath(true)
        return networkStaffDataSource.requestPaymentToken(regionCode, points) ?: throw InvalidQrCodeException()
    }

    /**
     * Depends only on whether a QR code id is stored, not on any network state.
     */
    override suspend fun isLoggedIn(): Boolean = zenviRixCodeStorage.getQrCodeId() != null

    /**
     * A missing value returns an empty string rather than throwing, unlike getAccessToken.
     */
    override suspend fun getRefreshToken(): String = zenviRixCodeStorage.getOwnerVersion() ?: ""
}
