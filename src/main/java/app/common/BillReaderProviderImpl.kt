/*
 * Suspends until a "bill" child appears at staff_mobile/room_<roomId>/host/<hostId>/<billId> under
 * the given Realtime Database reference. sendAuthCode builds a value listener bound to the
 * continuation and stores it in a field, then attachListener registers it on that path and records
 * the path in activeQuery so clearListener can detach it later. The call resumes true once the
 * child is present, or false when the database cancels the listener or a one-second timer on the
 * main looper fires. The listener and path live in shared fields, so only one call per instance
 * should be in flight at a time.
 */
package app.common

import android.os.Handler
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BillReaderProviderImpl(
    private val databaseReference: DatabaseReference,
) : AuthCodeSender {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: ValueEventListener? = null
    private var activeQuery: DatabaseReference? = null

    override suspend fun sendAuthCode(roomId: Long, hostId: String, billId: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val timeoutRunnable = Runnable {
                // The check matters because the listener or coroutine cancellation may already
                // have resumed the continuation, and resuming twice throws.
                if (continuation.isActive) continuation.resume(false)
            }

            listener =
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.hasChild("bill")) {
                            if (continuation.isActive){
                                handler.removeCallbacks(timeoutRunnable)
                                continuation.resume(true)
                            }
                        } else {
                            // A snapshot without the child starts a one-second wait that ends the
                            // call with false. A later snapshot that has the child removes the
                            // timer before resuming.
                            handler.postDelayed(timeoutRunnable, 1000)
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        if (continuation.isActive) {
                            clearListener()
                            handler.removeCallbacks(timeoutRunnable)
                            continuation.resume(false)
                        }
                    }
                }

            attachListener(roomId, hostId, billId)
        }.also {
            // This runs after any normal resume, so the database listener does not outlive the
            // call.
            clearListener()
        }
    }

    private fun clearListener() {
        listener?.let { activeQuery?.removeEventListener(it) }
        listener = null
        activeQuery = null
    }

    private fun attachListener(roomId: Long, hostId: String, billId: String) {
        // This does nothing while listener is null, so sendAuthCode must assign the listener
        // before calling it.
        listener?.let { childListener ->
            activeQuery = databaseReference
                .child("staff_mobile")
                .child("room_$roomId")
                .child("host")
                .child(hostId)
                .child(billId)
                .also { query -> query.addValueEventListener(childListener) }
        }
    }
}
