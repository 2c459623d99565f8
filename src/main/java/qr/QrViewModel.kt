/*
 * Generates the bitmap on the IO dispatcher and publishes it through a LiveData, so screens
 * observe getQrBitmap instead of taking a return value. A failure posts the exception's message in
 * place of a bitmap.
 */
package qr

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.common.QrCodeGenerator
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Draws a QR code (512 x 512) for a text, such as a table's mobile-order code. */
class QrViewModel(
    private val qrCodeGenerator: QrCodeGenerator,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    private val qrBitmap = MutableLiveData<Bitmap>()

    fun getQrBitmap(): LiveData<Bitmap> = qrBitmap

    fun generateQrCode(content: String) {
        viewModelScope.launch {
            try {
                // withContext returns to viewModelScope's main dispatcher before the value is set,
                // so setValue runs on the main thread; each call replaces the last bitmap.
                qrBitmap.value = withContext(coroutinesDispatcherProvider.io) {
                    qrCodeGenerator.generate(content, 512, 512)
                }
            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            }
        }
    }
}
