/*
 * Reads and writes staff QR-code records in a Firebase Realtime Database tree under a caller-given
 * root path, then a "room_<id>" node and a "staff" subtree, and checks a PIN code through a login
 * API. One-shot reads wrap addListenerForSingleValueEvent in suspendCoroutine, so the suspended
 * caller gets back a snapshot, or null when the read is cancelled. submitOrder and cancelCall set
 * or reset an entry's qr_used_flag and device_name, and observeCallState streams that flag as
 * Booleans. The activeListener field is shared state: observeCallState fills it when it attaches a
 * live listener, and acknowledgeCall or the flow's close clears it.
 */
package app.solromex

import app.network3.successOrThrow
import app.provider.RestaurantIdSource
import app.staff.Employee
import app.staff.Staff
import app.zenvirix.ActiveZenviRixCodeForm
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.jaredrummler.android.device.DeviceName
import dto.StaffApiResponse
import dto.StaffQrData
import dto.StaffQrEntry
import exception.CustomMessageException
import exception.InvalidQrCodeException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import me.melderix.foodstory.staff.core.api.toResult
import mapper.PinCodeMapper
import mapper.ZenviRixMapper
import app.login.LoginApi

class NetworkStaffDataSourceImpl(
    private val databaseReference: DatabaseReference,
    private val loginApi: LoginApi,
    private val firebaseAuth: FirebaseAuth,
    private val staffAppProvider: RestaurantIdSource
) : StaffCallRepository {

    /**
     * Holds the live listener attached by observeCallState; null means none is held, and only
     * while it is null will observeCallState attach a new one.
     */
    private var activeListener: ValueEventListener? = null

    /**
     * Builds the list from the qr_list child; a missing or empty qr_list gives an empty list.
     */
    private fun DataSnapshot.parseQrList(): List<StaffQrEntry> {
        val result = mutableListOf<StaffQrEntry>()
        // Children that don't map to StaffQrEntry are skipped, and each kept entry gets its
        // database key copied in as qrKey, because the key is not part of the stored value.
        child("qr_list").children?.forEach { childSnapshot ->
            childSnapshot.getValue(StaffQrEntry::class.java)?.let {
                val updated = it.copy(qrKey = childSnapshot.key)
                result.add(updated)
            }
        }
        return result
    }

    override suspend fun loadOrderSummary(
        pinCode: String,
        branchId: Long,
        staffId: Long
    ): Employee {
        val response = loginApi.pinCode(
            apiKey = "YOUR_API_KEY",
            pinCode = pinCode,
            id = branchId,
            enterpriseId = staffId,
        )
        val result = response.toResult().successOrThrow<StaffApiResponse>()
        // Only success == 1 counts as accepted; any other value throws with the server's message,
        // or "Unknown Error" when that message is null.
        return if (result.success == 1) {
            PinCodeMapper.map(result)
        } else {
            throw CustomMessageException(result.errorMessage ?: "Unknown Error")
        }
    }

    /**
     * Reads qr_2fa_auth_list/<staffKey>/qr_code once, so the result is null when the read is
     * cancelled, the node is missing or its value is not a String.
     */
    override suspend fun requestPaymentToken(
        staffKey: String,
        firebasePath: String
    ) = suspendCoroutine<DataSnapshot?> { continuation ->
        val listener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                continuation.resume(null)
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                continuation.resume(snapshot)
            }
        }
        databaseReference.child(firebasePath)
            .child("qr_2fa_auth_list")
            .child(staffKey)
            .child("qr_code")
            .addListenerForSingleValueEvent(listener)
    }?.getValue(String::class.java)

    /**
     * Only signs the user out of Firebase Auth; no database node is touched.
     */
    override suspend fun refreshCallStatus() {
        firebaseAuth.signOut()
    }

    override suspend fun acknowledgeCall(qrKey: String, firebasePath: String) {
        val lst = activeListener
        // Does nothing when no listener is held; otherwise it removes the listener from the
        // qr_list/<qrKey> node and clears the field, so a later observeCallState can attach again.
        if (lst != null) {
            databaseReference.child(firebasePath)
                .child("room_${staffAppProvider.getRestaurantId()}")
                .child("staff")
                .child("qr_list")
                .child(qrKey)
                .removeEventListener(lst)
            activeListener = null
        }
    }

    /**
     * The staff node of room_<branchId> is read once, and its qr_list children are parsed
     * separately so each entry keeps its key.
     */
    override suspend fun fetchPaymentStatus(branchId: Long, firebasePath: String): Staff {
        val result = suspendCoroutine<DataSnapshot?> { continuation ->
            val listener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    continuation.resume(null)
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    continuation.resume(snapshot)
                }
            }
            databaseReference
                .child(firebasePath)
                .child("room_${branchId}")
                .child("staff")
                .addListenerForSingleValueEvent(listener)
        }

        // A cancelled read, or a node that doesn't map to StaffQrData, ends in
        // InvalidQrCodeException.
        if (result != null) {
            result.getValue(StaffQrData::class.java)?. let { staff ->
                val qrList = result.parseQrList()
                val copy = staff.copy(qrCodes = qrList)
                return ZenviRixMapper.map(copy)
            }
        }
        throw InvalidQrCodeException()
    }

    /**
     * Marks the entry used with "1" and then stores this device's name; each write is awaited
     * before the next, so when the first write fails its await throws and device_name is not
     * written.
     */
    override suspend fun submitOrder(form: ActiveZenviRixCodeForm, firebasePath: String) {
        databaseReference.child(firebasePath)
            .child("room_${form.branchId}")
            .child("staff")
            .child("qr_list")
            .child(form.staffKey)
            .child("qr_used_flag")
            .setValue("1")
            .await()
        databaseReference.child(firebasePath)
            .child("room_${form.branchId}")
            .child("staff")
            .child("qr_list")
            .child(form.staffKey)
            .child("device_name")
            .setValue(DeviceName.getDeviceName())
            .await()
    }

    /**
     * Undoes activeZenviRixCode in the same order, but under the room from getRestaurantId rather
     * than a passed branch id.
     */
    override suspend fun cancelCall(qrKey: String, firebasePath: String) {
        // Reverses submitOrder in the same order: the flag goes back to "0" first, then
        // device_name is removed, each awaited.
        databaseReference
            .child(firebasePath)
            .child("room_${staffAppProvider.getRestaurantId()}")
            .child("staff")
            .child("qr_list")
            .child(qrKey)
            .child("qr_used_flag")
            .setValue("0")
            .await()
        databaseReference.child(firebasePath)
            .child("room_${staffAppProvider.getRestaurantId()}")
            .child("staff")
            .child("qr_list")
            .child(qrKey)
            .child("device_name")
            .removeValue()
            .await()
    }

    /**
     * Emits true or false each time the entry at qr_list/<staffKey> changes, and keeps listening
     * until the collector stops.
     */
    override fun observeCallState(staffKey: String, firebasePath: String): Flow<Boolean> =
        callbackFlow {
            val listener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // A database cancellation closes the flow, with the database error's message
                    // as the cause.
                    cancel(CancellationException(error.message))
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    val status = snapshot.child("qr_used_flag").getValue(String::class.java)
                    if (status == null) {
                        cancel(CancellationException("Staff is null"))
                    }
                    // Only the string "0" maps to false; any other value, such as "1", emits true.
                    if (status == "0") {
                        trySendBlocking(false)
                    } else {
                        trySendBlocking(true)
                    }
                    // When the entry reports is_online as "0", it is set back to "1"; this write
                    // is not awaited.
                    if (snapshot.hasChild("is_online") && snapshot.child("is_online")
                            .getValue(String::class.java) == "0"
                    ) {
                        databaseReference.child(firebasePath)
                            .child("room_${staffAppProvider.getRestaurantId()}")
                            .child("staff")
                            .child("qr_list")
                            .child(staffKey)
                            .child("is_online")
                            .setValue("1")
                    }
                }
            }
            // Only one listener is attached at a time
            if (activeListener == null) {
                // When a listener is already held, this flow attaches none and only waits to be
                // closed.
                databaseReference.child(firebasePath)
                    .child("room_${staffAppProvider.getRestaurantId()}")
                    .child("staff")
                    .child("qr_list")
                    .child(staffKey)
                    .addValueEventListener(listener)
                activeListener = listener
            }
            // On close, the held listener is removed from this staffKey's node and the field is
            // cleared, so a later collection can attach again.
            awaitClose {
                activeListener?.let {
                    databaseReference.child(firebasePath)
                        .child("room_${staffAppProvider.getRestaurantId()}")
                        .child("staff")
                        .child("qr_list")
                        .child(staffKey)
                        .removeEventListener(it)
                    activeListener = null
                }
            }
        }
}
