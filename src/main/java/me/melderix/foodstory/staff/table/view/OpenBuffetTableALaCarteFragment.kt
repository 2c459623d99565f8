/*
 * A screen where staff set the number of guests and then open the buffet table for à la carte
 * ordering. The view model is created for the tableId found in the "extra-table-data" argument.
 * LiveData from the view model fills the table name, the guest counter, the loading flipper and
 * the enabled state of the submit button. The guest count changes through the counter's increment
 * and decrement buttons, or through a num pad dialog whose result comes back in onOrderSelected.
 * When the table opens, its id is passed to the parent fragment.
 */
package me.melderix.foodstory.staff.table.view

import app.base.BaseFragment
import me.melderix.foodstory.staff.core.base.viewBinding
import me.melderix.foodstory.staff.core.view.OrderQuantityView
import me.melderix.foodstory.staff.table.R
import me.melderix.foodstory.staff.table.databinding.FragmentOpenBuffetTableALaCarteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import staff.table.view.BuffetTableScreen as TablePackageDestination
import staff.table.view.NumPadFragment
import staff.table.view.OpenBuffetTableViewModel2 as OpenBuffetALaCarteViewModel

/**
 * Opens the table for à la carte ordering once the number of guests is set.
 *
 * Also allows users to switch to the package screen.
 */
class OpenBuffetTableALaCarteFragment : BaseFragment(R.layout.fragment_open_buffet_table_a_la_carte),
    OrderQuantityView.OnOrderQuantityClickListener,
    NumPadFragment.OrderSelectionListener {

    /**
     * The parent fragment implements this, not the activity, and it receives the id sent by
     * tableOpenEvent.
     */
    interface OnBottomSheetsListener {
        fun onItemSelected(id: Long)
    }

    private val binding by viewBinding(FragmentOpenBuffetTableALaCarteBinding::bind)

    /**
     * This is looked up again on every access with a safe cast, so if the parent does not
     * implement the interface, the event is silently dropped.
     */
    private val bottomSheetsListener: OnBottomSheetsListener?
        get() = parentFragment as? OnBottomSheetsListener

    /**
     * The argument is required: if "extra-table-data" is missing, requireArguments or the !!
     * throws when the view model is first used.
     */
    private val viewModel: OpenBuffetALaCarteViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<OpenBuffetTableArgs.TableData>("extra-table-data")!!.tableId)
    }

    override fun setupListeners() = viewModel.run {
        observeErrors(this)

        tableNameLiveData.observe(viewLifecycleOwner) { binding.totalText.text = it }
        guestAmountLiveData.observe(viewLifecycleOwner) { binding.quantityView.setQuantity(it) }

        tableOpenEvent.observe(viewLifecycleOwner) {
            bottomSheetsListener?.onItemSelected(it)
        }
        // Child 1 of the flipper is the loading state and child 0 is the content.
        loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.contentFlipper.displayedChild = (if (isLoading) 1 else 0)
        }
        hasGuestsLiveData.observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = it
        }
    }

    override fun bindViews() {
        binding.quantityView.setOnOrderQuantityClickListener(this)
        binding.actionButton.setOnClickListener { onSubmitClick() }
        binding.iconImage.setOnClickListener { onOpenPackageClick() }
    }

    private fun onSubmitClick() = viewModel.openBuffetTableALaCarte()

    private fun onOpenPackageClick() {
        val data = requireArguments().getParcelable<OpenBuffetTableArgs.TableData>("extra-table-data")!!
        viewModel.navigateTo(TablePackageDestination.PACKAGE_FRAGMENT, data.tableId)
    }

    /**
     * The num pad sends the quantity as a raw string, and the view model parses it; name and id
     * are ignored because this screen has only one guest counter.
     */
    override fun onOrderSelected(quantity: String, name: String?, id: Long?) {
        viewModel.setGuestAmount(quantity)
    }

    override fun onDecrement() = viewModel.decrementGuests()
    override fun onIncrement() = viewModel.incrementGuests()
    /**
     * This does not remove guests; it opens the num pad with this fragment as its listener, so the
     * chosen number arrives in onOrderSelected.
     */
    override fun onRemove() = NumPadFragment.newInstance(null, this).show(childFragmentManager, null)
}
