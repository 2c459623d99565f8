/*
 * Extension-style converter from types.VarianceKind to this package's Variance enum.
 */
package types2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import types.VarianceKind;

public final class VarianceMappingKt {
    /**
     * Each of the three known kinds maps to one Variance; a null receiver is rejected before the
     * switch, and any other constant throws NoWhenBranchMatchedException.
     */
    public static final Variance toVariance(VarianceKind varianceKind) {
        Intrinsics.checkNotNullParameter(varianceKind, "<this>");
        switch (varianceKind) {
            case OUT_VARIANCE:
                return Variance.OUT;
            case IN_VARIANCE:
                return Variance.IN;
            case INVARIANT:
                return Variance.INV;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
