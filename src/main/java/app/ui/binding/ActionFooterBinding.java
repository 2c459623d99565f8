/*
 * Wraps the views of the action footer layout in typed fields. inflate builds the view tree and
 * passes its root to bind, which finds four child views by ID and stores them with the root in
 * final fields. bind also works on a tree that is already inflated. If a lookup finds nothing,
 * binding stops and throws a NullPointerException that names the resource, so the layout must
 * declare each ID with a matching view type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.IdRes;
import res.LayoutIds;

public final class ActionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView footerText;

  private ActionFooterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull FrameLayout contentFrame, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below makes inflate return the layout's own root rather
    // than the parent, while parent still supplies layout parameters; attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(LayoutIds.actionFooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFooterBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = IdRes.footerActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.footerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.footerContentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = IdRes.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after all four children were found.
      return new ActionFooterBinding((ConstraintLayout) rootView, actionButton, titleText,
          contentFrame, footerText);
    }
    // id still holds the ID of the lookup that failed, so a missing title with a present button
    // yields a message naming footerTitleText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
