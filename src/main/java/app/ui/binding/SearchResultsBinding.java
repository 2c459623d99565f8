/*
 * Binds the search results layout, whose root is a ViewFlipper, to typed fields for a list, an
 * inner flipper, an input field and its layout. inflate creates the tree and calls bind, which
 * runs four lookups by ID and reuses the root as a second flipper field. A null lookup stops
 * binding and throws an exception that names the missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.IdRes;
import res.LayoutIds;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootFlipper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ViewFlipper containerFlipper;

  private SearchResultsBinding(@NonNull ViewFlipper rootFlipper,
      @NonNull RecyclerView recyclerView, @NonNull ViewFlipper contentFlipper,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull ViewFlipper containerFlipper) {
    this.rootFlipper = rootFlipper;
    this.recyclerView = recyclerView;
    this.contentFlipper = contentFlipper;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.containerFlipper = containerFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootFlipper;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view as the layout
    // root; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.searchResults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = IdRes.searchResultsList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.searchContentFlipper;
      // Unlike containerFlipper, this flipper comes from an ID lookup among the root's
      // descendants, so it is a different view from the root.
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = IdRes.searchInputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = IdRes.searchInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // containerFlipper is the root itself cast to ViewFlipper, the same object that getRoot()
      // returns; it needs no lookup and sets no id.
      ViewFlipper containerFlipper = (ViewFlipper) rootView;

      return new SearchResultsBinding((ViewFlipper) rootView, recyclerView, contentFlipper,
          inputField, inputLayout, containerFlipper);
    }
    // The four lookups run in order, so if the list is missing, id holds searchResultsList and the
    // others are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
