/*
 * Robolectric tests that open each dialog in a real FragmentActivity and check it through its
 * views: shown adds a dialog and requires it to be showing, click presses a button and requires
 * the dialog to be gone, and text reads a label. The last test posts a BillEventException from a
 * view model that a Screen fragment hands to observeErrors, and expects the ErrorBillDialog for
 * that code among the screen's child fragments.
 */
package ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseFragment
import app.base.BaseViewModel
import app.bill.BillEventException
import app.network4.ErrorCode
import me.melderix.foodstory.staff.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dialogs MainActivity and BaseFragment open, each opened through its own factory the way
 * they do it: the text it shows and what its button does.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalDialogsTest {

    /**
     * setTheme runs on the constructed but not yet created activity, so setup creates it under
     * Theme_Staff.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Staff) }
        .setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : DialogFragment> shown(dialog: T): T {
        dialog.show(activity.supportFragmentManager, null)
        // show only commits a fragment transaction; the dialog is created and shown when the
        // paused main looper runs it.
        idle()
        assertTrue(dialog.requireDialog().isShowing)
        return dialog
    }

    private fun click(dialog: DialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id)!!.performClick()
        // Idling lets the dismissal's fragment removal finish before isAdded is checked.
        idle()
        assertFalse("the button closes the dialog", dialog.isAdded)
    }

    private fun text(dialog: DialogFragment, id: Int) =
        dialog.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun connectionErrorRetryAndDisconnectedReconnectReachTheirListeners() {
        val calls = mutableListOf<String>()
        val retry = shown(ConnectionErrorDialog.Companion.newInstance(object : ConnectionErrorDialog.Listener {
            override fun onRetry2() { calls += "retry" }
        }))
        click(retry, R.id.retryButton)
        val reconnect = shown(DisconnectedDialog.Companion.newInstance(object : DisconnectedDialog.Listener {
            override fun onReconnect() { calls += "reconnect" }
        }))
        click(reconnect, R.id.reconnectButton)
        assertEquals(listOf("retry", "reconnect"), calls)
        // With no listener (the Kotlin screens' call) retry only closes the dialog.
        click(shown(ConnectionErrorDialog.newInstance()), R.id.retryButton)
    }

    @Test
    fun forcedUpdateHidesLaterAndUpdateReachesTheListener() {
        val calls = mutableListOf<String>()
        val dialog = shown(ForceUpdateDialog.Companion.newInstance(true, object : ForceUpdateDialog.Listener {
            override fun onLater() { calls += "later" }
            override fun onUpdate() { calls += "update" }
        }))
        // Passing true hides the later button; the click must then record onUpdate alone.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.laterButton)!!.visibility)
        click(dialog, R.id.updateButton)
        assertEquals(listOf("update"), calls)
    }

    class FailingViewModel : BaseViewModel() {
        /**
         * Lets the test post a BillEventException with a chosen ErrorCode through BaseViewModel's
         * postException.
         */
        fun fail(code: ErrorCode) = postException(BillEventException(code))
    }

    class Screen(private val viewModel: BaseViewModel) : BaseFragment(R.layout.container) {
        override fun setupListeners() = observeErrors(viewModel)
    }

    @Test
    fun billEventErrorFromAScreenShowsTheTitleForItsCode() {
        val viewModel = FailingViewModel()
        val screen = Screen(viewModel)
        // commitNow adds the screen synchronously, so it is attached before the view model fails.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        viewModel.fail(ErrorCode.NO_DRAWER)
        idle()
        // single fails the test when the screen holds no child fragment or more than one.
        val dialog = screen.childFragmentManager.fragments.single() as ErrorBillDialog
        assertEquals(activity.getString(R.string.dialog_error_open_drawer_title), text(dialog, R.id.titleText))
        click(dialog, R.id.closeButton)
    }
}
