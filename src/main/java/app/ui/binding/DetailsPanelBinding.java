/*
 * Binds the details panel layout, a ConstraintLayout with a content frame and three text views, to
 * typed final fields. inflate builds the tree and passes its root to bind, and bind checks each
 * child in turn. A missing child ends binding with an exception that names the absent view, so the
 * layout and the lookups in bind must agree.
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

public final class DetailsPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private DetailsPanelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout contentFrame, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DetailsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but the view is added by hand afterwards; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.detailsPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPanelBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first failure, so only the earliest missing
      // view is reported even if several are absent.
      id = IdRes.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = IdRes.detailsFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = IdRes.detailsSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = IdRes.detailsThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new DetailsPanelBinding((ConstraintLayout) rootView, contentFrame, firstText,
          secondText, thirdText);
    }
    // getResourceName turns the failed ID into its full resource name for the message, e.g. the
    // detailsSecondText entry when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
