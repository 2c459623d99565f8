/*
 * A non-instantiable holder of two R.layout ids, for the PIN-code and login screens; it only
 * stores ids and inflates nothing.
 */
package app.staff.login;

import me.melderix.foodstory.staff.R;

/**
 * Layouts of the login and PIN screens. The values are the app's R values.
 */
public final class PinCodeLayoutRes {
    public static final int LAYOUT = R.layout.fragment_pin_code;
    public static final int loginLayout = R.layout.fragment_login;

    private PinCodeLayoutRes() {
    }
}
