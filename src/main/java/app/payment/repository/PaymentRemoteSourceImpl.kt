/*
 * Each call passes the Retrofit answer through toResult().successOrThrow() and only then checks
 * the body's own success flag and fields, throwing a domain exception when they fail. The
 * restaurant call builds its Branch through toBranch, and the two sign-in calls end by awaiting
 * FirebaseAuth's Task, so they return only once sign-in has completed.
 */
package app.payment.repository

import api2.DeviceApi
import api2.FirebaseApi
import api2.RestaurantApi
import api2.StaffCustomTokenApi
import api2.getRestaurant
import app.branch.Branch
import app.branch.BuffetSetting
import app.branch.OsType
import app.branch.Restaurant
import app.common.MobilePathProvider
import app.config.NetworkBranch
import app.config.NetworkGetFirebaseCustomTokenForm
import app.config.RestaurantType
import app.errors.CustomAuthException
import app.errors.DeviceTypeException
import app.errors.MessageException
import app.errors.NoBranchException
import app.network3.successOrThrow
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import me.melderix.foodstory.staff.core.api.toResult

/**
 * The restaurant's network source: the branch data of the owner API, the POS's device type of the
 * node API, and the Firebase sign-in with a custom token from either API.
 */
class PaymentRemoteSourceImpl(
    private val restaurantApi: RestaurantApi,
    private val firebaseTokenApi: FirebaseApi,
    private val customTokenApi: StaffCustomTokenApi,
    private val deviceApi: DeviceApi,
    private val firebaseAuth: FirebaseAuth,
    private val buildConfigProvider: MobilePathProvider,
) : PaymentRemoteSource {

    /** Signs in to Firebase with the branch's custom token from the owner API. */
    override suspend fun closeTableSession(id: Long) {
        val response = firebaseTokenApi.getFirebaseCustomToken(id).toResult().successOrThrow()
        val token = response.data?.token
        // A success flag other than 1 and a null or empty token both fail, carrying the server
        // message or "" when it has none.
        if (response.success != 1 || token.isNullOrEmpty()) throw CustomAuthException(response.message.orEmpty())
        firebaseAuth.signInWithCustomToken(token).await()
    }

    /** The POS platform that serves branch [id]. */
    override suspend fun createCheckRequest(id: Long): OsType {
        val response = deviceApi.getDeviceType(id).toResult().successOrThrow()
        val deviceType = response.data?.deviceType
        // A missing deviceType fails even when success is 1, so the caller is never handed a
        // default platform.
        if (response.success != 1 || deviceType == null) throw DeviceTypeException(id)
        // Any value other than "ios" in any letter case, such as "IOS" matching and "android" or
        // "web" not, maps to ANDROID.
        return if (deviceType.equals("ios", ignoreCase = true)) OsType.IOS else OsType.ANDROID
    }

    /** The restaurant with branch [firstId] (branch id) of restaurant [secondId]. */
    override suspend fun createPaymentRequest(firstId: Long, secondId: Long): Restaurant {
        val response = restaurantApi.getRestaurant(firstId, secondId).toResult().successOrThrow()
        // A success flag other than 1 and a missing restaurant both throw MessageException with
        // the server's errorMessage, or "Unknown Error" when it is null.
        if (response.success != 1) throw MessageException(response.errorMessage ?: "Unknown Error")
        val restaurant = response.restaurant ?: throw MessageException(response.errorMessage ?: "Unknown Error")
        val branch = restaurant.branch ?: throw NoBranchException()
        // A missing restaurant id falls back to secondId, and a missing name or uuid becomes "".
        return Restaurant(restaurant.id ?: secondId, restaurant.name.orEmpty(), restaurant.uuid.orEmpty(), toBranch(branch))
    }

    /**
     * Signs in to Firebase with the staff custom token of branch [firstId] and restaurant
     * [secondId], for builds whose Firebase paths require auth.
     */
    override suspend fun fetchBillStatus(firstId: Long, secondId: Long) {
        // When the build needs no auth, this returns before either the token API or Firebase is
        // called.
        if (!buildConfigProvider.requiresAuth()) return
        val response = customTokenApi.createCustomToken(NetworkGetFirebaseCustomTokenForm(firstId, secondId))
            .toResult().successOrThrow()
        val token = response.token
        // Only the token is checked here; the code reads no success flag from this answer.
        if (token.isNullOrEmpty()) throw CustomAuthException("no token")
        firebaseAuth.signInWithCustomToken(token).await()
    }

    /**
     * Missing fields take defaults: id -1, "" for texts, and no BuffetSetting, whose buffetTime
     * becomes 0 when null. Any counterType other than BUFFET, null included, becomes
     * FULL_RESTAURANT. The mobile-order flag needs a feature with key 1 and status true, and the
     * payment flag needs any payment with isActive 1.
     */
    private fun toBranch(from: NetworkBranch): Branch = Branch(
        from.id ?: -1,
        from.name.orEmpty(),
        from.uuid.orEmpty(),
        from.logoImage.orEmpty(),
        if (from.counterType == RestaurantType.BUFFET) Branch.CounterType.BUFFET else Branch.CounterType.FULL_RESTAURANT,
        from.currency.orEmpty(),
        from.buffetSetting?.let { BuffetSetting(it.buffetTime ?: 0, it.isShowTime == 1) },
        from.feature.orEmpty().any { it.featureKey == MOBILE_ORDER_FEATURE && it.status == true },
        from.paymentSetting?.payments.orEmpty().any { it.isActive == 1 },
    )

    private companion object {
        /** feature_key of the branch's mobile-order feature. */
        const val MOBILE_ORDER_FEATURE = 1
    }
}
