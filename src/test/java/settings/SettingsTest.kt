package settings

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.network3.successOrThrow
import app.settings.SettingsProfileRepository
import kotlinx.coroutines.runBlocking
import mi.SharedPrefsSettingsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import setting.GetSettingUseCase
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase
import usecase.UpdateSettingEnableRequestInvoiceUseCase
import usecase.UpdateSettingMenuNameUseCase

/** The settings screen's choices are kept on the device and read back; logout puts them back. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun repository(): SettingRepository {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("settings-test", Context.MODE_PRIVATE)
        return SettingsProfileRepository(SharedPrefsSettingsStore(preferences))
    }

    @Test
    fun choicesAreKeptAndLogoutRestoresTheDefaults() = runBlocking {
        val defaults = MenuSetting(MenuSetting.MenuNameType.FIRST_NAME, true, true)
        assertEquals(defaults, GetSettingUseCase(repository())(Unit).successOrThrow())

        UpdateSettingMenuNameUseCase(repository())(MenuSetting.MenuNameType.SECOND_NAME).successOrThrow()
        UpdateSettingAutomaticallyCloseMenuUseCase(repository())(false).successOrThrow()
        assertEquals(
            MenuSetting(MenuSetting.MenuNameType.SECOND_NAME, false, true),
            GetSettingUseCase(repository())(Unit).successOrThrow()
        )
        UpdateSettingEnableRequestInvoiceUseCase(repository())(false).successOrThrow()
        assertEquals(false, GetSettingUseCase(repository())(Unit).successOrThrow().isEnableRequestInvoice)

        repository().initialize()
        assertEquals(defaults, GetSettingUseCase(repository())(Unit).successOrThrow())
    }
}
