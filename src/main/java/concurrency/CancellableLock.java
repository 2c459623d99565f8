/*
 * Provides a lock whose wait can be stopped by a check the caller supplies. lock() polls the
 * wrapped lock in timed 50 ms attempts and runs the check between attempts. unlock() is inherited
 * from DelegatingLock. The constructor without a lock argument wraps a new ReentrantLock.
 */
package concurrency;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancellableLock extends DelegatingLock {

    /**
     * Runs after every timed-out attempt. If it returns normally, the loop tries again.
     */
    private final Runnable checkCancelled;
    private final Function1<InterruptedException, Unit> interruptedExceptionHandler;

    public CancellableLock(Runnable checkCancelled,
                           Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        this(new ReentrantLock(), checkCancelled, interruptedExceptionHandler);
    }

    public CancellableLock(Lock lock, Runnable checkCancelled,
                           Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        super(lock);
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
        this.checkCancelled = checkCancelled;
        this.interruptedExceptionHandler = (Function1<InterruptedException, Unit>) interruptedExceptionHandler;
    }

    @Override
    public void lock() {
        try {
            // Poll the lock so that cancellation is checked while waiting.
            while (!getLock().tryLock(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)) {
                checkCancelled.run();
            }
        } catch (InterruptedException e) {
            // An interrupt during a timed attempt goes to the handler instead of propagating, and
            // lock() then returns.
            interruptedExceptionHandler.invoke(e);
        }
    }

    private static final long TIMEOUT_IN_MS = 50;
}
