/*
 * Wraps a java.util.concurrent Lock and forwards lock and unlock to it. The wrapped lock is
 * exposed to subclasses such as CancellableLock, which overrides only lock().
 */
package concurrency;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DelegatingLock implements LockContract {
    private final Lock lock;

    public DelegatingLock(Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.lock = lock;
    }

    // Bit 0 of mask selects a new ReentrantLock in place of the given lock.
    public DelegatingLock(Lock lock, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ReentrantLock() : lock);
    }

    /**
     * Subclasses use this to reach the wrapped lock, for example for timed tryLock calls.
     */
    protected final Lock getLock() {
        return lock;
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        lock.unlock();
    }
}
