/*
 * Keeps each setting under its own SharedPreferences key, reading with a default and writing
 * through commit. Nothing is cached: each getter reads the preferences again, so it sees the value
 * the last setter wrote.
 */
package mi;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import settings.MenuSetting;

/**
 * SettingsStore over SharedPreferences. Until the settings are first written, both flags read as on
 * and the menu name as the first name, the values SettingRepository.initialize writes.
 */
public final class SharedPrefsSettingsStore implements SettingsStore {

    private final SharedPreferences preferences;

    public SharedPrefsSettingsStore(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        this.preferences = preferences;
    }

    @Override
    public boolean isFlagOneOn() {
        return this.preferences.getBoolean("is_automatically_close_menu", true);
    }

    @Override
    public void setFlagOneOn(boolean isFlagOneOn) {
        // commit writes synchronously on the calling thread, so the setter returns only once the
        // write is done; the other setters work the same way.
        this.preferences.edit().putBoolean("is_automatically_close_menu", isFlagOneOn).commit();
    }

    @Override
    public boolean isFlagTwoOn() {
        return this.preferences.getBoolean("is_enable_request_invoice", true);
    }

    @Override
    public void setFlagTwoOn(boolean isFlagTwoOn) {
        this.preferences.edit().putBoolean("is_enable_request_invoice", isFlagTwoOn).commit();
    }

    @Override
    public MenuSetting.MenuNameType getMenuNameType() {
        // The type is stored by its enum constant name. For example, a stored "FIRST_NAME" returns
        // that constant, while a missing key (null) or a name that matches no constant falls
        // through to FIRST_NAME.
        String name = this.preferences.getString("menu_name_type", null);
        for (MenuSetting.MenuNameType type : MenuSetting.MenuNameType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return MenuSetting.MenuNameType.FIRST_NAME;
    }

    @Override
    public void setMenuNameType(MenuSetting.MenuNameType menuNameType) {
        Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
        // Stores name(), the same string that getMenuNameType matches against values(), so writing
        // and reading stay in step.
        this.preferences.edit().putString("menu_name_type", menuNameType.name()).commit();
    }
}
