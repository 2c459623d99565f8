/*
 * Writes a bill event to a Realtime Database node and suspends until the other side reports an
 * outcome through an owner_reader_flag field on that same node. pushEvent creates a value listener
 * tied to the continuation. writeEvent then chooses the node path from the MobilePathProvider root
 * and the view mode, attaches the listener, and writes the values there. A flag of 1 resumes with
 * a successful BillEventResponse carrying the QR payment, paid status and expiry date. Flags 2 and
 * 3, database cancellation and a 15-second timeout started by flag 0 all resume with an error
 * code. The listener and node are shared fields, so only one call should run per instance, and
 * clearListener detaches them once the call returns.
 */
package app.common

import android.os.Handler
import android.os.Looper
import app.mapper.PaidStatusMapper
import app.network4.BillEventResponse
import app.network4.ViewMode
import app.util.DateParser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PushBillEventProviderImpl(
    private val databaseReference: DatabaseReference,
    private val buildConfigProvider: MobilePathProvider,
    private val timeProvider: LocalClock,
) : EventPusher {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: ValueEventListener? = null
    /**
     * This holds the node written by the current call. removeEvent deletes it, and clearListener
     * detaches the listener from it.
     */
    private var activeQuery: DatabaseReference? = null

    override suspend fun pushEvent(
        values: Any,
        roomId: Long,
        hostId: String,
        billId: String,
        isNetworkBilling: Boolean,
        zoneId: String,
        viewMode: ViewMode,
    ): BillEventResponse {
        return suspendCancellableCoroutine { continuation ->
            val timeoutRunnable =
                Runnable {
                    // On timeout the written node is deleted before the call resumes with
                    // TIME_OUT.
                    if (continuation.isActive) {
                        removeEvent()
                        continuation.resume(
                            BillEventResponse(
                                false,
                                app.network4.ErrorCode.TIME_OUT
                            )
                        )
                    }
                }

            listener =
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // Snapshots that lack the flag are ignored, so the timeout only starts
                        // once the flag reads 0.
                        if (dataSnapshot.hasChild("owner_reader_flag")) {
                            // The flag is compared as text, so a stored number 1 and the string
                            // "1" both match. Any value other than 0 to 3 is ignored.
                            when (dataSnapshot.child("owner_reader_flag").value.toString()) {
                                "0" -> handler.postDelayed(timeoutRunnable, 15_000)
                                "1" -> {
                                    if (continuation.isActive){
                                        handler.removeCallbacks(timeoutRunnable)
                                        // On success the node is left in place, unlike in the
                                        // error branches. is_paid is read as a string and
                                        // converted to Int, so a missing or non-numeric value
                                        // passes null to PaidStatusMapper.isPaid.
                                        continuation
                                            .resume(
                                                BillEventResponse(
                                                    true,
                                                    null,
                                                    dataSnapshot
                                                        .child("qr_payment")
                                                        .getValue(
                                                            network.NetworkQrPayment::class.java
                                                        ),
                                                    PaidStatusMapper.isPaid(
                                                        dataSnapshot
                                                            .child("is_paid")
                                                            .getValue(String::class.java)
                                                            ?.toIntOrNull()
                                                    ),
                                                    dataSnapshot
                                                        .child("expire_date")
                                                        .getValue(String::class.java)
                                                        ?.let {
                                                            // A missing or unparsable expire_date falls back to
                                                            // the current time, read in the device's zone.
                                                            DateParser.INSTANCE.parseDateTime(
                                                                it,
                                                                timeProvider.getTimeZone()
                                                            )
                                                                ?: java.util.Date()
                                                        } ?: java.util.Date()
                                                )
                                            )
                                    }
                                }
                                "2" -> {
                                    if (continuation.isActive){
                                        // NO_DRAWER and UPDATE_DATA both delete the node and
                                        // cancel the pending timeout before resuming.
                                        removeEvent()
                                        handler.removeCallbacks(timeoutRunnable)
                                        continuation.resume(
                                            BillEventResponse(false, app.network4.ErrorCode.NO_DRAWER)
                                        )
                                    }
                                }
                                "3" -> {
                                    if (continuation.isActive){

                                        removeEvent()
                                        handler.removeCallbacks(timeoutRunnable)
                                        continuation.resume(
                                            BillEventResponse(
                                                false,
                                                app.network4.ErrorCode.UPDATE_DATA
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // A cancelled listener is detached, but the written node stays, and the call
                    // reports UNKNOWN_ERROR.
                    override fun onCancelled(databaseError: DatabaseError) {
                        if (continuation.isActive) {
                            clearListener()
                            handler.removeCallbacks(timeoutRunnable)
                            continuation.resume(
                                BillEventResponse(
                                    false,
                                    app.network4.ErrorCode.UNKNOWN_ERROR
                                )
                            )
                        }
                    }
                }

            writeEvent(values, roomId, hostId, billId, isNetworkBilling, zoneId, viewMode)
        }.also {
            // This runs after any normal resume, so the listener is detached whatever the outcome.
            clearListener()
        }
    }

    private fun clearListener() {
        listener?.let { activeQuery?.removeEventListener(it) }
        listener = null
        activeQuery = null
    }

    /**
     * removeValue deletes the whole node, both the written event values and any flags the other
     * side added.
     */
    private fun removeEvent() {
        activeQuery?.removeValue()
    }

    private fun writeEvent(
        values: Any,
        roomId: Long,
        hostId: String,
        billId: String,
        isNetworkBilling: Boolean,
        zoneId: String,
        viewMode: ViewMode,
    ) {
        // This does nothing unless pushEvent has already set the listener.
        listener?.let { childListener ->
            val rootPath = buildConfigProvider.getFirebasePath(isNetworkBilling)
            val baseQueryRef = databaseReference.child(rootPath).child("room_$roomId")

            // The auth requirement takes priority over the view mode. For example, with
            // requiresAuth true and roomId 7, the path is <root>/room_7/order/<billId> whatever
            // viewMode is. Otherwise LAYOUT uses zoneId/<zoneId>/<billId> and HOST uses
            // host/<hostId>/<billId> under the room.
            activeQuery = when {
                buildConfigProvider.requiresAuth() -> {
                    baseQueryRef.child("order").child(billId).ref
                }
                viewMode == ViewMode.LAYOUT -> {
                    baseQueryRef.child("zoneId").child(zoneId).child(billId).ref
                }
                viewMode == ViewMode.HOST -> {
                    baseQueryRef.child("host").child(hostId).child(billId).ref
                }
                else -> null
            }

            // For any other view mode activeQuery stays null, so nothing is attached or written.
            activeQuery?.addValueEventListener(childListener)

            // The listener is registered before the write lands. setValue replaces whatever the
            // node held with the given values.
            activeQuery?.setValue(values)
        }
    }
}
