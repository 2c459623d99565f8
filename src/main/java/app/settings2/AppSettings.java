/*
 * Contract for app-wide boolean flags and the ViewMode schema type, each exposed as a getter and
 * setter pair. SharedPrefsAppSettings implements it.
 */
package app.settings2;

import app.network4.ViewMode;

public interface AppSettings {

    boolean isActiveQrPaymentIntegration();

    void setSchemaType(ViewMode value);

    boolean isFirebaseAuth();

    void setFirebaseAuth(boolean value);

    void setShowTutorialEditOrder(boolean value);

    ViewMode getSchemaType();

    void setActiveQrPaymentIntegration(boolean value);

    boolean isShowTutorialEditOrder();
}
