/*
 * Int constants copied from the app's R action ids, with no logic and a private constructor that
 * blocks instances. The long names follow their R names in camel case.
 */
package navigation;

import me.melderix.foodstory.staff.R;

/**
 * Navigation action ids of the login flow and the search-menu and send-order screens. The values
 * are the app's R values.
 */
public final class ActionIds {
    public static final int actionSearchMenuFragmentPopBackStack = R.id.action_searchMenuFragment_popBackStack;
    public static final int actionSearchMenuFragmentToMenuOptionFragment = R.id.action_searchMenuFragment_to_menuOptionFragment;
    public static final int actionSearchMenuFragmentToSendOrderFragment = R.id.action_searchMenuFragment_to_sendOrderFragment;
    public static final int actionSendOrderFragmentPopBackStack = R.id.action_sendOrderFragment_popBackStack;
    public static final int actionSendOrderFragmentToMenuOptionFragment = R.id.action_sendOrderFragment_to_menuOptionFragment;
    /**
     * The short names do not follow their R ids: LOGOUT goes from verification code to PIN code,
     * RESET from login to QR scanning, START from login to PIN code, and VERIFY from login to
     * verification code.
     */
    public static final int LOGOUT = R.id.action_verificationCodeFragment_to_pinCodeFragment;
    public static final int RESET = R.id.action_loginFragment_to_scanQrCodeFragment;
    public static final int START = R.id.action_loginFragment_to_pinCodeFragment;
    public static final int VERIFY = R.id.action_loginFragment_to_verificationCodeFragment;

    private ActionIds() {
    }
}
