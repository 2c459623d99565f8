/*
 * Turns Firebase Realtime Database listeners under staff_mobile/room_<roomId> into Kotlin flows of
 * bills, bill events and zone or order changes. Each public flow is a callbackFlow that builds a
 * listener, stores it in a map or field, and attaches it to a path assembled from the current room
 * id. Each listener then pushes mapped values into the channel, and a listener error cancels the
 * flow with the error's message. On close, awaitClose rebuilds the same path and detaches the
 * listener.
 */
package app.bill.network

import app.bill.Bill
import app.bill.BillAction
import app.bill.BillEvent
import app.bill.BillEventResult
import app.bill.ItemAction
import app.bill.ZoneResult
import app.network4.NetworkBill
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class NetworkFSBillDataSourceImpl {

    /**
     * Suspends until one single-value read finishes; the listener below resumes the continuation
     * once with that read's outcome.
     */
    private suspend inline fun DatabaseReference.awaitSingleValue(): DataSnapshot? = suspendCancellableCoroutine { continuation ->
        addListenerForSingleValueEvent(
            ResumeOnValueListener(continuation)
        )
    }

    // Resumes with the snapshot, or with null when the read is cancelled
    private class ResumeOnValueListener(private val continuation: Continuation<DataSnapshot?>) : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            continuation.resume(null)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            continuation.resume(snapshot)
        }
    }

    /**
     * Keyed by bill key, so a second getBillEvents for the same key replaces the stored listener,
     * and either flow's close detaches whichever listener is stored then.
     */
    private val hostBillListeners = mutableMapOf<String, ChildEventListener>()

    private val database = Firebase.database.reference
    /**
     * roomId() is read again each time a path is built, so the attach and detach paths match only
     * while the room id stays the same.
     */
    private val staffAppProvider = QuizUpApp.staffAppProvider

    private val billEventListeners = mutableMapOf<String, ValueEventListener>()

    // Listens for the events of one bill under a host
    fun getBillEvents(parentKey: String, key: String): Flow<BillEvent> = callbackFlow {
        // Moves and removals are ignored; added and changed children go through getOwnedBill(key)
        // and are emitted only when it returns non-null.
        val listener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                // trySendBlocking blocks the Firebase callback thread while the channel buffer is
                // full, so no event is dropped.
                snapshot.getOwnedBill(key)?.let { trySendBlocking(it) }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                snapshot.getOwnedBill(key)?.let { trySendBlocking(it) }
            }

            override fun onCancelled(error: DatabaseError) {
                // Cancelling the producer scope also ends awaitClose, so the listener is still
                // detached after an error.
                cancel(CancellationException(error.message))
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit

            override fun onChildRemoved(snapshot: DataSnapshot) = Unit
        }

        hostBillListeners[key] = listener
        // With room id 7, parentKey "A" and key "B", this attaches to
        // staff_mobile/room_7/host/A/B.
        database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("host").child(parentKey).child(key)
            .addChildEventListener(listener)

        awaitClose {
            hostBillListeners[key]?.let {
                database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("host").child(parentKey).child(key)
                    .removeEventListener(it)
                hostBillListeners.remove(key)
            }
        }
    }

    //Lắng nghe hóa đơn của bàn cụ thể theo sự kiện
    fun getBill(parentKey: String, key: String): Flow<Bill> = callbackFlow {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Fires once with the current value and again on every change; a missing node or
                // one that does not map to NetworkBill yields null and emits nothing.
                snapshot.getValue(NetworkBill::class.java)?.let { trySendBlocking(getZoneBill(snapshot, it)) }
            }

            override fun onCancelled(error: DatabaseError) {
                cancel(CancellationException(error.message))
            }
        }

        billEventListeners[key] = listener
        database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("host").child(parentKey).child(key).child("bill")
            .addValueEventListener(listener)

        awaitClose {
            // Detaches the local listener directly rather than looking it up in
            // billEventListeners, so a replaced map entry does not affect which listener is
            // removed here.
            database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("host").child(parentKey).child(key).child("bill")
                .removeEventListener(listener)
            billEventListeners.remove(key)
        }
    }

    private val zoneBillListeners = mutableMapOf<String, ChildEventListener>()

    //Lắng nghe tổng quan các hóa đơn của toàn khu
    fun getBills(path: String): Flow<BillAction> = callbackFlow {
        val listener = object : ChildEventListener {
            // Only additions and removals are reported; changes to an existing child are ignored.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                val key = snapshot.key.orEmpty()
                // A child without a decodable "bill" node is skipped, so no Change is sent for it.
                snapshot.child("bill").getValue(NetworkBill::class.java)?.let { bill ->
                    trySendBlocking(BillAction.Change(path, key, getZoneBill(snapshot.child("bill"), bill, path)))
                }
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                trySendBlocking(BillAction.Remove(path, snapshot.key.orEmpty()))
            }

            override fun onCancelled(error: DatabaseError) {
                cancel(CancellationException(error.message))
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) = Unit

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit
        }

        zoneBillListeners[path] = listener
        // Unlike getBill, this watches a whole zone under zoneId/<path> and tags every action with
        // that path.
        database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("zoneId").child(path)
            .addChildEventListener(listener)

        awaitClose {
            zoneBillListeners[path]?.let {
                database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("zoneId").child(path)
                    .removeEventListener(it)
                zoneBillListeners.remove(path)
            }
        }
    }

    //watch order
    private var hostListener: ChildEventListener? = null

    //Lắng nghe hóa đơn của bàn cụ thể chung
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getBits(key: String): Flow<BillEventResult> = callbackFlow {
        // One listener object is attached to two references, host/<key> and order, so changes or
        // removals of children under either emit the same kind of result.
        val orderListener = object : ChildEventListener {
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                // Only the child key and action are sent, not the child's data; the room id is
                // converted with toLong() and the flow's key is attached so collectors can
                // refetch.
                trySendBlocking(BillEventResult(snapshot.key.orEmpty(), null, ItemAction.UPDATE, staffAppProvider.roomId().toLong(), key))
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                trySendBlocking(BillEventResult(snapshot.key.orEmpty(), null, ItemAction.DELETE, staffAppProvider.roomId().toLong(), key))
            }

            override fun onCancelled(error: DatabaseError) {
                cancel(CancellationException(error.message))
            }

            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) = Unit

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit
        }

        // hostListener keeps only the most recently attached listener.
        hostListener = orderListener.also {
            database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("host").child(key)
                .addChildEventListener(it)
        }
        database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("order")
            .addChildEventListener(orderListener)

        awaitClose {
            orderListener.let {
                database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("host").child(key)
                    .removeEventListener(it)
                database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("order")
                    .removeEventListener(orderListener)
                // Cleared only if no later collection has replaced the field with its own
                // listener.
                if (hostListener === orderListener) hostListener = null
            }
        }
    }

    private var zoneListener: ChildEventListener? = null

    //Lắng nghe service toàn quán
    @OptIn(ExperimentalCoroutinesApi::class)
    val zoneUpdater: Flow<ZoneResult> = callbackFlow {
        val listener = object : ChildEventListener {
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                // A change or removal of a direct child of zoneId emits that child's key with
                // UPDATE or DELETE; additions are ignored.
                trySendBlocking(ZoneResult(snapshot.key.orEmpty(), ItemAction.UPDATE))
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                trySendBlocking(ZoneResult(snapshot.key.orEmpty(), ItemAction.DELETE))
            }

            override fun onCancelled(error: DatabaseError) {
                cancel(CancellationException(error.message))
            }

            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) = Unit

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit
        }.also {
            database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("zoneId")
                .addChildEventListener(it)
        }
        zoneListener = listener

        awaitClose {
            listener.let {
                database.child("staff_mobile").child("room_${staffAppProvider.roomId()}").child("zoneId")
                    .removeEventListener(it)
                // The identity check keeps a newer collection's listener in zoneListener when an
                // older collection closes.
                if (zoneListener === listener) zoneListener = null
            }
        }
    }
}
