/*
 * Persists the settings in one SharedPreferences instance under fixed string keys. ViewMode is
 * stored as a string token and parsed back, and a missing or unrecognised token reads as HOST. The
 * boolean flags are stored directly. setSchemaType uses apply, which returns before the write is
 * persisted, while the boolean setters use commit, which writes synchronously.
 */
package app.settings2;

import android.content.SharedPreferences;

import app.network4.ViewMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsAppSettings implements AppSettings {

    /**
     * Companion declares no members, so this instance carries no state.
     */
    public static final Companion instance = new Companion(null);

    private final SharedPreferences preferences;

    @Override
    public void setSchemaType(ViewMode value) {
        Intrinsics.checkNotNullParameter(value, "value");

        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        // Only LAYOUT and HOST write a token. The stored strings must match the literals
        // getSchemaType compares against, including the capital L in schema_Layout.
        switch (value) {
            case LAYOUT:
                editor.putString("schema_type", "schema_Layout");
                break;
            case HOST:
                editor.putString("schema_type", "schema_host");
                break;
        }

        editor.apply();
    }

    @Override
    public void setFirebaseAuth(boolean oldFirebaseAuth) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_firebase_auth", oldFirebaseAuth);
        editor.commit();
    }

    @Override
    public void setShowTutorialEditOrder(boolean showTutorialEditOrder) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_show_tutorial_edit_order", showTutorialEditOrder);
        editor.commit();
    }

    @Override
    public ViewMode getSchemaType() {
        // An unset key yields schema_host, so a never-written preference reads as HOST.
        String schemaType = this.preferences.getString("schema_type", "schema_host");
        if (schemaType != null) {
            final int hashCode = schemaType.hashCode();

            // Each case is chosen by hash and then confirmed with equals, so a different string
            // with a colliding hash still falls through to HOST.
            switch (hashCode) {
                case -1567209560:
                    if (schemaType.equals("schema_Layout"))
                        return ViewMode.LAYOUT;
                    break;
                case -1010838138:
                    if (schemaType.equals("schema_host"))
                        return ViewMode.HOST;
                    break;
            }
        }

        // Reached for null or any other token, for example schema_layout written in lower case.
        return ViewMode.HOST;
    }

    @Override
    public void setActiveQrPaymentIntegration(boolean activeQr) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_active_qr_payment_integration", activeQr);
        editor.commit();
    }

    public SharedPrefsAppSettings(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        this.preferences = preferences;
    }

    @Override
    public boolean isActiveQrPaymentIntegration() {
        return this.preferences.getBoolean("is_active_qr_payment_integration", false);
    }

    @Override
    public boolean isFirebaseAuth() {
        return this.preferences.getBoolean("is_firebase_auth", false);
    }

    @Override
    public boolean isShowTutorialEditOrder() {
        // Unlike the other flags this one defaults to true, so it stays true until false has been
        // stored.
        return this.preferences.getBoolean("is_show_tutorial_edit_order", true);
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
