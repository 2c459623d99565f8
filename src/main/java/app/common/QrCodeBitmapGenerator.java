/*
 * Encodes content as a QR code bitmap with the ZXing BarcodeEncoder, and returns null instead of
 * throwing when encoding fails.
 */
package app.common;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeBitmapGenerator implements QrCodeGenerator {
    @Override
    public Bitmap generate(String content, int width, int height) {
        Intrinsics.checkNotNullParameter(content, "content");
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 512, 512);
        } catch (Exception exception) {
            // Any encoding exception ends here, so null is the only failure signal callers see.
            return null;
        }
    }
}
