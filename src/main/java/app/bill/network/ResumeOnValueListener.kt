/*
 * Bridges Firebase's callback reads to coroutines. A suspending caller hands in its Continuation,
 * and whichever callback runs resumes it, so no read site needs a listener of its own. The
 * typealiases give the same class a name per call site without changing its behaviour.
 */
package app.bill.network

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a single read with the snapshot, or with null when the read is cancelled. A missing
 * node still arrives through onDataChange as a snapshot, so null only means the read was refused
 * or failed. Attached with addListenerForSingleValueEvent, it fires once.
 */
internal class ResumeOnValueListener(private val continuation: Continuation<DataSnapshot?>) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        continuation.resume(null)
    }

    /**
     * Resuming a Continuation twice throws, so this listener must not be kept on a repeating
     * addValueEventListener.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        continuation.resume(snapshot)
    }
}

/** The zone read of NetworkFSBillDataSourceImpl.fetchAllBillFromZone. */
internal typealias ResumeOnZoneValueListener = ResumeOnValueListener

/** The host read of NetworkFSBillDataSourceImpl.fetchAllBill. */
internal typealias ResumeOnBillValueListener = ResumeOnValueListener

/** The host read of NetworkFSBillDataSourceImpl.fetchAllBillReader. */
internal typealias ResumeOnReaderValueListener = ResumeOnValueListener
