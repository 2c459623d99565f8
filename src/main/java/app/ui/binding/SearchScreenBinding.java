/*
 * Binds a search screen's views to typed fields. These are back and clear icons, a search input
 * and its layout, a header, title and empty-state texts, a results list, two view flippers and a
 * divider. Only bind is offered, so the caller provides a tree that is already inflated. bind
 * looks up the eleven children in a fixed order and throws a NullPointerException naming the first
 * missing ID. Only then does it cast the root to ConstraintLayout and build the instance, so every
 * public field is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the leadingView ID and typed ImageView. SettingsBinding looks up the same ID as
     * a TextView, so the view under this ID must be an ImageView in this screen's layout.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final RecyclerView resultsList;

    /**
     * resultsFlipper and contentFlipper are two separate ViewFlipper lookups with their own IDs.
     * Code that switches the displayed child must use the matching field.
     */
    @NonNull
    public final ViewFlipper resultsFlipper;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * searchInput is the editable text field, and searchLayout is its Material wrapper. They are
     * bound from different IDs, so text is read through searchInput.
     */
    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewFlipper contentFlipper;

    @NonNull
    public final MaterialDivider divider;

    /**
     * Private and reached only from bind. The argument order matches the field order, not the
     * order of the IDs.
     */
    private SearchScreenBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView backButton,
                                @NonNull ImageView clearButton,
                                @NonNull RecyclerView resultsList,
                                @NonNull ViewFlipper resultsFlipper,
                                @NonNull LinearLayout headerLayout,
                                @NonNull TextInputEditText searchInput,
                                @NonNull TextInputLayout searchLayout,
                                @NonNull TextView emptyText,
                                @NonNull TextView titleText,
                                @NonNull ViewFlipper contentFlipper,
                                @NonNull MaterialDivider divider) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
        this.resultsFlipper = resultsFlipper;
        this.headerLayout = headerLayout;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.contentFlipper = contentFlipper;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchScreenBinding bind(@NonNull View root) {
        int viewId = IdRes.leadingView;
        ImageView backButton = ViewBindings.findChildViewById(root, viewId);
        // A missing view throws at once. For example, if no view has the clearButton ID, binding
        // stops there and the later nine lookups never run.
        if (backButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.clearButton;
        ImageView clearButton = ViewBindings.findChildViewById(root, viewId);
        if (clearButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.resultsList;
        RecyclerView resultsList = ViewBindings.findChildViewById(root, viewId);
        if (resultsList == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.resultsFlipper;
        ViewFlipper resultsFlipper = ViewBindings.findChildViewById(root, viewId);
        if (resultsFlipper == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.headerLayout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(root, viewId);
        if (headerLayout == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.searchInput;
        TextInputEditText searchInput = ViewBindings.findChildViewById(root, viewId);
        if (searchInput == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.searchLayout;
        TextInputLayout searchLayout = ViewBindings.findChildViewById(root, viewId);
        if (searchLayout == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The empty-state text comes from the searchEmptyText ID and the title from searchTitle.
        // Both field names differ from their IDs.
        viewId = IdRes.searchEmptyText;
        TextView emptyText = ViewBindings.findChildViewById(root, viewId);
        if (emptyText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.searchTitle;
        TextView titleText = ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.contentFlipper;
        ViewFlipper contentFlipper = ViewBindings.findChildViewById(root, viewId);
        if (contentFlipper == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // Stored as divider but looked up with the bottomDivider ID, which OrderDetailBinding and
        // SettingsBinding also use.
        viewId = IdRes.bottomDivider;
        MaterialDivider divider = ViewBindings.findChildViewById(root, viewId);
        if (divider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // All eleven children are non-null at this point. A root that is not a ConstraintLayout
        // throws ClassCastException here, not NullPointerException.
        return new SearchScreenBinding((ConstraintLayout) root,
                backButton,
                clearButton,
                resultsList,
                resultsFlipper,
                headerLayout,
                searchInput,
                searchLayout,
                emptyText,
                titleText,
                contentFlipper,
                divider);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
