/*
 * A non-instantiable holder of three drawable ids copied from R.drawable; a drawable name missing
 * from R fails the build, not the run.
 */
package app.res;

import me.melderix.foodstory.staff.R;

/**
 * Drawables named through app.res.DrawableIds. The values are the app's R values.
 */
public final class DrawableIds {
    public static final int iconIngredientSelected = R.drawable.icon_ingredient_selected;
    public static final int iconOptionSelected = R.drawable.icon_option_selected;
    public static final int iconUnselected = R.drawable.icon_unselected;

    private DrawableIds() {
    }
}
