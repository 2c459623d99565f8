/*
 * Binds the home screen to ZoneViewModel. bindViews wires the drawer and its two menu entries, and
 * setupListeners turns the view model's LiveData into texts, a loading flipper, the zone pager
 * with its tabs, and navigation. Each table event carries a table id that open passes on in the
 * arguments bundle, except a payment request, which shows TableDetailSheet as a child sheet.
 * Polling runs only between onResume and onPause.
 */
package staff.table.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.ui.binding.HomeScreenBinding
import com.google.android.material.tabs.TabLayoutMediator
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.core.base.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import staff.table.view.TableDetailSheet

/**
 * The home screen the PIN screen opens: the branch and the signed-in staff member, one tab per
 * zone with that zone's table grid (ZoneFragmentAdapter), and the bills polled while it is shown.
 * What the table screens report through TableEvents opens the table's next screen: a selected
 * table its menu, a closed table its bill, a payment request the QR payment sheet, a served order
 * the serve-order screen.
 */
class HomeFragment : BaseFragment(R.layout.home_screen), TableDetailSheet.Listener {

    private val binding by viewBinding(HomeScreenBinding::bind)

    private val viewModel: ZoneViewModel by viewModel()

    override fun bindViews() {
        // The toolbar icon opens the drawer from its start edge, which is the left side in
        // left-to-right layouts.
        binding.imageIcon.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // The drawer's menu: the settings and about screens the graph leads to from home.
        ViewCompat.requireViewById<View>(binding.containerLinear, R.id.menu_settings).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
        }
        // requireViewById throws instead of returning null, so a layout without one of these
        // entries fails as soon as the screen binds, not later on a click.
        ViewCompat.requireViewById<View>(binding.containerLinear, R.id.menu_about).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_aboutAppFragment)
        }
    }

    /**
     * Inside run, this is the view model, so observeErrors receives the view model and the
     * fragment itself has to be written as this@HomeFragment below.
     */
    override fun setupListeners() = viewModel.run {
        observeErrors(this)
        branchName.observe(viewLifecycleOwner) { binding.textTitle.text = it }
        // The branch's logo image.
        branchId.observe(viewLifecycleOwner) { binding.avatarView.setImageURI(it) }
        employeeName.observe(viewLifecycleOwner) {
            binding.textSubtitle.text = it
            binding.textLabel.text = it
        }
        loading.observe(viewLifecycleOwner) { binding.viewFlipper.displayedChild = if (it) 1 else 0 }
        // Each new zone list replaces the adapter and attaches another TabLayoutMediator whose tab
        // names come from the same list, so tab i always names zone i of the pager.
        zones.observe(viewLifecycleOwner) { zones ->
            binding.pager.adapter = ZoneFragmentAdapter(this@HomeFragment, zones)
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = zones[position].name
            }.attach()
        }
        // The three navigation events differ only in their action id; the table id travels in the
        // bundle that open builds.
        getTableSelected().observe(viewLifecycleOwner) { open(R.id.action_homeFragment_to_menuFragment, it) }
        getTableClosed().observe(viewLifecycleOwner) { open(R.id.action_homeFragment_to_billFragment, it) }
        getOrderServed().observe(viewLifecycleOwner) { open(R.id.action_homeFragment_to_serveOrderFragment, it) }
        // The sheet goes into the child fragment manager with no tag and this fragment as its
        // listener.
        getPaymentRequested().observe(viewLifecycleOwner) {
            TableDetailSheet.Companion.newInstance(it, this@HomeFragment).show(childFragmentManager, null)
        }
    }

    /**
     * Polling restarts each time the screen comes back to the front, so bills refresh only while
     * the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startPolling()
    }

    /**
     * Polling is cancelled before super.onPause, so no poll is started while the fragment is
     * pausing.
     */
    override fun onPause() {
        viewModel.cancelPolling()
        super.onPause()
    }

    private fun open(actionId: Int, tableId: Long) {
        // The destination receives the id as a Long under the key tableId.
        findNavController().navigate(actionId, bundleOf("tableId" to tableId))
    }

    /**
     * Closing the sheet needs no action on this screen.
     */
    override fun onClose() = Unit
}
