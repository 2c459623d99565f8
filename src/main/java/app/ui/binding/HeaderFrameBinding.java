/*
 * Binds the header frame layout, which holds a title text and a content frame under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which finds both
 * children by ID before it builds the holder. If either child is absent, the result is an
 * exception naming that child.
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

import res.IdRes;
import res.LayoutIds;

public final class HeaderFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  private HeaderFrameBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below attaches the view, and that
    // call needs a non-null parent.
    View root = inflater.inflate(LayoutIds.headerFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFrameBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = IdRes.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This reuses the same contentFrame ID as the details panel, so only the lookup inside this
      // root's subtree decides which frame is bound.
      id = IdRes.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new HeaderFrameBinding((ConstraintLayout) rootView, titleText, contentFrame);
    }
    // id names the child that failed, so a missing title reports headerTitleText and the frame
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
