/*
 * Draws the QR code for a text with ZXing into a 240 by 240 frame whose single plane is the
 * luminance, and passes that frame to the app's QrCodeAnalyzer. The analyzer's result is posted
 * through the screen's view to the view model's onQrCodeScanned, so nothing reaches the view model
 * until the main looper runs. The tests therefore wait with idleUntil.
 */
package me.melderix.foodstory.staff.login

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModelProvider
import app.util.QrCodeAnalyzer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import staff.login.viewmodel.ScanQrCodeViewModel
import java.nio.ByteBuffer

/**
 * Stands in for the camera, which a Robolectric device lacks: it shows the scan screen a QR code
 * holding [text] as one camera frame (the luminance plane of a YUV_420_888 image), which the app's
 * own [QrCodeAnalyzer] decodes; the decoded text goes where the screen's analyzer callback sends
 * it, the screen's view model's onQrCodeScanned.
 */
object QrCameraStandIn {
    fun showQrCode(screen: ScanQrCodeFragment, text: String) {
        // With the fragment as owner, the provider returns the instance already stored for
        // ScanQrCodeViewModel, if there is one.
        val viewModel = ViewModelProvider(screen)[ScanQrCodeViewModel::class.java]
        QrCodeAnalyzer { result ->
            screen.requireView().post { viewModel.onQrCodeScanned(result.text) }
        }.analyze(frameOf(text))
    }

    private fun frameOf(text: String): ImageProxy {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Rows come one after another: index i is column i % size and row i / size, so i = 241 is
        // column 1, row 1; dark modules are 0 and light ones 0xFF.
        val luminance = ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 0xFF.toByte() }
        val plane = object : ImageProxy.PlaneProxy {
            // The row stride equals the width, so rows have no padding, and the pixel stride of 1
            // packs pixels next to each other.
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            // Each call wraps the array again, so every reader gets a buffer at position 0.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        }
        return object : ImageProxy {
            /**
             * The crop starts as the whole frame, and setting a null rect returns it to the whole
             * frame.
             */
            private var crop = Rect(0, 0, size, size)
            override fun close() {}
            override fun getCropRect() = crop
            override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, size, size) }
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = size
            override fun getWidth() = size
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            /**
             * Calls to getImageInfo throw, so this frame serves only code that reads the planes
             * and the size.
             */
            override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException("no camera metadata")
            /**
             * No Android Image stands behind this frame.
             */
            override fun getImage(): Image? = null
        }
    }
}
