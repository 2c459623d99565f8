/*
 * Wraps a layout rooted at a CoordinatorLayout that holds a title, a subtitle, a LinearLayout list
 * and a footer text. inflate creates the layout from its resource and passes the root to bind.
 * bind fetches the four children in order and builds the binding only if all of them are present.
 * Callers that already hold an inflated view can call bind directly and skip inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView footerText;

    private CoordinatorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout listLayout,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listLayout = listLayout;
        this.footerText = footerText;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and bind needs that root. The parent is still passed so that the root gets layout params
        // generated by it.
        View root = inflater.inflate(LayoutIds.coordinator, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorBinding bind(@NonNull View rootView) {
        // Lookups run in the order title, summary_subtitle, coordinator_list, footer. The first
        // one that returns null leaves its id in id, skips the rest, and is named in the
        // exception.
        int id = IdRes.title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IdRes.summary_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = IdRes.coordinator_list;
                LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (listLayout != null) {
                    id = IdRes.footer;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (footerText != null) {
                        // The root is cast to CoordinatorLayout only here, so a root of another
                        // type passes every lookup and then fails with a ClassCastException.
                        return new CoordinatorBinding((CoordinatorLayout) rootView, titleText, subtitleText, listLayout, footerText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
