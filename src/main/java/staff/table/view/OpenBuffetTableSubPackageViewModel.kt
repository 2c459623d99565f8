/*
 * Drives a screen where staff pick a guest count for each sub-package of one buffet package and
 * then open the table with those counts. On creation, loadPackage fetches the package and then the
 * branch on the IO dispatcher, and fills the name, description, price and item LiveData. Quantity
 * edits rewrite the items list and then recompute hasQuantities. openBuffetTable sends only the
 * non-zero counts; after a successful call it watches the table's bill and emits the table id once
 * the bill carries a package id. Navigation calls go to the delegated BuffetScreenNavigator.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ApiException
import app.base.BaseViewModel
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillByTableIdUseCase
import app.branch.Branch
import app.bill.BillEventException
import livedata.SingleLiveEvent
import app.mapper2.SubPackageMapper
import app.mapper2.SubPackageRequestMapper
import app.network3.NetworkResult
import app.network3.successOr
import app.network3.successOrThrow
import app.packages2.GetPackageUseCase
import app.packages3.ServicePackage
import app.table.domain.GetTableUseCase
import app.table.domain.OpenBuffetTableUseCase
import app.ui.UiSubPackage
import app.util.CurrencyFormatter
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenBuffetTableSubPackageViewModel(
    private val tableId: Long,
    private val packageId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    private val getPackageByPackageIdUseCase: GetPackageUseCase,
    private val openBuffetTableUseCase: OpenBuffetTableUseCase,
    private val observeBillByTableIdUseCase: ObserveBillByTableIdUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val openBuffetTableViewModelDelegate: BuffetScreenNavigator,
) : BaseViewModel(), BuffetScreenNavigator by openBuffetTableViewModelDelegate {
    /**
     * The liveData builder only runs once it has an active observer, so the table is fetched only
     * when getTableName is observed; a failed result becomes null.
     */
    private val tableResult = liveData(coroutinesDispatcherProvider.io) {
        emit(getTableUseCase.execute(tableId).successOr(null))
    }
    private val tableName = tableResult.map { it?.name }
    private val tableNumber = MutableLiveData<String>()
    private val tableStatus = MutableLiveData<String>()
    private val packageName = MutableLiveData<String>()
    private val packageDescription = MutableLiveData<String>()
    private val totalPrice = MutableLiveData<String>()
    private val items = MutableLiveData<List<UiSubPackage>>()
    private val billUpdateEvent = SingleLiveEvent<Long>()
    private val loading = MutableLiveData<Boolean>()
    private val hasQuantities = MutableLiveData<Boolean>()

    init {
        loadPackage()
    }

    fun getTableNumber(): LiveData<String> {
        return tableNumber
    }

    fun getTableStatus(): LiveData<String> {
        return tableStatus
    }

    fun getItems(): LiveData<List<UiSubPackage>> {
        return items
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getBillUpdates(): LiveData<Long> {
        return billUpdateEvent
    }

    fun getPackageDescription(): LiveData<String> {
        return packageDescription
    }

    fun getPackageName(): LiveData<String> {
        return packageName
    }

    fun getTotalPrice(): LiveData<String> {
        return totalPrice
    }

    fun getTableName(): LiveData<String?> {
        return tableName
    }

    fun getHasQuantities(): LiveData<Boolean> {
        return hasQuantities
    }

    /**
     * Replaces the whole list rather than changing an item in place, so observers receive a new
     * value; guestAmount is a string that is parsed and re-encoded on every change.
     */
    private fun adjustQuantity(id: Long, increase: Boolean) {
        items.value = items.value?.map { item ->
            if (item.id == id) {
                // For example, "2" becomes "3" when increasing and "1" when decreasing.
                if (increase) item.copy(guestAmount = (item.guestAmount.toInt() + 1).toString()) else item.copy(guestAmount = (item.guestAmount.toInt() - 1).toString())
            } else {
                item
            }
        }
    }

    private fun applyTableInfo(branch: Branch) {
        // Because buffetSetting is read with a safe call, a missing setting gives the text "null"
        // here.
        tableNumber.value = branch.buffetSetting?.buffetTime.toString()
        tableStatus.value = branch.currency
    }

    private fun updateHasQuantities() {
        // Null when items have not loaded yet.
        val anyQuantitySelected = items.value?.sumOf { it.guestAmount.toInt() }
        // For amounts "0" and "2" the sum is 2, so this is true; if every amount is "0" it is
        // false; before items load it is true.
        hasQuantities.value = anyQuantitySelected == null || anyQuantitySelected != 0
    }

    private fun applyPackage(servicePackage: ServicePackage, currency: String) {
        packageName.value = servicePackage.packageName
        packageDescription.value = servicePackage.description
        val subPackages = servicePackage.subPackages
        // Shows the highest sub-package price, not a sum: prices 10.0 and 15.5 give 15.5, and an
        // empty list gives 0.0.
        val maxPriceValue = subPackages.maxOfOrNull { it.subPackagePrice } ?: 0.0
        totalPrice.value = CurrencyFormatter.format(maxPriceValue)

        items.value = subPackages.map { subPackage ->
            SubPackageMapper.toSubPackage(SubPackageMapper.SubPackageParams(currency, subPackage))
        }
    }

    fun decrementQuantity(id: Long) {
        val quantity = items.value?.find { it.id == id }
        // Stops a count from going below zero; an unknown id passes through, but adjustQuantity
        // then changes nothing.
        if (quantity != null && quantity.guestAmount.toInt() == 0) return
        adjustQuantity(id, increase = false)
        updateHasQuantities()
    }

    fun incrementQuantity(id: Long) {
        adjustQuantity(id, increase = true)
        updateHasQuantities()
    }

    fun setQuantity(quantity: String, id: Long?) {
        items.value = items.value?.map {
            // Input that is not an integer, such as "" or "abc", is stored as "0"; a null id
            // leaves every item as it was, but the flag is still recomputed.
            if (id != null && it.id == id) it.copy(guestAmount = if (quantity.toIntOrNull() != null) quantity else "0") else it
        }
        updateHasQuantities()
    }

    private fun loadPackage() {
        viewModelScope.launch {
            // The package is fetched before the branch, one after the other; if either fails, the
            // coroutine stops without setting any LiveData.
            val selectedPackage = withContext(coroutinesDispatcherProvider.io) {
                getPackageByPackageIdUseCase.execute(packageId).successOr(null)
            } ?: return@launch
            val branch = withContext(coroutinesDispatcherProvider.io) {
                getBranchUseCase.execute(Unit).successOr(null)
            } ?: return@launch
            // Both steps run on the main thread after withContext returns, because the branch
            // currency is needed to map the items.
            applyTableInfo(branch)
            applyPackage(selectedPackage, branch.currency)
        }
    }

    /**
     * Starts only after a successful open; every Success whose bill has a packageId fires the
     * event again, so one open can emit it more than once.
     */
    private fun observeBill() {
        viewModelScope.launch {
            observeBillByTableIdUseCase.execute(
                tableId,
                coroutinesDispatcherProvider.io
            )
                .collectLatest {
                    if (it is NetworkResult.Success && it.data?.packageId != null) {
                        billUpdateEvent.value = tableId
                    }
                }
        }
    }

    fun openBuffetTable() {
        viewModelScope.launch {
            try {
                loading.value = true
                // Counts of zero are left out; if items never loaded, the list is empty.
                val subPackages = items.value?.filter { it.guestAmount.toInt() != 0 }
                    ?.map { subPackage ->
                        SubPackageRequestMapper.map(subPackage)
                    }.orEmpty()

                // With nothing selected, no request is sent and the spinner is cleared.
                if (subPackages.isEmpty()) {
                    loading.value = false
                    return@launch
                }
                val input = OpenBuffetTableUseCase.OpenBuffetTableParams(
                    tableId = tableId,
                    packageId = packageId,
                    subPackagesSelected = subPackages
                )

                withContext(coroutinesDispatcherProvider.io) {
                    // successOrThrow turns a failed result into an exception, which the catch
                    // blocks below handle.
                    openBuffetTableUseCase.execute(input).successOrThrow()
                }
                // loading is not reset on this path, so the spinner stays on while the bill is
                // observed.
                observeBill()
            } catch (e: ApiException) {
                postCompletion()
                loading.value = false
            } catch (e: BillEventException) {
                postException(e)
                loading.value = false
            } catch (e: Exception) {
                // Falls back to "Unknown Error" when the exception has no message.
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
                loading.value = false
            }
        }
    }
}
