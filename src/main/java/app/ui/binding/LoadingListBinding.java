/*
 * Binds a list screen's recycler view, progress bar and view flipper to typed fields. Only bind is
 * offered, so the caller supplies a tree that is already inflated. Lookups run in field order and
 * throw a NullPointerException naming the first missing ID. Once all three are found, the root is
 * cast to ConstraintLayout and the instance is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up under the listFlipper ID, unlike OrderDetailBinding and SearchScreenBinding, whose
     * flippers use other IDs.
     */
    @NonNull
    public final ViewFlipper flipper;

    private LoadingListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull ProgressBar progressBar,
                               @NonNull ViewFlipper flipper) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingListBinding bind(@NonNull View root) {
        int viewId = IdRes.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, viewId);
        if (recyclerView == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, viewId);
        if (progressBar == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.listFlipper;
        ViewFlipper flipper = ViewBindings.findChildViewById(root, viewId);
        if (flipper == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // Reached only with three non-null children. A root that is not a ConstraintLayout throws
        // ClassCastException.
        return new LoadingListBinding((ConstraintLayout) root,
                recyclerView,
                progressBar,
                flipper);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
