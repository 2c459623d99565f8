/*
 * Int constants copied from the app's R drawable ids, one per drawable, with no logic and a
 * private constructor that blocks instances; each name is camel case of its R name.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Drawables named through res.DrawableIds. The values are the app's R values.
 */
public final class DrawableIds {
    public static final int activeBackground = R.drawable.active_background;
    public static final int checkedIcon = R.drawable.checked_icon;
    public static final int inactiveBackground = R.drawable.inactive_background;
    /**
     * The open-table, serve-order and waiting-order backgrounds share their state names with
     * colours in ColorIds.
     */
    public static final int openTableBackground = R.drawable.open_table_background;
    public static final int orderFoodIcon = R.drawable.order_food_icon;
    public static final int serveOrderBackground = R.drawable.serve_order_background;
    public static final int statusIcon = R.drawable.status_icon;
    public static final int uncheckedIcon = R.drawable.unchecked_icon;
    public static final int waitingOrderBackground = R.drawable.waiting_order_background;

    private DrawableIds() {
    }
}
