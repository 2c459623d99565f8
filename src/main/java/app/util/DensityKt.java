/*
 * Scales by the context's display density and rounds half up; for example, 10 dp at density 2.625
 * gives 26.25, which becomes 26 px.
 */
package app.util;

import android.content.Context;

public final class DensityKt {
    private DensityKt() {
    }

    /** Device pixels for a length in density-independent pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
