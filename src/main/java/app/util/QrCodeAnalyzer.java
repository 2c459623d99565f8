/*
 * Scans camera frames for QR codes: CameraX calls analyze for each frame, and frames that are not
 * YUV are skipped. Otherwise the first plane's bytes are read as a luminance image, binarized and
 * handed to a ZXing reader, and a successful decode goes to the constructor's callback. The reader
 * is built once and reused for every frame, and each frame is closed on every path.
 */
package app.util;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import com.google.zxing.common.HybridBinarizer;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    private final Function1<Result, Unit> callback;
    /**
     * Only YUV formats are accepted because plane 0 of these formats holds luminance, which is
     * what the luminance source below reads.
     */
    private final List<Integer> allowedFormats = CollectionsKt.listOf(new Integer[]{ImageFormat.YUV_420_888, ImageFormat.YUV_422_888, ImageFormat.YUV_444_888});
    private final MultiFormatReader reader;

    public QrCodeAnalyzer(Function1<? super Result, Unit> onQrCodesDetected) {
        Intrinsics.checkNotNullParameter(onQrCodesDetected, "onQrCodesDetected");
        this.callback = (Function1<Result, Unit>) onQrCodesDetected;
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        Map hints = MapsKt.mapOf(TuplesKt.to(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.QR_CODE})));
        multiFormatReader.setHints(hints);
        this.reader = multiFormatReader;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");
        if (!this.allowedFormats.contains(Integer.valueOf(image.getFormat()))) {
            // Skipped frames must be closed too, because the analyzer receives no new frame until
            // the current one is closed.
            image.close();
            return;
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "image.planes[0].buffer");
        byte[] data = ByteBufferUtils.toByteArray(buffer);
        // The full width-by-height area is used from offset 0,0; the final false means the image
        // is not mirrored horizontally.
        PlanarYUVLuminanceSource planarYUVLuminanceSource = new PlanarYUVLuminanceSource(data, image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(planarYUVLuminanceSource));
        try {
            Result result = this.reader.decode(binaryBitmap);
            Function1<Result, Unit> function1 = this.callback;
            Intrinsics.checkNotNullExpressionValue(result, "result");
            // The callback runs on the same thread as analyze; if it throws, the finally block
            // still closes the image.
            function1.invoke(result);
        } catch (NotFoundException e) {
            // A frame without a code is the usual case and only prints a stack trace.
            e.printStackTrace();
        } finally {
            image.close();
        }
    }
}
