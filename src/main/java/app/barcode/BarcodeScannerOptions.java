/*
 * Holds an immutable set of barcode scanner settings: a format bitmask, a zoom flag and an
 * executor. The nested Builder produces it and is the way to create one outside the package. The
 * Builder's only setter assigns the bitmask and passes its other fields as they stand, so the
 * executor stays null unless assigned elsewhere. Equality and hashing cover all three values, so
 * two option sets with the same formats, flag and executor compare equal and hash alike.
 */
package app.barcode;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class BarcodeScannerOptions {

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BarcodeScannerOptions)) {
            return false;
        } else {
            BarcodeScannerOptions other = (BarcodeScannerOptions) o;
            return this.formats == other.formats && this.zoomEnabled == other.zoomEnabled && Objects.equal(this.executor, other.executor);
        }
    }

    private final int formats;
    private final boolean zoomEnabled;

    private final Executor executor;

    /**
     * The marker argument is not stored, and the Builder passes null for it.
     */
    BarcodeScannerOptions(int formats, boolean zoomEnabled, Executor executor, AccessMarker marker) {
        this.formats = formats;
        this.zoomEnabled = zoomEnabled;
        this.executor = executor;
    }

    public final int getFormats() {
        return this.formats;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean getZoomEnabled() {
        return this.zoomEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.formats, this.zoomEnabled, this.executor);
    }


    public static class Builder {

        private int formats = 0;
        private Executor executor;

        private boolean zoomEnabled;

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats, zoomEnabled, executor, null);
        }

        /**
         * Replaces the formats with the given ones combined.
         */
        public Builder addFormats(int format, int... moreFormats) {
            // Example: addFormats(1, 2, 4) leaves formats at 7 (1, then 1|2=3, then 3|4=7), while
            // a null varargs array keeps just the first value.
            this.formats = format;
            if (moreFormats != null) {
                for (int i = 0; i < moreFormats.length; ++i) {
                    this.formats |= moreFormats[i];
                }
            }
            return this;
        }
    }
}
