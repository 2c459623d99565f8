/*
 * Backs a menu-ordering screen for one order. On creation it loads the menu groups and selects the
 * first one. It then merges those groups with the live order selections, an optional package, a
 * menu-name setting and the branch currency to build display rows and a running total. The
 * package, setting and currency are each fetched once on the IO dispatcher, while order selections
 * are observed continuously. When an item is tapped, it is either sent on as a menu and order id
 * pair for option picking or added directly with quantity one.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import livedata.SingleLiveEvent
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillUseCase
import app.bill3.SetOrderSelectedUseCase
import app.mapper2.MenuGroupsMapper
import app.menu.GetMenusUseCase
import app.menu.MenuUseCase
import app.network3.successOr
import app.network3.successOrThrow
import app.packages2.GetPackageByTableIdUseCase
import app.util.CurrencyFormatter
import app.util.combine2
import app.util.combine5
import coroutines.CoroutinesDispatcherProvider
import domain.model.MenuGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import setting.GetSettingUseCase
import settings.MenuSetting

class MenuViewModel(
    private val orderId: Long,
    private val getMenusUseCase: GetMenusUseCase,
    private val getMenuItemUseCase: MenuUseCase,
    private val setOrderSelectedUseCase: SetOrderSelectedUseCase,
    private val getPackageByTableIdUseCase: GetPackageByTableIdUseCase,
    private val getSettingUseCase: GetSettingUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    observeOrderSelectedUseCase: ObserveBillUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * A failed lookup emits null, so every downstream consumer must treat the package as optional.
     */
    private val packageResult = liveData(coroutinesDispatcherProvider.io) {
        val orderPackage = getPackageByTableIdUseCase
            .execute(orderId)
            .successOr(null)
        emit(orderPackage)
    }

    private val menuNameType = liveData(coroutinesDispatcherProvider.io) {
        val setting = getSettingUseCase.execute(Unit)
            .successOr(null)
        emit(setting?.menuNameType)
    }

    /**
     * The order id is passed as the table id. A failed result becomes an empty list, so
     * hasOrderItems reports false and the total shows nothing ordered.
     */
    private val orderSelected = observeOrderSelectedUseCase.observeOrderSelected(
        tableId = orderId,
        coroutineDispatcher = coroutinesDispatcherProvider.io
    ).asLiveData().map { orderSelected ->
        orderSelected.successOr(listOf())
    }

    private val currency = liveData(coroutinesDispatcherProvider.io) {
        val branch = getBranchUseCase.execute(Unit).successOr(null)
        emit(branch?.currency)
    }

    /**
     * This is set only once, in init, and orderItems stays null until then.
     */
    private val menuResults = MutableLiveData<List<MenuGroup>>()

    private val _selectedRange = SingleLiveEvent<Pair<Long, Long>>()
    val selectedRange: LiveData<Pair<Long, Long>>
        get() = _selectedRange

    private val selectedMenuId = MutableLiveData<Long>()

    /**
     * menuResults.value is read at mapping time, so a later change to menuResults does not refresh
     * the name until the selected id changes again.
     */
    val menuName = selectedMenuId.map {
        menuResults.value
            ?.firstOrNull { menuGroup -> menuGroup.id == it }
            ?.name
    }

    private val _menuSelection = SingleLiveEvent<Long>()
    val menuSelection: LiveData<Long>
        get() = _menuSelection

    private val _orderSelection = SingleLiveEvent<Long>()
    val orderSelection: LiveData<Long>
        get() = _orderSelection

    val hasOrderItems = orderSelected.map { list -> list.isNotEmpty() }

    // Item count and formatted total, or null when nothing has been ordered
    val orderTotal = orderSelected.combine2(currency) { orderItems, currency ->
        val numberOfItems = orderItems?.sumOf { it.quantity }
        // An order with items whose quantities sum to zero is treated as nothing ordered, so the
        // total is hidden.
        if (numberOfItems == 0) return@combine2 null
        val total = orderItems?.map { it.quantity * it.price }
        // For example, quantity 2 at 3.5 plus quantity 1 at 5.0 gives the pair ("3", 12.0
        // formatted in the branch currency).
        Pair(numberOfItems.toString(), CurrencyFormatter.format(total?.sum() ?: 0.0, currency.orEmpty()))
    }

    /**
     * Missing inputs fall back to defaults: no selections become an empty list, no setting becomes
     * FIRST_NAME, and no currency becomes an empty string.
     */
    val orderItems = menuResults.combine5(
        orderSelected,
        packageResult,
        menuNameType,
        currency
    ) { menuGroups, orderSelected, orderPackage, menuNameType, currency ->
        if (menuGroups != null) {
            MenuGroupsMapper.map(
                MenuGroupsMapper.Params(
                    menuGroups,
                    orderSelected ?: emptyList(),
                    orderPackage,
                    menuNameType ?: MenuSetting.MenuNameType.FIRST_NAME,
                    currency ?: ""
                )
            )
        } else {
            // Without menu groups there is nothing to map, so the rows stay null.
            null
        }
    }

    init {
        viewModelScope.launch {
            val menus = withContext(coroutinesDispatcherProvider.io) {
                getMenusUseCase.execute(Unit).successOr(emptyList())
            }
            // Menus are assigned before the selected id so that the menuName lookup already finds
            // the first group.
            menuResults.value = menus
            // An empty menu list leaves no selection, so menuName never emits.
            if (menus.isNotEmpty()) selectedMenuId.value = menus.first().id

        }
    }

    fun updateMenuSelection() {
        // This re-emits the current selection and passes null if no menu has been selected yet.
        _menuSelection.value = selectedMenuId.value
    }

    fun selectMenu(menuId: Long) {
        viewModelScope.launch {
            try {
                val menuItem = withContext(coroutinesDispatcherProvider.io) {
                    getMenuItemUseCase.execute(menuId).successOrThrow()
                }
                // Out-of-stock items are ignored without any message.
                if (menuItem.isOutOfStock) return@launch
                _selectedRange.value = menuId to orderId
            } catch (e: Exception) {
                // Any failure, including a failed result raised by successOrThrow, goes to
                // handleError with a fallback text.
                handleError(e) {
                    showError(e.message ?: "Unknown Error")
                }
            }
        }
    }

    fun setSelectedMenuId(menuId: Long) {
        selectedMenuId.value = menuId
    }

    /**
     * Unlike setSelectedMenuId, this also fires orderSelection with the same id.
     */
    fun setMenuId(menuId: Long) {
        selectedMenuId.value = menuId
        _orderSelection.value = menuId
    }

    fun setOrderSelected(menuId: Long) {
        viewModelScope.launch {
            try {
                val menuItem = withContext(coroutinesDispatcherProvider.io) {
                    getMenuItemUseCase.execute(menuId).successOrThrow()
                }
                if (menuItem.isOutOfStock) return@launch
                // Items with option groups go through the range event so options can be chosen,
                // and items without options are added with quantity 1 at once.
                if (menuItem.optionGroups.isNotEmpty()) {
                    _selectedRange.value = menuId to orderId
                } else {
                    withContext(coroutinesDispatcherProvider.io) {
                        setOrderSelectedUseCase.execute(
                            SetOrderSelectedUseCase.Params(
                                menuId = menuId,
                                quantity = 1,
                                tableId = orderId
                            )
                        ).successOrThrow()
                    }
                }
            } catch (e: Exception) {
                // Errors from the lookup or from adding the item are reported the same way.
                handleError(e) {
                    showError(e.message ?: "Unknown Error")
                }
            }
        }
    }
}
