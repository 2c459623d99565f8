/*
 * Binds a list item rooted at a ConstraintLayout that holds a title, a subtitle, a price, an icon,
 * a quantity text and a total text. inflate creates the item from its resource and passes the root
 * to bind. bind looks up the six children in order and constructs the binding only if every one is
 * found. A missing child stops the lookups, and its resource name is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id item_name, the same id OrderQuantityItemBinding uses for
     * nameText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Filled from the view with id quantity. In OrderQuantityItemBinding the same id fills
     * totalText.
     */
    @NonNull
    public final TextView quantityText;

    /**
     * Filled from the view with id total, which this binding alone looks up.
     */
    @NonNull
    public final TextView totalText;

    /**
     * Only bind calls this, with arguments already checked for null.
     */
    private SummaryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull ImageView iconImage,
            @NonNull TextView quantityText,
            @NonNull TextView totalText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the item root bind needs, while the parent
        // still supplies layout params.
        View root = inflater.inflate(LayoutIds.summary_item, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryItemBinding bind(@NonNull View rootView) {
        // The order is item_name, subtitle, price, icon, quantity, total. The first null result
        // leaves its id in id and skips the remaining lookups.
        int id = IdRes.item_name;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IdRes.subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = IdRes.price;
                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (priceText != null) {
                    // If icon is missing, the three texts above are found, quantity and total are
                    // never searched, and the message names icon.
                    id = IdRes.icon;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconImage != null) {
                        id = IdRes.quantity;
                        TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (quantityText != null) {
                            id = IdRes.total;
                            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (totalText != null) {
                                // The root is cast to ConstraintLayout only after all six lookups
                                // succeed, so a wrong root type fails here with a
                                // ClassCastException.
                                return new SummaryItemBinding((ConstraintLayout) rootView, titleText, subtitleText, priceText, iconImage, quantityText, totalText);
                            }
                        }
                    }
                }
            }
        }
        // id holds the resource id of the failed lookup, and getResourceName turns it into its
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
