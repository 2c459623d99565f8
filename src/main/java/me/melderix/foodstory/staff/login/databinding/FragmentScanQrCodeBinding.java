/*
 * Ties the scan-QR layout's views to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up each child by id and throws if one is missing, so a binding never holds a
 * null view. The root is itself the ViewFlipper, held both as rootView and as viewFlipper.
 */
package me.melderix.foodstory.staff.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_scan_qr_code (view-binding compiler shape).
 */
public final class FragmentScanQrCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as viewFlipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView cameraTitleText;

  @NonNull
  public final TextView cameraSubtitleText;

  /**
   * Private, so only bind makes instances, and only after every view has been found.
   */
  private FragmentScanQrCodeBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper viewFlipper, @NonNull PreviewView previewView, @NonNull Guideline guideline, @NonNull ImageButton backButton, @NonNull TextView cameraTitleText, @NonNull TextView cameraSubtitleText) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.previewView = previewView;
    this.guideline = guideline;
    this.backButton = backButton;
    this.cameraTitleText = cameraTitleText;
    this.cameraSubtitleText = cameraSubtitleText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards, so
    // bind receives the layout's own root. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so when a view is missing, the break leaves id naming that
    // view for the error.
    missingId: {
      // The root is the ViewFlipper itself, so it needs no lookup.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraTitleText;
      TextView cameraTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleText == null) {
        break missingId;
      }

      id = R.id.cameraSubtitleText;
      TextView cameraSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (cameraSubtitleText == null) {
        break missingId;
      }

      return new FragmentScanQrCodeBinding((ViewFlipper) rootView, viewFlipper, previewView, guideline, backButton, cameraTitleText, cameraSubtitleText);
    }
    // Turns the missing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
