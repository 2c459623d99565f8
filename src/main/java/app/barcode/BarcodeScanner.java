package app.barcode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

/**
 * Barcode scanner interface.
 */
public interface BarcodeScanner extends Closeable, LifecycleObserver, g_2 {

    /**
     * Closes the barcode scanner and releases its resources.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();

    /**
     * Detects barcodes in the given image.
     */
    Task<List<ma.a_2>> process(pa.a_2 image);
}
