/*
 * Exposes a coroutine Job as a Guava ListenableFuture by delegating every future call to a
 * SettableFuture. The job's owner must call setResult before the job completes normally, and the
 * completion handler registered in init copies cancellation or failure of the job into the future.
 */
package brirelin

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class JobListenableFuture<R>(
    private val job: Job,
    private val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> {
    fun setResult(result: R) {
        underlying.set(result)
    }

    init {
        // On failure, the exception's own cause is stored if it has one, otherwise the exception
        // itself is stored.
        job.invokeOnCompletion { cause ->
            when (cause) {
                // A job that finishes normally without a prior setResult fails this require and
                // throws IllegalArgumentException inside the completion handler.
                null -> require(underlying.isDone)
                is CancellationException -> underlying.cancel(true)
                else -> underlying.setException(cause.cause ?: cause)
            }
        }
    }

    /**
     * Cancelling the future only cancels the SettableFuture and leaves the job running.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return underlying.isCancelled
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

    override fun get(): R {
        return underlying.get()
    }

    override fun get(timeout: Long, unit: TimeUnit?): R {
        return underlying.get(timeout, unit)
    }

    override fun addListener(listener: Runnable?, executor: Executor?) {
        return underlying.addListener(listener, executor)
    }
}
