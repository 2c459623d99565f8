/*
 * Layout ids for code outside the app package, some under names that differ from their layout
 * file: imageCard points to image_card and orderItem to order_item_option, so look up the
 * right-hand side before changing a layout. The private constructor blocks instances.
 */
package resources;

import me.melderix.foodstory.staff.R;

/**
 * Layouts named through resources.LayoutIds. The values are the app's R values.
 */
public final class LayoutIds {
    public static final int card = R.layout.card;
    public static final int fragment_menu = R.layout.fragment_menu;
    public static final int imageCard = R.layout.image_card;
    public static final int inputForm = R.layout.input_form;
    public static final int listItem = R.layout.list_item;
    public static final int order_checkout = R.layout.order_checkout;
    public static final int orderItem = R.layout.order_item_option;
    public static final int row_label = R.layout.row_label;
    public static final int row_value = R.layout.row_value;
    public static final int title = R.layout.title;

    private LayoutIds() {
    }
}
