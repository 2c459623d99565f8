package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Dispatches this continuation cancellably; a failure is reported to [exceptionCompletion].
 */
public fun Continuation<Unit>.startCoroutineCancellable(
    exceptionCompletion: Continuation<*>,
) {
    // A failure while dispatching is passed to exceptionCompletion and then also rethrown to the
    // caller.
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        exceptionCompletion.resumeWithException(e)
    }
}

/**
 * Creates the coroutine, intercepts it and starts it cancellably.
 */
public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

/** Resumes this continuation with the failure and rethrows it. */
private fun Continuation<*>.resumeWithException(exception: Throwable): Nothing {
    // The continuation is told of the failure before the throw unwinds the caller.
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Creates the coroutine with [receiver], intercepts it and starts it cancellably.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is passed on to resumeCancellableWith unchanged.
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
