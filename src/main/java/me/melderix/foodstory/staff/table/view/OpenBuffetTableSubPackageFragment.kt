/*
 * A screen where staff set the quantity of each item in a sub package and then open the buffet
 * table with that package. The view model is keyed by tableId and packageId, both read from the
 * "extra-table-data" parcel. Observers copy the table, package, description, price and item list
 * state into the views; billUpdates are forwarded to a parent that implements
 * OnBottomSheetsListener; each completion event shows a ConnectionErrorDialog. List rows report
 * the item id for increment, decrement and num pad edits, and the view model updates that item by
 * id.
 */
package me.melderix.foodstory.staff.table.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import ui.dialog.ConnectionErrorDialog
import me.melderix.foodstory.staff.core.base.viewBinding
import me.melderix.foodstory.staff.table.R
import me.melderix.foodstory.staff.table.databinding.FragmentOpenBuffetTableSubPackageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import staff.table.view.BuffetTableScreen as TablePackageDestination
import staff.table.view.NumPadFragment
import staff.table.view.OpenBuffetTableSubPackageViewModel as OpenBuffetTableViewModel
import staff.table.view.SimpleOrderViewHolder
import staff.table.view.TableListAdapter

/**
 * Lets the user set the item quantities of a sub package and open the
 * buffet table with it.
 */
class OpenBuffetTableSubPackageFragment : BaseFragment(R.layout.fragment_open_buffet_table_sub_package),
    SimpleOrderViewHolder.Listener,
    NumPadFragment.OrderSelectionListener {

    /**
     * The parent fragment implements this and receives each id emitted by billUpdates.
     */
    interface OnBottomSheetsListener {
        fun onItemSelected(id: Long)
    }

    private val binding by viewBinding(FragmentOpenBuffetTableSubPackageBinding::bind)

    private val bottomSheetsListener: OnBottomSheetsListener?
        get() = parentFragment as? OnBottomSheetsListener

    /**
     * The adapter is created in bindViews and nulled in onDestroyView; the items observer calls it
     * through ?. so an update that arrives when it is null is skipped.
     */
    private var adapter: TableListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Both ids come from the same required parcel, so a missing argument throws instead of
     * building a view model with no package.
     */
    private val viewModel: OpenBuffetTableViewModel by viewModel {
        val data = requireArguments().getParcelable<OpenBuffetTableArgs.TableData>("extra-table-data")!!
        parametersOf(data.tableId, data.packageId)
    }

    override fun setupListeners() = viewModel.run {
        observeErrors(this)

        tableName.observe(viewLifecycleOwner) { binding.dateText.text = it }
        // The table number is formatted through the R.string.table_number resource.
        tableNumber.observe(viewLifecycleOwner) { binding.statusText.text = getString(R.string.table_number, it) }
        tableStatus.observe(viewLifecycleOwner) { binding.titleText.text = it }
        packageName.observe(viewLifecycleOwner) { binding.footerText.text = it }

        // A null or blank description hides the whole scroll view; the text is only set when a
        // description is present, so while hidden the view keeps its last text.
        packageDescription.observe(viewLifecycleOwner) { description ->
            with(binding.scrollView) {
                if (!description.isNullOrBlank()) {
                    binding.descriptionText.text = description
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        totalPrice.observe(viewLifecycleOwner) { binding.priceText.text = it }
        items.observe(viewLifecycleOwner) { adapter?.submitList(it) }
        billUpdates.observe(viewLifecycleOwner) { bottomSheetsListener?.onItemSelected(it) }
        loading.observe(viewLifecycleOwner) { isLoading ->
            binding.contentFlipper.displayedChild = (if (isLoading) 1 else 0)
        }
        hasQuantities.observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = it
        }
        // The event's value is unused; every emission opens a new dialog.
        completionEvents.observe(viewLifecycleOwner) {
            ConnectionErrorDialog.newInstance()
                .show(childFragmentManager, null)
        }
    }

    override fun bindViews() {
        adapter = TableListAdapter(this)
        layoutManager = LinearLayoutManager(requireContext())
        with(binding.recyclerView) {
            // The qualified this is required because, inside with(recyclerView), the bare names
            // layoutManager and adapter would refer to the RecyclerView's own properties.
            layoutManager = this@OpenBuffetTableSubPackageFragment.layoutManager
            adapter = this@OpenBuffetTableSubPackageFragment.adapter
        }

        binding.descriptionText.setOnClickListener { onEditClick() }
        binding.subtitleText.setOnClickListener { onSummaryClick() }
        binding.actionButton.setOnClickListener { onSubmitClick() }
        binding.imageView.setOnClickListener { onOpenPackageClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * This branches on the description's current editing state and swaps the subtitle label and
     * end drawable to match: while expanded it offers "hide summary" with a collapse icon, and
     * while collapsed "show summary" with an expand icon.
     */
    private fun toggleSummary() {
        if (binding.descriptionText.isEditing()) {
            binding.descriptionText.closeEdit()
            binding.subtitleText.text = getString(R.string.show_summary)
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand, 0)
        } else {
            binding.descriptionText.openEdit()
            binding.subtitleText.text = getString(R.string.hide_summary)
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse, 0)
        }
    }

    /**
     * A tap on either the description or the subtitle flips the same state.
     */
    private fun onEditClick() = toggleSummary()
    private fun onSummaryClick() = toggleSummary()
    private fun onSubmitClick() = viewModel.openBuffetTable()

    private fun onOpenPackageClick() {
        val data = requireArguments().getParcelable<OpenBuffetTableArgs.TableData>("extra-table-data")!!
        viewModel.navigateTo(TablePackageDestination.PACKAGE_FRAGMENT, data.tableId)
    }

    /**
     * The row's item id goes into the num pad bundle under "extra-sub-package-id", and the chosen
     * quantity comes back through onOrderSelected.
     */
    override fun onRemoveQuantity(id: Long) {
        NumPadFragment.newInstance(
            bundleOf("extra-sub-package-id" to id),
            this,
        ).show(childFragmentManager, null)
    }

    /**
     * The id is nullable and is passed on unchanged as the num pad reports it, together with the
     * raw quantity string.
     */
    override fun onOrderSelected(quantity: String, name: String?, id: Long?) {
        viewModel.setQuantity(quantity, id)
    }

    override fun onIncreaseQuantity(id: Long) {
        viewModel.incrementQuantity(id)
    }

    override fun onDecreaseQuantity(id: Long) {
        viewModel.decrementQuantity(id)
    }
}
