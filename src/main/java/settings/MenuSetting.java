/*
 * Immutable value type for three menu options: a name variant, whether the menu closes
 * automatically, and whether invoice requests are enabled. Equality, hashing and the text form all
 * use these three fields, so two settings built from the same values are interchangeable as map
 * keys.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSetting {
    private final boolean isAutomaticallyCloseMenu;
    private final boolean isEnableRequestInvoice;
    private final MenuNameType menuNameType;

    /**
     * menuNameType must be non-null; the two flags have no constraint.
     */
    public MenuSetting(MenuNameType menuNameType, boolean isAutomaticallyCloseMenu, boolean isEnableRequestInvoice) {
        Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
        this.menuNameType = menuNameType;
        this.isAutomaticallyCloseMenu = isAutomaticallyCloseMenu;
        this.isEnableRequestInvoice = isEnableRequestInvoice;
    }

    public final MenuNameType getMenuNameType() {
        return this.menuNameType;
    }

    public final boolean isAutomaticallyCloseMenu() {
        return this.isAutomaticallyCloseMenu;
    }

    public final boolean isEnableRequestInvoice() {
        return this.isEnableRequestInvoice;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSetting)) {
            return false;
        }
        MenuSetting menuSetting = (MenuSetting) obj;
        // Enum constants are singletons, so == compares the name type correctly.
        return this.menuNameType == menuSetting.menuNameType && this.isAutomaticallyCloseMenu == menuSetting.isAutomaticallyCloseMenu && this.isEnableRequestInvoice == menuSetting.isEnableRequestInvoice;
    }

    public final int hashCode() {
        // The hash is (nameTypeHash * 31 + close) * 31 + invoice, counting each flag as 1 or 0;
        // for example, close true and invoice false gives (h * 31 + 1) * 31.
        int hashCode = this.menuNameType.hashCode() * 31;
        boolean automaticallyCloseMenu = this.isAutomaticallyCloseMenu;
        int result = (hashCode + (automaticallyCloseMenu ? 1 : 0)) * 31;
        boolean enableRequestInvoice = this.isEnableRequestInvoice;
        return result + (enableRequestInvoice ? 1 : 0);
    }

    /**
     * The printed form starts with "Setting(", so logs show that label rather than MenuSetting.
     */
    public final String toString() {
        return "Setting(menuNameType=" + this.menuNameType + ", isAutomaticallyCloseMenu=" + this.isAutomaticallyCloseMenu + ", isEnableRequestInvoice=" + this.isEnableRequestInvoice + ")";
    }

    public enum MenuNameType {
        FIRST_NAME,
        SECOND_NAME
    }
}
