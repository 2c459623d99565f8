/*
 * Two string ids, the menu caption and the order item count, for the resources package; the class
 * cannot be instantiated.
 */
package resources;

import me.melderix.foodstory.staff.R;

/**
 * Strings named through resources.StringIds. The values are the app's R values.
 */
public final class StringIds {
    public static final int menu_caption = R.string.menu_caption;
    public static final int order_item_count = R.string.order_item_count;

    private StringIds() {
    }
}
