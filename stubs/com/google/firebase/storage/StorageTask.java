/*
 * STAND-IN for com.google.firebase.storage.StorageTask (firebase-storage), which the registries
 * here do not serve. Written for this project, not Google's code. As in Firebase it is a
 * play-services Task (so kotlinx-coroutines-play-services' await() and the listener methods
 * work); here every method delegates to a real Task from TaskCompletionSource (served
 * play-services-tasks) that the stand-in completes. Pause/resume/cancel/progress listeners
 * are not rebuilt: uploads finish before the task is handed out.
 */
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final Task<ResultT> delegate;

    StorageTask(Task<ResultT> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean isComplete() { return delegate.isComplete(); }
    @Override public boolean isSuccessful() { return delegate.isSuccessful(); }
    /**
     * Always false for the uploads here, because their sources only ever get a result or an
     * exception; Firebase's storage tasks can be cancelled.
     */
    @Override public boolean isCanceled() { return delegate.isCanceled(); }
    @Override public ResultT getResult() { return delegate.getResult(); }
    @Override public <X extends Throwable> ResultT getResult(Class<X> type) throws X { return delegate.getResult(type); }
    @Override public Exception getException() { return delegate.getException(); }

    @Override public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> l) { delegate.addOnSuccessListener(l); return this; }
    @Override public StorageTask<ResultT> addOnSuccessListener(Activity a, OnSuccessListener<? super ResultT> l) { delegate.addOnSuccessListener(a, l); return this; }
    @Override public StorageTask<ResultT> addOnSuccessListener(Executor e, OnSuccessListener<? super ResultT> l) { delegate.addOnSuccessListener(e, l); return this; }
    @Override public StorageTask<ResultT> addOnFailureListener(OnFailureListener l) { delegate.addOnFailureListener(l); return this; }
    @Override public StorageTask<ResultT> addOnFailureListener(Activity a, OnFailureListener l) { delegate.addOnFailureListener(a, l); return this; }
    @Override public StorageTask<ResultT> addOnFailureListener(Executor e, OnFailureListener l) { delegate.addOnFailureListener(e, l); return this; }
    @Override public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> l) { delegate.addOnCompleteListener(l); return this; }
    @Override public StorageTask<ResultT> addOnCompleteListener(Activity a, OnCompleteListener<ResultT> l) { delegate.addOnCompleteListener(a, l); return this; }
    @Override public StorageTask<ResultT> addOnCompleteListener(Executor e, OnCompleteListener<ResultT> l) { delegate.addOnCompleteListener(e, l); return this; }
    @Override public StorageTask<ResultT> addOnCanceledListener(OnCanceledListener l) { delegate.addOnCanceledListener(l); return this; }
    @Override public StorageTask<ResultT> addOnCanceledListener(Activity a, OnCanceledListener l) { delegate.addOnCanceledListener(a, l); return this; }
    @Override public StorageTask<ResultT> addOnCanceledListener(Executor e, OnCanceledListener l) { delegate.addOnCanceledListener(e, l); return this; }

    @Override public <R> Task<R> continueWith(Continuation<ResultT, R> c) { return delegate.continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<ResultT, R> c) { return delegate.continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<ResultT, Task<R>> c) { return delegate.continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<ResultT, Task<R>> c) { return delegate.continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<ResultT, R> c) { return delegate.onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<ResultT, R> c) { return delegate.onSuccessTask(e, c); }
}
