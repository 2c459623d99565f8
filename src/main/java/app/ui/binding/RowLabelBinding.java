/*
 * Binds a label and value row whose LinearLayout root is also exposed as contentLayout, holding
 * label, value and caption text fields. inflate builds the row label layout, adds it to parent
 * when asked, and passes it to bind. bind checks three child ids and throws a NullPointerException
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.IdRes;

public final class RowLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, set by cast in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private RowLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView footerText, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.row_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = IdRes.value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException once the label and value are found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = IdRes.caption;
      // The caption id is bound as footerText in this row.
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new RowLabelBinding((LinearLayout) rootView, contentLayout, footerText, labelText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
