/*
 * Returns a reference to the root of the default Firebase app's Realtime Database, using the
 * Kotlin Firebase.database accessor.
 */
package app.di2;

import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseDatabaseProvider {
    public final DatabaseReference getDatabaseReference() {
        DatabaseReference reference = com.google.firebase.database.ktx.DatabaseKt.getDatabase(com.google.firebase.ktx.Firebase.INSTANCE).getReference();
        // Kotlin null check on the platform-typed result.
        Intrinsics.checkNotNullExpressionValue(reference, "Firebase.database.reference");
        return reference;
    }
}
