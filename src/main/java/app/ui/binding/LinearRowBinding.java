/*
 * Binds a LinearLayout row that holds a title text and a footer text, with the root itself exposed
 * as the content layout. inflate creates the row from its resource and passes the root to bind.
 * bind finds the title, reuses the root for contentLayout, then finds the footer. It builds the
 * binding only when both lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Same object as the root returned by getRoot, so adding children here adds them to the row
     * itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView footerText;

    private LinearRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the row root that bind needs, not the
        // parent.
        View root = inflater.inflate(LayoutIds.linear_row, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRowBinding bind(@NonNull View rootView) {
        int id = IdRes.title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // The root view itself serves as the content layout.
            LinearLayout contentLayout = (LinearLayout) rootView;
            // contentLayout needs no lookup, so id moves straight from title to footer, and only
            // these two can ever be reported missing.
            id = IdRes.footer;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText != null) {
                // A root that is not a LinearLayout already failed with a ClassCastException at
                // the contentLayout cast above.
                return new LinearRowBinding((LinearLayout) rootView, titleText, contentLayout, footerText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
