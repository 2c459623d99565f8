/*
 * Shows one menu item's detail for a table. Three liveData blocks each run one use case on the IO
 * dispatcher once observed, fetching the menu item, the table's service package and the branch
 * currency. The name and the price summary are derived from these sources.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.bill3.GetRestaurantUseCase
import app.bill3.SetOrderSelectedUseCase
import app.bill3.menuId
import livedata.SingleLiveEvent
import app.menu.MenuUseCase
import app.network3.successOr
import app.packages2.GetPackageByTableIdUseCase
import app.packages3.ServicePackage
import app.util.CurrencyFormatter
import app.util.combine3
import coroutines.CoroutinesDispatcherProvider
import domain.model.MenuItem

class ChooseMenuDetailViewModel(
    private val tableId: Long,
    private val menuItemId: Long,
    private val getMenuItemUseCase: MenuUseCase,
    private val getPackageByTableIdUseCase: GetPackageByTableIdUseCase,
    private val setOrderSelectedUseCase: SetOrderSelectedUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    private val menuItemResult: LiveData<MenuItem?> =
        liveData(coroutinesDispatcherProvider.io) {
            // A failed fetch becomes null rather than an error, so observers see a null item.
            emit(getMenuItemUseCase.execute(menuItemId).successOr(null))
        }

    private val packageResult: LiveData<ServicePackage?> =
        liveData(coroutinesDispatcherProvider.io) {
            emit(getPackageByTableIdUseCase.execute(tableId).successOr(null))
        }

    private val currency: LiveData<String?> =
        liveData(coroutinesDispatcherProvider.io) {
            // Currency is null both when the fetch fails and when the branch has none; the summary
            // then formats with an empty string.
            emit(getBranchUseCase.execute(Unit).successOr(null)?.currency)
        }

    val menuItemName: LiveData<String?> = menuItemResult.map {
        it?.name
    }

    // A menu item that belongs to the table's package is shown with a price of zero
    val summaryText: LiveData<String> =
        combine3(menuItemResult, packageResult, currency) { menuItem, packageDetail, currencyText ->
            val menu = packageDetail?.menus?.firstOrNull { it.menuId == menuItemId }
            // For example, an item priced 5.0 that is not among the package menus is formatted as
            // 5.0, while a package item is formatted as 0.0.
            if (menu == null)
                CurrencyFormatter.format(
                    menuItem?.price ?: 0.0,
                    currencyText ?: ""
                )
            else
                CurrencyFormatter.format(0.0, currencyText ?: "")
        }

    /**
     * Quantity is held as text and starts at "1".
     */
    val quantity = MutableLiveData("1")

    val events = SingleLiveEvent<Unit>()

    companion object
}
