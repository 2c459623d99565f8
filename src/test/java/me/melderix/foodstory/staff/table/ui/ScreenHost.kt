package me.melderix.foodstory.staff.table.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import me.melderix.foodstory.staff.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts one table screen the way the app's navigation does: in a FragmentActivity with the app's
 * theme, inside a container with the nav host's view id (R.id.navHostFragment, as in
 * activity_main), under a NavController built from the app's nav graph and standing at the
 * screen's destination with the screen's arguments. The controller's "fragment" navigator only
 * records where navigation goes; the screen under test stays on screen.
 */
class ScreenHost<F : Fragment>(val fragment: F, destinationId: Int, args: Bundle?) {
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Staff) }
        .setup().get()

    val navController = NavHostController(activity).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        setGraph(R.xml.nav_graph)
        navigate(destinationId, args)
    }

    init {
        val navHost = FrameLayout(activity).apply { id = R.id.navHostFragment }
        activity.setContentView(navHost)
        Navigation.setViewNavController(navHost, navController)
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostFragment, fragment).commitNow()
        idle()
    }

    /** The id of the destination the screen navigated to last. */
    val destinationId: Int? get() = navController.currentDestination?.id

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (work on the io dispatcher posts back to it). */
    fun awaitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun click(id: Int) {
        fragment.requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination
        override fun popBackStack() = true
    }
}
