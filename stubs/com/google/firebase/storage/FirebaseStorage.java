/*
 * STAND-IN for com.google.firebase.storage.FirebaseStorage (firebase-storage), which the
 * registries here do not serve. Written for this project, not Google's code. The bucket is a
 * local folder: uploads through StorageReference are written as files under it, at the
 * reference's path.
 *
 * Setting: system property `staffapp.storage.dir` names the folder. Without it the folder is
 * `target/storage` under the working directory when a `target` folder is there (Maven runs),
 * else `<java.io.tmpdir>/staffapp-storage`.
 *
 * Not rebuilt: downloads, metadata, listing, deletes, resumable sessions (the app calls none).
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    /** System property naming the local folder that stands in for the storage bucket. */
    public static final String STORAGE_DIR_PROPERTY = "staffapp.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    /**
     * Needs no FirebaseApp, unlike Firebase's getInstance(), which throws IllegalStateException
     * when the default app is not initialised.
     */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The folder uploads go to (read on each upload, so a test may change the property). */
    File rootDir() {
        String configured = System.getProperty(STORAGE_DIR_PROPERTY);
        if (configured != null && !configured.isEmpty()) return new File(configured);
        File target = new File("target");
        if (target.isDirectory()) return new File(target, "storage");
        return new File(System.getProperty("java.io.tmpdir"), "staffapp-storage");
    }
}
