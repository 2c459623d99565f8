/*
 * Inflates or wraps the fragment_search_menu view tree and keeps typed references to its
 * ConstraintLayout root and twelve descendant views. Those views include a search field with a
 * clear button, two nested ViewFlippers and a results list. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves each child by id in a fixed order and either builds
 * the binding or throws for the first absent id. All fields are final, so a binding reflects one
 * view tree for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_search_menu (view-binding compiler shape).
 */
public final class FragmentSearchMenuBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts to ConstraintLayout, so a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as ImageView, not ImageButton, and filled from the leadingView id.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * The editable text field inside searchLayout; it is found by its own searchInput id rather than
   * through the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText searchTextInputEditText;

  /**
   * Filled from the clearButton id.
   */
  @NonNull
  public final ImageView clearSearchInputButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialDivider bottomDivider;

  /**
   * Outer flipper found by contentFlipper; resultsFlipper below it is a separate flipper looked up
   * by its own id.
   */
  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ViewFlipper resultsFlipper;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Filled from searchEmptyText.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout searchOrderSelectedBarLayout;

  private FragmentSearchMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ImageView backButton, @NonNull TextInputLayout searchLayout, @NonNull TextInputEditText searchTextInputEditText, @NonNull ImageView clearSearchInputButton, @NonNull TextView titleText, @NonNull MaterialDivider bottomDivider, @NonNull ViewFlipper contentFlipper, @NonNull ViewFlipper resultsFlipper, @NonNull RecyclerView resultsList, @NonNull TextView emptyText, @NonNull LinearLayout searchOrderSelectedBarLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.searchTextInputEditText = searchTextInputEditText;
    this.clearSearchInputButton = clearSearchInputButton;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.contentFlipper = contentFlipper;
    this.resultsFlipper = resultsFlipper;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.searchOrderSelectedBarLayout = searchOrderSelectedBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id
    // identifies the view that was missing.
    missingId: {
      id = R.id.headerLayout;
      // findChildViewById searches beneath the root, not the root itself, and returns null when no
      // descendant has the id.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leadingView;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // The field name differs from the searchInput id; renaming either side does not affect the
      // other, but the id must exist in the layout.
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearSearchInputButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchInputButton == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      MaterialDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.contentFlipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.resultsFlipper;
      ViewFlipper resultsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (resultsFlipper == null) {
        break missingId;
      }

      id = R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.searchEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.searchOrderSelectedBarLayout;
      LinearLayout searchOrderSelectedBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderSelectedBarLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, so every public field is
      // set.
      return new FragmentSearchMenuBinding((ConstraintLayout) rootView, headerLayout, backButton, searchLayout, searchTextInputEditText, clearSearchInputButton, titleText, bottomDivider, contentFlipper, resultsFlipper, resultsList, emptyText, searchOrderSelectedBarLayout);
    }
    // Converts the numeric id into its resource name, for example one ending in id/resultsList, so
    // the exception points to the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
