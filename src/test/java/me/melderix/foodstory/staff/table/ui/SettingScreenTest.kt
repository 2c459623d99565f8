/*
 * Checks the settings screen against SettingRepository. The test unlocks with the PIN, opens
 * settings from the home drawer, and checks the defaults shown. It flips all three choices, waits
 * for the repository to hold them, and reopens the screen to see them read back. It then follows
 * the open selection button to About and logs out to find the defaults stored again. stored()
 * reads the repository directly, so saving is checked apart from what the screen shows.
 */
package me.melderix.foodstory.staff.table.ui

import android.view.View
import android.widget.CompoundButton
import app.network3.successOrThrow
import kotlinx.coroutines.runBlocking
import login.LogoutUseCase
import me.melderix.foodstory.staff.MyApplication
import me.melderix.foodstory.staff.PairedApp
import me.melderix.foodstory.staff.PairedApp.Companion.idleUntil
import me.melderix.foodstory.staff.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.MenuSetting
import settings.SettingRepository

/**
 * The settings screen, opened from the home screen after the PIN unlock: it shows the stored
 * choices, saves each change, a new settings screen reads them back, its "open selection" button
 * goes where TableDirections says, and logging out puts the defaults back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SettingScreenTest {
    private lateinit var app: PairedApp

    companion object {
        @JvmStatic @BeforeClass fun hosts() = PairedApp.pointHostsAtTheStandIn()
        @JvmStatic @AfterClass fun clearHosts() = PairedApp.clearHosts()
    }

    @Before
    fun setUp() {
        PairedApp.resetStandIns()
        app = PairedApp()
    }

    @After
    fun tearDown() = app.close()

    /**
     * Needs the home screen shown. It waits for the fragment's view as well, because the checks
     * that follow look up views in it.
     */
    private fun openSettings() {
        app.view<View>(R.id.menu_settings).performClick()
        idleUntil("the settings screen") { app.screen is SettingFragment && app.screen.view != null }
    }

    private fun checked(id: Int) = app.view<CompoundButton>(id).isChecked

    private fun stored(): MenuSetting = runBlocking { app.koin<SettingRepository>().getSettings() }

    @Test
    fun choicesAreShownSavedAndReadBackAndLogoutRestoresTheDefaults() {
        app.start()
        idleUntil("the PIN screen") { app.current == R.id.pinCodeFragment && app.view<View>(R.id.pinContainer).visibility == View.GONE }
        app.type(app.view(R.id.pinCodeView), "1234")
        idleUntil("the home screen") { app.current == R.id.homeFragment }
        openSettings()
        // The stored defaults are shown: first names, close the menu after ordering, invoices on.
        idleUntil("the stored settings") { checked(R.id.firstNameRadio) }
        assertTrue(checked(R.id.automaticallyCloseMenuSwitch))
        assertTrue(checked(R.id.enableRequestInvoiceSwitch))

        // Each click flips one choice: the second name instead of the first, menu closing off,
        // invoices off.
        app.view<View>(R.id.secondNameRadio).performClick()
        app.view<View>(R.id.automaticallyCloseMenuSwitch).performClick()
        app.view<View>(R.id.enableRequestInvoiceSwitch).performClick()
        // MenuSetting's arguments are the name type, then closing the menu, then invoices,
        // matching the order of the defaults checked at the end.
        idleUntil("the choices saved") { stored() == MenuSetting(MenuSetting.MenuNameType.SECOND_NAME, false, false) }

        // Back home, then a new settings screen reads the saved choices back.
        app.view<View>(R.id.backButton).performClick()
        // Waits for the home view again before openSettings clicks its drawer item.
        idleUntil("the home screen") { app.current == R.id.homeFragment && app.screen.view != null }
        openSettings()
        idleUntil("the saved settings") { checked(R.id.secondNameRadio) }
        assertFalse(checked(R.id.firstNameRadio))
        assertFalse(checked(R.id.automaticallyCloseMenuSwitch))
        assertFalse(checked(R.id.enableRequestInvoiceSwitch))

        app.view<View>(R.id.openSelectionButton).performClick()
        idleUntil("the About screen") { app.current == R.id.aboutAppFragment }

        // Logout is invoked directly; successOrThrow throws on failure, so the check below runs
        // only after a successful logout.
        runBlocking { app.koin<LogoutUseCase>()(Unit).successOrThrow() }
        // The same defaults the screen showed at the start: first names, menu closing on, invoices
        // on.
        assertEquals(MenuSetting(MenuSetting.MenuNameType.FIRST_NAME, true, true), stored())
    }
}
