/*
 * Returns a reference to the root of the default Firebase app's Cloud Storage bucket through the
 * Kotlin Firebase.storage extension.
 */
package app.di2;

import com.google.firebase.storage.StorageReference;

import kotlin.jvm.internal.Intrinsics;

public final class StorageProvider {
    public final StorageReference getStorageReference() {
        StorageReference reference = com.google.firebase.storage.ktx.StorageKt.getStorage(com.google.firebase.ktx.Firebase.INSTANCE).getReference();
        // Kotlin null check on the platform-typed reference.
        Intrinsics.checkNotNullExpressionValue(reference, "Firebase.storage.reference");
        return reference;
    }
}
