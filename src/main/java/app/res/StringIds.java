/*
 * A non-instantiable holder of five string resource ids copied from R.string. The fields hold ids,
 * not text, so callers still resolve each one through a Context or Resources.
 */
package app.res;

import me.melderix.foodstory.staff.R;

/**
 * Strings named through app.res.StringIds. The values are the app's R values.
 */
public final class StringIds {
    public static final int DESCRIPTION_FORMAT = R.string.description_format;
    public static final int maxChoiceAndroid = R.string.max_choice_android;
    public static final int maxChoiceIos = R.string.max_choice_ios;
    public static final int noMaxChoice = R.string.no_max_choice;
    public static final int optionPrice = R.string.option_price;

    private StringIds() {
    }
}
