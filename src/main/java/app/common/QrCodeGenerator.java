/*
 * Contract for building a QR code bitmap from text at a given size; the helper supplies 512 for
 * sizes that are left out.
 */
package app.common;

import android.graphics.Bitmap;

/**
 * Generates QR code bitmaps.
 */
public interface QrCodeGenerator {
    Bitmap generate(String content, int width, int height);

    // Default-argument bridge: bits in k mark arguments that were left out.
    final class QrCodeGeneratorDefaults {
        /**
         * content uses bit 1 and has no default, while bits 2 and 4 set width and height to 512.
         * For example, k = 6 asks for a 512 by 512 code. A non-null thiz always throws.
         */
        public static Bitmap generate(QrCodeGenerator owner, String content, int width, int height, int k, Object thiz) {
            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generate");
            }
            if ((k & 2) != 0) {
                width = 512;
            }
            if ((k & 4) != 0) {
                height = 512;
            }
            return owner.generate(content, width, height);
        }
    }
}
