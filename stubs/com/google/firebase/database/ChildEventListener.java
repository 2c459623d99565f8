/*
 * STAND-IN for com.google.firebase.database.ChildEventListener from firebase-database, which the
 * registries here do not serve. Written for this project (not Google's code); same interface as
 * Firebase's. The in-memory database (FirebaseDatabase) calls it on the Android main looper.
 * Children are always ordered by key here (no orderBy queries), so onChildMoved is never called.
 */
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
