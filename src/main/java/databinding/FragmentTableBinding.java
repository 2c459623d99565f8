/*
 * Inflates or wraps the fragment_table view tree, whose root is a ViewFlipper, and keeps a
 * reference to the root plus one RecyclerView. bind exposes the root both privately and as
 * viewAnimator, so the two fields always hold the same object. bind then looks up tableList and
 * throws with its resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.melderix.foodstory.staff.R;

/**
 * View binding for layout fragment_table (view-binding compiler shape).
 */
public final class FragmentTableBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * The same object as the root returned by getRoot, not a separate nested flipper.
   */
  @NonNull
  public final ViewFlipper viewAnimator;

  @NonNull
  public final RecyclerView tableList;

  private FragmentTableBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper viewAnimator, @NonNull RecyclerView tableList) {
    this.rootView = rootView;
    this.viewAnimator = viewAnimator;
    this.tableList = tableList;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is explicit, and a null parent with a true
    // flag throws at addView.
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast from the root instead of being looked up, because findChildViewById searches only
      // below the root and cannot return the root itself.
      ViewFlipper viewAnimator = (ViewFlipper) rootView;

      // The only lookup, so any failure that reaches the exception below concerns tableList.
      id = R.id.tableList;
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      return new FragmentTableBinding((ViewFlipper) rootView, viewAnimator, tableList);
    }
    // Converts the tableList id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
