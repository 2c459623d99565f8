/*
 * Binds a LinearLayout summary block with a title, a subtitle and a footer text, and exposes the
 * root itself as the content layout. inflate creates the block from its resource and passes the
 * root to bind. bind looks up the title and the subtitle, reuses the root for contentLayout, and
 * then looks up the footer. It builds the binding only if all three lookups succeed.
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

public final class LinearSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView footerText;

    private LinearSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the summary root itself for bind, while the
        // parent still provides layout params.
        View root = inflater.inflate(LayoutIds.linear_summary, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearSummaryBinding bind(@NonNull View rootView) {
        int id = IdRes.title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // summary_subtitle is also the subtitle id used by CoordinatorBinding, and title and
            // footer appear there as well.
            id = IdRes.summary_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                // The root view itself serves as the content layout.
                LinearLayout contentLayout = (LinearLayout) rootView;
                // The contentLayout cast above leaves id unchanged. If the footer is missing after
                // the title and subtitle were found, the message names footer.
                id = IdRes.footer;
                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (footerText != null) {
                    return new LinearSummaryBinding((LinearLayout) rootView, titleText, subtitleText, contentLayout, footerText);
                }
            }
        }
        // Only lookups can reach this throw. A root of the wrong type fails earlier, at the
        // contentLayout cast.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
