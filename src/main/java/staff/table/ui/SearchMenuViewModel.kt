/*
 * Backs a searchable menu screen for one table. Menus, the table's package, the menu-name setting
 * and the branch currency are each loaded once on the IO dispatcher, and the table's selected
 * order lines are observed as a flow. These sources are combined into a loading flag, an order
 * summary and a keyword-filtered list of mapped menu items. The two selection methods re-fetch the
 * tapped item, ignore it if it is out of stock, and then either emit a one-shot event with the
 * menu and table ids or add one unit directly to the order.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillUseCase
import app.bill3.SetOrderSelectedUseCase
import livedata.SingleLiveEvent
import app.mapper2.MenuItemMapper
import app.menu.GetMenusUseCase
import app.menu.MenuUseCase
import app.network3.successOr
import app.network3.successOrThrow
import app.packages2.GetPackageByTableIdUseCase
import setting.GetSettingUseCase
import app.util.CurrencyFormatter
import app.util.combine2
import app.util.combine3
import app.util.combine6
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.MenuSetting

class SearchMenuViewModel(
    private val tableId: Long,
    private val getMenusUseCase: GetMenusUseCase,
    private val setOrderSelectedUseCase: SetOrderSelectedUseCase,
    private val getPackageByTableIdUseCase: GetPackageByTableIdUseCase,
    private val getSettingUseCase: GetSettingUseCase,
    private val getMenuItemUseCase: MenuUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    observeOrderSelectedUseCase: ObserveBillUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Runs its use case when first observed and emits the raw result, so failures are unwrapped
     * later by successOr.
     */
    private val menuResult = liveData(coroutinesDispatcherProvider.io) {
        emit(getMenusUseCase.execute(Unit))
    }

    private val packageResult = liveData(coroutinesDispatcherProvider.io) {
        emit(getPackageByTableIdUseCase.execute(tableId))
    }

    private val orderSelected = observeOrderSelectedUseCase.observeBills(tableId, coroutinesDispatcherProvider.io).asLiveData()

    /**
     * successOr(null) turns a failed settings load into a null type, which the menus mapping
     * replaces with FIRST_NAME.
     */
    private val menuNameType = liveData(coroutinesDispatcherProvider.io) {
        emit(getSettingUseCase.execute(Unit).successOr(null)?.menuNameType)
    }
    /**
     * A failed branch load leaves currency null, and it is then formatted with an empty currency
     * string.
     */
    private val currency = liveData(coroutinesDispatcherProvider.io) {
        emit(getBranchUseCase.execute(Unit).successOr(null)?.currency)
    }

    /**
     * True while any of the three sources reports progress; a source holding null counts as not
     * loading.
     */
    val isLoading = menuResult.combine3(orderSelected, packageResult) { menus, orderSelected, packages ->
        menus?.isProgress == true || orderSelected?.isProgress == true || packages?.isProgress == true
    }

    /**
     * Carries (menuId, tableId) as a one-shot signal, written by both selectMenu and
     * setOrderSelected.
     */
    private val _selectedMenuIds = SingleLiveEvent<Pair<Long, Long>>()
    val selectedMenuIds: LiveData<Pair<Long, Long>>
        get() = _selectedMenuIds
    /**
     * False when the observed selection is not a success or has no lines.
     */
    val hasPackages: LiveData<Boolean> =
        orderSelected.map {
            it.successOr(emptyList()).isNotEmpty()
        }

    /**
     * Starts as null so the full menu list shows until setKeyword is first called.
     */
    private val keyword = MutableLiveData<String?>(null)

    val summary = orderSelected.combine2(currency) { orderSelected, currency ->
        val totalQuantity = orderSelected?.successOr(emptyList())?.sumOf { it.quantity }
        val totalAmount = orderSelected?.successOr(emptyList())?.map { it.quantity * it.price }
        totalQuantity.toString() to CurrencyFormatter.format(totalAmount?.sum() ?: 0.0, currency ?: "")
    }

    /**
     * Flattens every group's items and maps each one against the current selection, package and
     * display settings, so a change in any of the six sources remaps the whole list.
     */
    val menus = menuResult.combine6(orderSelected, packageResult, menuNameType, currency, keyword) { menuGroups, orderSelected, packages, menuNameType, currency, keyword ->
        val menus = menuGroups?.successOr(emptyList())?.flatMap { it.menuItems }?.map {
            MenuItemMapper.map(
                MenuItemMapper.Params(it, orderSelected?.successOr(emptyList()) ?: emptyList(), packages?.successOr(null), menuNameType ?: MenuSetting.MenuNameType.FIRST_NAME, currency ?: "")
            )
        }

        // Matches are case-insensitive substrings of the mapped name; a blank keyword keeps the
        // list unfiltered.
        if (!keyword.isNullOrBlank()) {
            menus?.filter { it.name.contains(keyword, ignoreCase = true) } ?: emptyList()
        } else {
            menus
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }

    /**
     * The item is reloaded rather than taken from the list, so stock is checked at tap time, and
     * out-of-stock items are silently ignored.
     */
    fun selectMenu(menuId: Long) {
        viewModelScope.launch {
            try {
                val menu = withContext(coroutinesDispatcherProvider.io) {
                    getMenuItemUseCase.execute(menuId).successOrThrow()
                }
                if (menu.isOutOfStock) return@launch
                _selectedMenuIds.value = menuId to tableId
            } catch (e: Exception) {
                // Any failure, including one thrown by successOrThrow, goes to handleException
                // with a fallback message.
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            }
        }
    }

    /**
     * Items with option groups need a choice first, so they raise the same event as selectMenu;
     * all other items are added straight away with quantity 1.
     */
    fun setOrderSelected(menuId: Long) {
        viewModelScope.launch {
            try {
                val menu = withContext(coroutinesDispatcherProvider.io) {
                    getMenuItemUseCase.execute(menuId).successOrThrow()
                }
                if (menu.isOutOfStock) return@launch
                if (menu.optionGroups.isNotEmpty()) {
                    _selectedMenuIds.value = menuId to tableId
                } else {
                    withContext(coroutinesDispatcherProvider.io) {
                        setOrderSelectedUseCase.execute(SetOrderSelectedUseCase.Params(menuId, 1, tableId = tableId)).successOrThrow()
                    }
                }
            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            }
        }
    }
}
