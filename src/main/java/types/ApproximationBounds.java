/*
 * Generic pair of a lower and an upper value, either of which may be null; getLower and lowerBound
 * return the same field, as do getUpper and upperBound.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {

    private final T lower;

    private final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final T getLower() {
        return lower;
    }

    public final T getUpper() {
        return upper;
    }

    public final T lowerBound() {
        return lower;
    }

    public final T upperBound() {
        return upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Generic types are erased at run time, so bounds of different T compare equal whenever
        // both values are equal.
        if (!(other instanceof ApproximationBounds)) return false;
        ApproximationBounds castOther = (ApproximationBounds) other;
        return Intrinsics.areEqual(lower, castOther.lower) && Intrinsics.areEqual(upper, castOther.upper);
    }

    @Override
    public int hashCode() {
        int lowerHash = lower == null ? 0 : lower.hashCode();
        int upperHash = upper == null ? 0 : upper.hashCode();
        // A null counts as 0; lower and upper hashes of 2 and 5 give 2 * 31 + 5 = 67.
        return lowerHash * 31 + upperHash;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + lower + ", upper=" + upper + ')';
    }
}
