/*
 * Fixed MobilePathProvider: it chooses between two constant path names by the auth flag, returns
 * the shared mobile order key, and always reports that no auth is required.
 */
package app.common;

import app.config.OrderConstants;

public final class StaffMobilePathProvider implements MobilePathProvider {
    public StaffMobilePathProvider() {
    }

    @Override
    public String getFirebasePath(boolean useAuth) {
        return useAuth ? "staff_mobile_auth" : "staff_mobile";
    }

    @Override
    public int getOrderKey() {
        // Unboxes the shared constant on each call.
        return OrderConstants.MOBILE_ORDER_KEY.intValue();
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }
}
