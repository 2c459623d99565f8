/*
 * Stand-in for Firebase Installations, written for this project. The served library registers each
 * install with Google's servers, which can't be reached here; this one hands out one random id per
 * install (the process's lifetime), as a completed Task, the way the app reads it.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    /**
     * Hex digits from a random UUID, new at each process start; Firebase's id persists across
     * restarts.
     */
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
