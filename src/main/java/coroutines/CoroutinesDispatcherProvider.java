/*
 * Bundles the main, computation and io coroutine dispatchers into one value object; equality, hash
 * and text form use all three, and only io has a getter here.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutinesDispatcherProvider {

    private final CoroutineDispatcher computation;
    private final CoroutineDispatcher io;
    private final CoroutineDispatcher main;

    /**
     * All three dispatchers must be non-null; a null one fails its check with an exception before
     * any field is set.
     */
    public CoroutinesDispatcherProvider(CoroutineDispatcher main, CoroutineDispatcher computation, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(computation, "computation");
        Intrinsics.checkNotNullParameter(io, "io");
        this.main = main;
        this.computation = computation;
        this.io = io;
    }

    /**
     * Defaults map main to Dispatchers.Main, computation to Dispatchers.Default and io to
     * Dispatchers.IO.
     */
    public CoroutinesDispatcherProvider() {
        this(Dispatchers.getMain(), Dispatchers.getDefault(), Dispatchers.getIO());
    }

    public final CoroutineDispatcher getIo() {
        return this.io;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutinesDispatcherProvider)) {
            return false;
        }
        CoroutinesDispatcherProvider other2 = (CoroutinesDispatcherProvider) other;
        // Dispatchers are compared with equals one field at a time, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.main, other2.main)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.computation, other2.computation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.io, other2.io)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses a 31-multiplier chain in field order main, computation, io; with hashes 1, 2 and 3
        // it gives (1*31+2)*31+3 = 1026.
        return (((this.main.hashCode() * 31) + this.computation.hashCode()) * 31) + this.io.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CoroutinesDispatcherProvider(main=" + this.main + ", computation=" + this.computation + ", io=" + this.io + ")";
    }
}
