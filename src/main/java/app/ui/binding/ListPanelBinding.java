/*
 * Binds a list panel: a ViewFlipper root, also exposed as contentFlipper, holding a title, a
 * RecyclerView and a text under the caption id that is bound as emptyText. bind checks three child
 * ids and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.IdRes;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Same object as the root, assigned by cast in bind.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  private ListPanelBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Taken from the root by cast and not looked up, so it can't be missing; a root of another
      // type fails here with ClassCastException after the title check.
      ViewFlipper contentFlipper = (ViewFlipper) rootView;

      id = IdRes.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.caption;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ListPanelBinding((ViewFlipper) rootView, contentFlipper, recyclerView, emptyText,
          titleText);
    }
    // id holds whichever of the three ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
