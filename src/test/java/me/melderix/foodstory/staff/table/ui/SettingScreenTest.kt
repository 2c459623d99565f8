package me.melderix.foodstory.staff.table.ui

import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import app.network3.successOrThrow
import app.prefs.PreferencesProvider
import app.settings.SettingsProfileRepository
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.runBlocking
import me.melderix.foodstory.staff.R
import mi.SharedPrefsSettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import setting.GetSettingUseCase
import settings.MenuSetting
import settings.SettingRepository
import staff.table.ui.SettingViewModel
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase
import usecase.UpdateSettingEnableRequestInvoiceUseCase
import usecase.UpdateSettingMenuNameUseCase

/**
 * Issue 16, job 1: the settings screen shows the stored choices, saves each change through the
 * settings store, and its "open selection" button goes where TableDirections says.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {

    private val repository: SettingRepository = SettingsProfileRepository(
        SharedPrefsSettingsStore(PreferencesProvider(RuntimeEnvironment.getApplication()).preferences)
    )

    init {
        startKoin {
            modules(module {
                single { repository }
                viewModel {
                    SettingViewModel(
                        GetSettingUseCase(get()),
                        UpdateSettingMenuNameUseCase(get()),
                        UpdateSettingAutomaticallyCloseMenuUseCase(get()),
                        UpdateSettingEnableRequestInvoiceUseCase(get()),
                        CoroutinesDispatcherProvider()
                    )
                }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun stored(): MenuSetting = runBlocking { GetSettingUseCase(repository)(Unit).successOrThrow() }

    private fun ScreenHost<SettingFragment>.switch(id: Int) = fragment.requireView().findViewById<SwitchCompat>(id)!!
    private fun ScreenHost<SettingFragment>.radio(id: Int) = fragment.requireView().findViewById<RadioButton>(id)!!

    @Test
    fun choicesAreShownSavedAndReadBack() {
        val screen = ScreenHost(SettingFragment(), R.id.settingFragment, null)
        // The stored defaults are shown: first names, close the menu after ordering, invoices on.
        screen.awaitUntil("the stored settings") { screen.radio(R.id.firstNameRadio).isChecked }
        assertTrue(screen.switch(R.id.automaticallyCloseMenuSwitch).isChecked)
        assertTrue(screen.switch(R.id.enableRequestInvoiceSwitch).isChecked)

        screen.click(R.id.secondNameRadio)
        screen.click(R.id.automaticallyCloseMenuSwitch)
        // A change of mind: the invoice switch goes off and back on, so it stays enabled.
        screen.click(R.id.enableRequestInvoiceSwitch)
        screen.click(R.id.enableRequestInvoiceSwitch)
        screen.awaitUntil("the choices saved") {
            stored() == MenuSetting(MenuSetting.MenuNameType.SECOND_NAME, false, true)
        }

        // A new settings screen reads the saved choices back.
        val again = ScreenHost(SettingFragment(), R.id.settingFragment, null)
        again.awaitUntil("the saved settings") { again.radio(R.id.secondNameRadio).isChecked }
        assertFalse(again.radio(R.id.firstNameRadio).isChecked)
        assertFalse(again.switch(R.id.automaticallyCloseMenuSwitch).isChecked)
        assertTrue(again.switch(R.id.enableRequestInvoiceSwitch).isChecked)

        again.click(R.id.openSelectionButton)
        assertEquals(R.id.aboutAppFragment, again.destinationId)
    }
}
