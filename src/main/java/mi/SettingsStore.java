/*
 * A contract with one getter and one setter per setting, so callers read and write flag one, flag
 * two and the menu-name type without knowing how they are stored.
 */
package mi;

import settings.MenuSetting;

/**
 * The menu settings kept on the device: the menu-name language and the two menu flags
 * (flag one: close the menu automatically after ordering; flag two: enable request invoice).
 */
public interface SettingsStore {
    boolean isFlagOneOn();

    void setFlagOneOn(boolean isFlagOneOn);

    boolean isFlagTwoOn();

    void setFlagTwoOn(boolean isFlagTwoOn);

    MenuSetting.MenuNameType getMenuNameType();

    void setMenuNameType(MenuSetting.MenuNameType menuNameType);
}
