/*
 * Constants that let code in other packages reach three string ids, a dialog title and two
 * formats, without importing the app's R class; the private constructor stops instances.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Strings named through res.Strings. The values are the app's R values.
 */
public final class Strings {
    public static final int dialog_error_not_response_title = R.string.dialog_error_not_response_title;
    public static final int note_format = R.string.note_format;
    public static final int reference_number_format = R.string.reference_number_format;

    private Strings() {
    }
}
