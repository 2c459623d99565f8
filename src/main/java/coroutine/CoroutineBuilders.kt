@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import coroutinecore.COMPLETING_WAITING_CHILDREN
import coroutinecore.CompletedExceptionally
import coroutinecore.TimeoutCancellationException
import coroutinecore.unboxState
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs the block in the caller's thread with the completion's thread context installed.
 */
public fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // All later resumes go through the wrapper returned by the probe, not the raw completion.
    val wrapper = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The completion's context elements are installed only for the part that runs
        // synchronously. The finally restores the caller's thread state even when the block
        // throws.
        val contextInvoked = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(wrapper)
        } finally {
            restoreThreadContext(context, contextInvoked)
        }
    } catch (e: Throwable) {
        // A throw from the synchronous part completes the coroutine with a failure instead of
        // reaching the caller.
        wrapper.resumeWith(Result.failure(e))
        return
    }
    // Resume directly only when the block finished without suspending
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        wrapper.resumeWith(Result.success(result as T))
    }
}

/**
 * Receiver variant of [startCoroutineUndispatched].
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(receiver: R, completion: Continuation<T>) {
    val wrapper = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val contextInvoked = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, wrapper)
        } finally {
            restoreThreadContext(context, contextInvoked)
        }
    } catch (e: Throwable) {
        wrapper.resumeWith(Result.failure(e))
        return
    }
    // Resume directly only when the block finished without suspending
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        wrapper.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs the block in the caller's thread without touching the thread context.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUnintercepted(receiver: R, completion: Continuation<T>) {
    // Unlike the variants above, the thread context is never updated here.
    val wrapper = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(receiver, wrapper)
    } catch (e: Throwable) {
        wrapper.resumeWith(Result.failure(e))
        return
    }
    // Resume directly only when the block finished without suspending
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        wrapper.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs the block with this scope coroutine as its continuation and returns its result,
 * or [COROUTINE_SUSPENDED] when it has to wait.
 */
public fun <T, R> ScopeCoroutine<T>.selectWithReceiver(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw becomes CompletedExceptionally so it passes through makeCompletingOnce like a
        // normal result.
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    // COMPLETING_WAITING_CHILDREN means children are still running, so the caller is told to
    // suspend.
    val selectResult = makeCompletingOnce(result)
    return if (selectResult === COMPLETING_WAITING_CHILDREN) {
        COROUTINE_SUSPENDED
    } else if (selectResult is CompletedExceptionally) {
        throw selectResult.cause
    } else {
        selectResult.unboxState()
    }
}

/**
 * Like [selectWithReceiver], but a timeout raised by this coroutine itself does not
 * replace the block's own result.
 */
public fun <T, R> ScopeCoroutine<T>.selectWithReceiverSafe(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val selectResult = makeCompletingOnce(result)
    return if (selectResult === COMPLETING_WAITING_CHILDREN) {
        COROUTINE_SUSPENDED
    } else if (selectResult is CompletedExceptionally) {
        val exception = selectResult.cause
        // If this coroutine's own timeout cancelled it, the block's own failure is rethrown when
        // there is one. Any other exception is always rethrown.
        if (exception is TimeoutCancellationException && exception.coroutine === this) {
            if (result is CompletedExceptionally) throw result.cause
        } else throw exception
        // Otherwise the block's result is returned exactly as the block produced it, not unboxed.
        result
    } else {
        selectResult.unboxState()
    }
}
