/*
 * Defines the lock and unlock pair, and exposes a factory that picks a lock type based on the
 * callbacks it is given.
 */
package concurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LockContract {

    LockFactory FACTORY = LockFactory.INSTANCE;

    void lock();

    void unlock();

    public final class LockFactory {
        static final LockFactory INSTANCE = new LockFactory();

        private LockFactory() {

        }

        public final DelegatingLock createLock(Runnable checkCancelled, Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
            // Both callbacks must be non-null to get a CancellableLock. If either is null, the
            // result is a plain DelegatingLock over a new ReentrantLock, since mask 1 replaces the
            // null lock.
            return checkCancelled != null && interruptedExceptionHandler != null
                    ? new CancellableLock(checkCancelled, interruptedExceptionHandler) : new DelegatingLock(null, 1, null);
        }

    }

}
