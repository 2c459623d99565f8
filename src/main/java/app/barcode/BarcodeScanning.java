package app.barcode;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.i_2;

/**
 * Provides access to barcode scanners.
 *
 */
public class BarcodeScanning {
    /**
     * Gets a barcode scanner with the given options.
     */
    public static BarcodeScanner getClient(
            BarcodeScannerOptions barcodeScannerOptions) {
        // A null argument throws NullPointerException with this message before any scanner is
        // obtained.
        Preconditions.checkNotNull(
                barcodeScannerOptions,
                "You must provide a valid BarcodeScannerOptions.");
        return i_2.c().a(com.google.mlkit.vision.barcode.internal.d_2.class).a(barcodeScannerOptions);
    }

}
