package app.di2;

import com.google.firebase.storage.StorageReference;

import oc.m;

public final class StorageProvider {
    public final StorageReference getStorageReference() {
        // Returns the root reference of the storage; all files sit below it.
        StorageReference reference = w9.a_2.a(o9.a_2.a).getReference();
        m.f(reference, "Firebase.storage.reference");
        return reference;
    }
}
