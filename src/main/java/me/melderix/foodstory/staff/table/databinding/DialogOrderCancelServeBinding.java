/*
 * Holds the seven child views of the dialog_order_cancel_serve layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes it to bind, which looks up each view in a
 * fixed order. bind either returns a binding with all of them or throws, naming the first one not
 * found. The binding can't change once built, and its fields are the very View objects in the
 * tree, so changes made through them show on screen.
 */
package me.melderix.foodstory.staff.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout dialog_order_cancel_serve (view-binding compiler shape).
 */
public final class DialogOrderCancelServeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView panelSubtitle;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  private DialogOrderCancelServeBinding(@NonNull FrameLayout rootView, @NonNull ImageView panelIcon, @NonNull TextView panelTitle, @NonNull TextView subtitle, @NonNull TextView panelSubtitle, @NonNull ConstraintLayout panelContent, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.panelIcon = panelIcon;
    this.panelTitle = panelTitle;
    this.subtitle = subtitle;
    this.panelSubtitle = panelSubtitle;
    this.panelContent = panelContent;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the caller's flag decides whether addView runs. parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.dialog_order_cancel_serve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelServeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so on a break it names the missing view.
    // Lookups stop at the first gap.
    missingId: {
      id = R.id.panel_icon;
      ImageView panelIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelIcon == null) {
        break missingId;
      }

      id = R.id.panel_title;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.panel_subtitle;
      TextView panelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (panelSubtitle == null) {
        break missingId;
      }

      id = R.id.panel_content;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the inflated root to be a
      // FrameLayout.
      return new DialogOrderCancelServeBinding((FrameLayout) rootView, panelIcon, panelTitle, subtitle, panelSubtitle, panelContent, firstButton, secondButton);
    }
    // Example: if panel_icon and panel_title are found but subtitle is not, id still holds
    // R.id.subtitle and the message ends with its package:id/subtitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
