/*
 * STAND-IN for com.google.firebase.database.ValueEventListener from firebase-database, which the
 * registries here do not serve. Written for this project (not Google's code); same interface as
 * Firebase's. The in-memory database (FirebaseDatabase) calls it on the Android main looper.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
