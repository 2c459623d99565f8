/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout content area. It exposes the
 * root twice, through getRoot and as container, plus frameContent. inflate loads
 * LayoutIds.container and passes the result to bind. bind requires frame_content among the root's
 * descendants and throws a NullPointerException naming that id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class ContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameContent;

  private ContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.container = container;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of any other type fails with ClassCastException before
    // frame_content is looked up.
    LinearLayout root = (LinearLayout) rootView;

    int idFrameContent = IdRes.frame_content;
    FrameLayout frameContent = ViewBindings.findChildViewById(rootView, idFrameContent);
    if (frameContent == null) {
      String nameFrameContent = rootView.getResources().getResourceName(idFrameContent);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(nameFrameContent));
    }

    // The root is passed for both rootView and container, so container and getRoot() return the
    // same object.
    return new ContainerBinding(root, root, frameContent);
  }
}
