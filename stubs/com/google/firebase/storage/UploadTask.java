/*
 * STAND-IN for com.google.firebase.storage.UploadTask (firebase-storage), which the registries
 * here do not serve. Written for this project, not Google's code. Returned by the
 * StorageReference stand-in's putStream already complete: successful with a TaskSnapshot
 * (the reference) once the file is written under the local
 * storage folder, or failed with the error that stopped the write. Callers use it like the real
 * one (listeners, await()).
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    private UploadTask(TaskCompletionSource<TaskSnapshot> source) {
        super(source.getTask());
    }

    static UploadTask succeeded(StorageReference ref) {
        TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new TaskSnapshot(ref));
        return new UploadTask(source);
    }

    static UploadTask failed(StorageReference ref, Exception error) {
        TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
        source.setException(error);
        return new UploadTask(source);
    }

    /**
     * Carries only the reference; Firebase's snapshot also gives byte counts, metadata and the
     * task.
     */
    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
