/*
 * STAND-IN for com.google.firebase.database.Query (firebase-database), which the registries here
 * do not serve. Written for this project, not Google's code; see FirebaseDatabase.java for what
 * the in-memory database does and does not do. Only the members the app calls: listeners
 * (value, child, single-value), their removal, get() and getRef(). No ordering/filtering
 * queries (orderByChild, equalTo, limitTo...): the app calls none. Listener callbacks arrive on
 * the Android main looper, first with the current data, then on every change.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;

    Query(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = Collections.unmodifiableList(path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        db.addRegistration(getRef(), listener, FirebaseDatabase.VALUE);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        db.addRegistration(getRef(), listener, FirebaseDatabase.CHILD);
        return listener;
    }

    /** Fires once, on the main looper, with the current data; then the listener is removed. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        db.addRegistration(getRef(), listener, FirebaseDatabase.SINGLE);
    }

    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        db.removeRegistration(path, listener, true);
    }

    public void removeEventListener(ChildEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        db.removeRegistration(path, listener, false);
    }

    /** The current data here, as a task that is already complete. */
    public Task<DataSnapshot> get() {
        // Reads the in-memory store at call time, so this task never fails; Firebase's get() asks
        // the server, completes later and fails when offline with no cached data.
        return Tasks.forResult(new DataSnapshot(getRef(), db.read(path)));
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }
}
