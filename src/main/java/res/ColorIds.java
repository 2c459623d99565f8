/*
 * Int constants copied from the app's R colour ids, with no logic and a private constructor.
 * DEFAULT_TEXT and SELECTED_TEXT are upper case, and the rest use camel case of their R names.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Colours named through res.ColorIds. The values are the app's R values.
 */
public final class ColorIds {
    public static final int DEFAULT_TEXT = R.color.default_text;
    public static final int normalColor = R.color.normal_color;
    public static final int openTableColor = R.color.open_table_color;
    public static final int SELECTED_TEXT = R.color.selected_text;
    public static final int serveOrderColor = R.color.serve_order_color;
    public static final int soldOutColor = R.color.sold_out_color;
    public static final int variablePriceColor = R.color.variable_price_color;
    public static final int waitingOrderColor = R.color.waiting_order_color;

    private ColorIds() {
    }
}
