package app.di2;

import com.google.firebase.storage.StorageReference;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Binds StorageReference to the storage root via StorageProvider. No other definition in this
 * module resolves it.
 */
final class FirebaseStorageDefinition extends o_2<StorageReference> implements p_2<hn.a_2, en.a_2, StorageReference> {
    public static final FirebaseStorageDefinition INSTANCE = new FirebaseStorageDefinition();

    FirebaseStorageDefinition() {
        super(2);
    }

    @Override
    public final StorageReference invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new StorageProvider().getStorageReference();
    }
}
