/*
 * Shows a camera preview, reads barcodes from the back camera and hands the decoded text to
 * ScanQrCodeViewModel to log in. Each onResume checks the camera permission. When it is granted,
 * the camera starts through ML Kit if Google Play services is available, or through QrCodeAnalyzer
 * otherwise. The scanEnabled flag lets one scan reach the view model at a time: a scan clears it,
 * and the dialog callbacks set it again. LiveData from the view model drives navigation, the
 * flipper child shown and the error dialogs.
 */
package me.melderix.foodstory.staff.login;

import android.content.Context;
import android.media.Image;
import android.util.Size;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.base.BaseFragment;
import app.util.AppUtils;
import app.util.QrCodeAnalyzer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import androidx.navigation.NavController;
import com.google.zxing.Result;
import staff.login.viewmodel.ScanQrCodeViewModel;
import androidx.camera.core.CameraSelector;
import com.google.android.gms.common.GoogleApiAvailability;

import ui.dialog.ConnectionErrorDialog;
import ui.dialog.OtherErrorDialog;
import ui.dialog.QrLoginErrorDialog;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.login.databinding.FragmentScanQrCodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ScanQrCodeFragment extends BaseFragment implements OtherErrorDialog.Listener, ConnectionErrorDialog.Listener, QrLoginErrorDialog.Listener {

    /**
     * Resolved on first getViewModel call through ViewModelLazyProvider; NONE mode takes no lock,
     * so that first read must not race between threads.
     */
    private final Lazy viewModel$delegate;
    /**
     * Built from the fragment view by BindingFactory and read only through getBinding, which
     * passes bindingProperties[0] as the property key.
     */
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, BindingFactory.INSTANCE);

    /**
     * Property metadata that the binding delegate's getValue receives; its single entry describes
     * the binding getter.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ScanQrCodeFragment.class, "binding",
            "getBinding()Lme/melderix/foodstory/staff/login/databinding/FragmentScanQrCodeBinding;", 0))};
    /**
     * Filled in by the ML Kit path once the provider future completes; reads throw
     * UninitializedPropertyAccessException while it is still null.
     */
    private ProcessCameraProvider cameraProvider;
    /**
     * Used only by the startCameraWhenReady path, so that its listener can read the resolved
     * provider from the field.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * One thread created per fragment instance, on which QrCodeAnalyzer receives frames in the
     * path without Play services.
     */
    private final ExecutorService cameraExecutor;
    /**
     * Starts true; cleared just before onQrCodeScanned is called, so one decoded code starts one
     * login attempt until a dialog callback sets it again.
     */
    private boolean scanEnabled;

    public ScanQrCodeFragment() {
        super(R.layout.fragment_scan_qr_code);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The fragment itself is the ViewModelStore owner, with no qualifier, extras producer or
        // parameters, so ViewModelLazyProvider falls back to the fragment's default extras.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyProvider(this, null, ownerProvider, null, null));
        scanEnabled = true;
        cameraExecutor = Executors.newSingleThreadExecutor();
    }

    private final FragmentScanQrCodeBinding getBinding() {
        return (FragmentScanQrCodeBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private final ScanQrCodeViewModel getViewModel() {
        return (ScanQrCodeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Observers use the view lifecycle owner, so each one is active only while the fragment's view
     * lifecycle is. Each lambda returns Unit because ObserverAdapter wraps Kotlin functions.
     */
    @Override
    public void setupListeners() {
        LiveData loginSuccess = getViewModel().getLoginSuccess();
        Function1<Unit, Unit> loginSuccessObserver = unit -> {
            NavController navController = AppUtils.findNavController(this, R.id.scanQrCodeFragment);
            // When no NavController is returned, the success event is dropped without navigating.
            if (navController != null) {
                navController.navigate(ScanQrCodeFragmentDirections.Companion.actionScanQrCodeFragmentToMainFragment());
            }
            return Unit.INSTANCE;
        };
        loginSuccess.observe(getViewLifecycleOwner(), new ObserverAdapter(loginSuccessObserver));

        LiveData unexpectedErrorMessage = getViewModel().getUnexpectedErrorMessage();
        Function1<String, Unit> unexpectedErrorObserver = message -> {
            // The message argument is not shown.
            QrLoginErrorDialog.Companion.newInstance(this).show(getChildFragmentManager(), null);
            return Unit.INSTANCE;
        };
        unexpectedErrorMessage.observe(getViewLifecycleOwner(), new ObserverAdapter(unexpectedErrorObserver));

        LiveData loginInProgress = getViewModel().getLoginInProgress();
        Function1<Boolean, Unit> loginInProgressObserver = inProgress -> {
            // A null value fails this check before the Boolean is unboxed.
            Intrinsics.checkNotNullExpressionValue(inProgress, "it");
            // Flipper child 1 is displayed while login is in progress and child 0 otherwise, e.g.
            // true then false goes from 1 back to 0.
            if (inProgress) {
                getBinding().viewFlipper.setDisplayedChild(1);
            } else {
                getBinding().viewFlipper.setDisplayedChild(0);
            }
            return Unit.INSTANCE;
        };
        loginInProgress.observe(getViewLifecycleOwner(), new ObserverAdapter(loginInProgressObserver));

        LiveData navigateToPairing = getViewModel().getNavigateToPairing();
        Function1<Unit, Unit> navigateToPairingObserver = unit -> {
            // The pairing event shows the used-QR alert text in an OtherErrorDialog, with this
            // fragment as its listener.
            String message = getString(R.string.scan_qr_code_qr_has_been_used_alert);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.scan_\u2026t_qr_has_been_used_alert)");
            OtherErrorDialog.Companion.newInstance(message, this).show(getChildFragmentManager(), null);
            return Unit.INSTANCE;
        };
        navigateToPairing.observe(getViewLifecycleOwner(), new ObserverAdapter(navigateToPairingObserver));

        LiveData pairErrorMessage = getViewModel().getPairErrorMessage();
        Function1<String, Unit> pairErrorObserver = message -> {
            // The error text is not passed on; the same QrLoginErrorDialog as for unexpected
            // errors is shown.
            QrLoginErrorDialog.Companion.newInstance(this).show(getChildFragmentManager(), null);
            return Unit.INSTANCE;
        };
        pairErrorMessage.observe(getViewLifecycleOwner(), new ObserverAdapter(pairErrorObserver));

        LiveData connectionError = getViewModel().getConnectionError();
        Function1<Unit, Unit> connectionErrorObserver = unit -> {
            // This fragment is the dialog's listener, so its callbacks land in onRetry, onRetry2
            // or onAction below.
            ConnectionErrorDialog.Companion.newInstance(this).show(getChildFragmentManager(), null);
            return Unit.INSTANCE;
        };
        connectionError.observe(getViewLifecycleOwner(), new ObserverAdapter(connectionErrorObserver));
    }

    @Override
    public void bindViews() {
        // The back button navigates up when a NavController is found and does nothing otherwise.
        getBinding().backButton.setOnClickListener(view -> bindViews$lambda$0(this, view));
    }

    /**
     * Dialog callback: lets the next decoded code reach the view model again.
     */
    @Override
    public void onRetry() {
        this.scanEnabled = true;
    }

    private static final void bindViews$lambda$0(ScanQrCodeFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = AppUtils.findNavController(this$0, R.id.scanQrCodeFragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }

    /**
     * Same effect as onRetry: scanning is allowed again.
     */
    @Override
    public void onRetry2() {
        this.scanEnabled = true;
    }

    /**
     * Same effect as onRetry: scanning is allowed again after the alert is acted on.
     */
    @Override
    public void onAction() {
        this.scanEnabled = true;
    }

    private final boolean isGooglePlayServicesAvailable() {
        // Any availability result other than 0 sends onPermissionGranted to the
        // startCameraWhenReady path.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == 0;
    }

    /**
     * ML Kit path: requests the process camera provider and binds preview and analysis once its
     * future completes.
     */
    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(requireContext())");
        // The listener runs on the main executor, so views and the view lifecycle owner can be
        // touched inside it.
        cameraProviderFuture.addListener(() -> startCamera$lambda$3(this, cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()));
    }

    private static final void startCamera$lambda$3(ScanQrCodeFragment this$0, ListenableFuture cameraProviderFuture) {
        try {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            // The listener only runs after the future completes, so get() does not wait; a failure
            // from it is rethrown unchecked by sneakyThrow.
            Object obj = cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(obj, "cameraProviderFuture.get()");
            this$0.cameraProvider = (ProcessCameraProvider) obj;
            Preview.Builder previewBuilder = new Preview.Builder();
            // Target resolution copies the preview view's current size, e.g. a 1080 by 1920 view
            // asks for 1080 by 1920.
            previewBuilder.setTargetResolution(new Size(this$0.getBinding().previewView.getWidth(), this$0.getBinding().previewView.getHeight()));
            Preview preview = previewBuilder.build();
            preview.setSurfaceProvider(this$0.getBinding().previewView.getSurfaceProvider());
            Intrinsics.checkNotNullExpressionValue(preview, "Builder().apply {\n      \u2026ceProvider)\n            }");
            // Restricts the scanner to the listed ML Kit barcode format constants.
            BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(1, 2, 4, 64, 32, 256, 512, 1024, 2048).build();
            Intrinsics.checkNotNullExpressionValue(options, "Builder().setBarcodeForm\u2026417\n            ).build()");
            BarcodeScanner scanner = BarcodeScanning.getClient(options);
            Intrinsics.checkNotNullExpressionValue(scanner, "getClient(options)");
            // Default analysis settings; each frame goes to a newly made single-thread executor
            // and then to scanImageProxy.
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
            Intrinsics.checkNotNullExpressionValue(imageAnalysis, "Builder()\n                .build()");
            imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), imageProxy -> startCamera$lambda$3$lambda$0(this$0, scanner, imageProxy));
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
            try {
                ProcessCameraProvider processCameraProvider = this$0.cameraProvider;
                if (processCameraProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                }
                // unbindAll runs before binding so that binding again on each resume starts from
                // no use cases rather than adding to earlier ones.
                processCameraProvider.unbindAll();
                ProcessCameraProvider processCameraProvider2 = this$0.cameraProvider;
                if (processCameraProvider2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                }
                // Binding to the view lifecycle owner ties camera start and stop to the fragment
                // view's lifecycle.
                processCameraProvider2.bindToLifecycle(this$0.getViewLifecycleOwner(), cameraSelector, preview, imageAnalysis);
            } catch (Exception e) {
                Context context = this$0.getContext();
                if (context != null) {
                    AppUtils.showToastWithDefaults(context, "Camera error", null, null, 0, 0, 30, null);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable as is, whether or not it is checked.
            throw sneakyThrow(throwable);
        }
    }

    private static final void startCamera$lambda$3$lambda$0(ScanQrCodeFragment this$0, BarcodeScanner scanner, ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(scanner, "$scanner");
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        // Called on the analyzer thread for each frame.
        this$0.scanImageProxy(scanner, imageProxy);
    }

    /**
     * Path without Play services: keeps the provider future in the field and binds through
     * bindCameraUseCases once it completes on the main executor.
     */
    private final void startCameraWhenReady() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture2 = ProcessCameraProvider.getInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture2, "getInstance(requireContext())");
        this.cameraProviderFuture = cameraProviderFuture2;
        if (cameraProviderFuture2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
        }
        cameraProviderFuture2.addListener(() -> startCameraWhenReady$lambda$4(this), ContextCompat.getMainExecutor(requireContext()));
    }

    private static final void startCameraWhenReady$lambda$4(ScanQrCodeFragment this$0) {
        try {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Future future = this$0.cameraProviderFuture;
            if (future == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
            }
            // Blocks only if the future is not done, which cannot happen inside its own completion
            // listener.
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            Intrinsics.checkNotNullExpressionValue(provider, "provider");
            this$0.bindCameraUseCases(provider);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void bindCameraUseCases(ProcessCameraProvider provider) {
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "Builder()\n            .r\u2026ACK)\n            .build()");
        Preview.Builder previewBuilder = new Preview.Builder();
        previewBuilder.setTargetResolution(new Size(getBinding().previewView.getWidth(), getBinding().previewView.getHeight()));
        Preview preview = previewBuilder.build();
        preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());
        Intrinsics.checkNotNullExpressionValue(preview, "Builder().apply {\n      \u2026urfaceProvider)\n        }");
        // Analysis frames are sized like the preview view, matching the preview's target
        // resolution.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(getBinding().previewView.getWidth(), getBinding().previewView.getHeight()))
                .setBackpressureStrategy(0)
                .build();
        // QrCodeAnalyzer calls this on cameraExecutor with a decoded Result.
        Function1<Result, Unit> qrResultCallback = qrResult -> {
            Intrinsics.checkNotNullParameter(qrResult, "qrResult");
            View previewView = getBinding().previewView;
            // The analyzer runs on the camera executor; hand the result to the main thread.
            previewView.post(() -> {
                // Checked and cleared on the main thread, so if two codes are posted back to back
                // only the first reaches onQrCodeScanned.
                if (scanEnabled) {
                    scanEnabled = false;
                    ScanQrCodeViewModel viewModel = getViewModel();
                    String text = qrResult.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "qrResult.text");
                    viewModel.onQrCodeScanned(text);
                }
            });
            return Unit.INSTANCE;
        };
        imageAnalysis.setAnalyzer(this.cameraExecutor, new QrCodeAnalyzer(qrResultCallback));
        Intrinsics.checkNotNullExpressionValue(imageAnalysis, "Builder()\n            .s\u2026         })\n            }");
        try {
            // unbindAll clears earlier use cases before this rebind, as in the ML Kit path.
            provider.unbindAll();
            provider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageAnalysis);
        } catch (Exception e) {
            Context context = getContext();
            if (context != null) {
                AppUtils.showToastWithDefaults(context, "Camera error", null, null, 0, 0, 30, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestCameraPermission();
    }

    /**
     * Converts the frame using its rotation in degrees, passes it to ML Kit, and on success uses
     * only the first barcode's raw value.
     */
    private final void scanImageProxy(BarcodeScanner barcodeScanner, ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            InputImage inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(inputImage, "fromMediaImage(\n        \u2026Degrees\n                )");
            Task task = barcodeScanner.process(inputImage);
            Function1<List<Barcode>, Unit> barcodeCallback = barcodeList -> {
                Intrinsics.checkNotNullExpressionValue(barcodeList, "barcodeList");
                // getOrNull gives null for an empty list, so a frame with no barcode does nothing;
                // with two codes, only index 0 is used.
                Barcode barcode = (Barcode) CollectionsKt.getOrNull(barcodeList, 0);
                if (barcode != null) {
                    String rawValue = barcode.getRawValue();
                    // Play services Task listeners added without an executor run on the main
                    // thread, so scanEnabled is read and cleared there as in the other path.
                    if (rawValue != null && scanEnabled) {
                        scanEnabled = false;
                        getViewModel().onQrCodeScanned(rawValue);
                    }
                }
                return Unit.INSTANCE;
            };
            task.addOnSuccessListener(result -> scanImageProxy$lambda$5(barcodeCallback, result))
                    .addOnCompleteListener(completedTask -> scanImageProxy$lambda$6(imageProxy, completedTask));
        }
    }

    private static final void scanImageProxy$lambda$5(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void scanImageProxy$lambda$6(ImageProxy $imageProxy, Task it) {
        Intrinsics.checkNotNullParameter($imageProxy, "$imageProxy");
        Intrinsics.checkNotNullParameter(it, "it");
        // Closes the wrapped Image and then the proxy itself.
        Image image = $imageProxy.getImage();
        if (image != null) {
            image.close();
        }
        $imageProxy.close();
    }

    /**
     * Checks the CAMERA permission through Dexter, prompting when needed. A denial starts no
     * camera, and a rationale request goes straight on to the system prompt.
     */
    private final void requestCameraPermission() {
        Dexter.withContext(requireContext()).withPermission("android.permission.CAMERA").withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                Intrinsics.checkNotNullParameter(permission, "permission");
                Intrinsics.checkNotNullParameter(token, "token");
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // ML Kit scanning needs Google Play services; otherwise the QrCodeAnalyzer path is used.
                if (isGooglePlayServicesAvailable()) {
                    startCamera();
                } else {
                    startCameraWhenReady();
                }
            }
        }).check();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
