/*
 * Suspending store for the menu settings: each setter changes one value, initialize resets them
 * all, and getSettings returns them together as one MenuSetting for the screens to read.
 */
package settings

/**
 * The menu settings of this device (menu-name language, close the menu after ordering, request
 * invoice), read by the menu screens and changed on the settings screen.
 */
interface SettingRepository {

    /** Puts every setting back to its default (on logout). */
    suspend fun initialize()

    /** Close the menu automatically after ordering. */
    suspend fun setFlagOne(isFlagOneOn: Boolean)

    /** Enable request invoice. */
    suspend fun setFlagTwo(isFlagTwoOn: Boolean)

    suspend fun setMenuNameType(type: MenuSetting.MenuNameType)

    suspend fun getSettings(): MenuSetting
}
