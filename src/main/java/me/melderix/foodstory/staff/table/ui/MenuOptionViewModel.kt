/*
 * Drives the screen for picking a menu item's options, ingredients and quantity, pricing the
 * choice and saving it as an order line. Startup fetches the device type, then loads the menu item
 * either directly or via an existing selected order whose earlier choices are pre-filled. Loading
 * fills the LiveData fields and starts setMenuPrice, which reads the table's bill and package to
 * set the base price. Every user handler replaces the option or ingredient list with an edited
 * copy, then re-runs validateOptions and updatePriceText as needed. The plain fields
 * (packageOptions, basePrice, packageApplied, currency, deviceType) are filled during loading and
 * read by every later handler, so the handlers depend on loading having finished.
 */
package me.melderix.foodstory.staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill.OrderIngredient
import app.bill.OrderOption
import app.bill.OrderSelected
import app.bill3.GetBillDetailUseCase
import app.bill3.GetBillUseCase
import app.bill3.GetRestaurantUseCase
import app.bill3.SetOrderSelectedUseCase
import app.branch.OsType
import coroutines.CoroutinesDispatcherProvider
import domain.menu.MenuIngredientGroup
import domain.menu.MenuOptionGroupPayload
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import mapper.IngredientOptionMapper
import app.mapper2.MenuIngredientGroupMapper
import app.mapper2.MenuOptionGroupMapper
import mapper.MultiSelectOptionMapper
import mapper.SingleSelectOptionMapper
import app.ui.IngredientItem as UiMenuIngredient
import app.ui.IngredientItem.IngredientOptionItem as IngredientOption
import app.ui.IngredientItem.IngredientType
import app.ui.OptionItem as UiMenuOptionGroup
import app.ui.OptionItem.OptionMultiSelectItem as OptionMultiSelect
import app.ui.OptionItem.OptionSingleItem as OptionSingle
import app.ui.OptionItem.OptionType
import app.menu.MenuUseCase
import app.network3.successOrThrow
import app.packages2.GetPackageUseCase
import app.restaurant.GetRestaurantStatusUseCase
import app.util.CurrencyFormatter

/**
 * UI state lives in private MutableLiveData fields exposed read-only by the getters below; option
 * group rules (required, multi-select, maximum) are looked up by group id in packageOptions rather
 * than read from the UI rows.
 */
class MenuOptionViewModel(
    private val param: Param,
    private val getMenuItemUseCase: MenuUseCase,
    private val getBillByTableIdUseCase: GetBillUseCase,
    private val getPackageByPackageIdUseCase: GetPackageUseCase,
    private val setOrderSelectedUseCase: SetOrderSelectedUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    private val getOrderSelectedByOrderId: GetBillDetailUseCase,
    private val getDeviceTypeUseCase: GetRestaurantStatusUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * A non-zero menuId means adding a new line for that menu; zero means editing the selected
     * order named by orderSelectedId, whose own menuId is then used.
     */
    data class Param(
        val menuId: Long,
        val tableId: Long,
        val orderSelectedId: String
    )

    /**
     * Set to true only when the bill's package contains this menu item, and never set back, so
     * from then on every total shows zero.
     */
    private var packageApplied = false
    /**
     * Stays 0.0 until setMenuPrice resolves; after that it is the menu price, or 0.0 when the
     * package covers the item.
     */
    private var basePrice: Double = 0.0
    /**
     * Holds the most recently computed total, starting at the plain menu price during loading.
     */
    private var totalPrice: Double = 0.0
    /**
     * The menu's option group definitions, searched by id for isRequired, isMultiSelect and
     * maxQuantity.
     */
    private var packageOptions = listOf<MenuOptionGroupPayload>()
    /**
     * Empty until the branch is loaded in getMenuItem.
     */
    private var currency: String = ""
    /**
     * Defaults to IOS until the fetch in init returns; it changes both the option mapping and the
     * required-group rule in validateOptions.
     */
    private var deviceType: OsType = OsType.IOS

    private val menuName = MutableLiveData<String>()
    private val priceText = MutableLiveData<String>()
    private val menuDescription = MutableLiveData<String>()
    /**
     * Kept as text because setQuantity stores raw input; every reader parses it with toIntOrNull
     * and falls back to 1.
     */
    private val quantity = MutableLiveData("1")
    private val totalText = MutableLiveData<String>()
    private val menuOptionGroups = MutableLiveData<List<UiMenuOptionGroup>>()
    private val allRequiredSelected = MutableLiveData<Boolean>()
    /**
     * Fires once after each successful save in orderMenu.
     */
    private val orderSuccessEvent = SingleLiveEvent<Unit>()
    private val menuIngredients = MutableLiveData<List<UiMenuIngredient>>()
    private val itemTitle = MutableLiveData<String>()

    /**
     * The device type is fetched before any menu loading because updateOptionGroups and
     * validateOptions both read it.
     */
    init {
        viewModelScope.launch {
            try {
                deviceType = withContext(coroutinesDispatcherProvider.io)
                { getDeviceTypeUseCase.execute(Unit).successOrThrow() }

                // A menuId of 0L selects the edit path, which first loads the saved order.
                if (param.menuId != 0L) getMenuItem(param.menuId)
                else getOrderSelected(param.orderSelectedId)
            } catch (exception: Exception) {
                exception.handleException { postMessage(it.message ?: "Unknown Error") }
            }
        }
    }

    /**
     * When orderSelected is given (edit path) its description, quantity, options and ingredients
     * are pre-filled into the lists. The option list is set before validateOptions because
     * validation reads menuOptionGroups. setMenuPrice launches its own coroutine, so this returns
     * before the final price is known.
     */
    private suspend fun getMenuItem(menuId: Long, orderSelected: OrderSelected? = null) {
        try {
            val menuItem = withContext(coroutinesDispatcherProvider.io)
            { getMenuItemUseCase.execute(menuId).successOrThrow() }

            currency = withContext(coroutinesDispatcherProvider.io)
            { getBranchUseCase.execute(Unit).successOrThrow().currency }

            packageOptions = menuItem.optionGroups
            totalPrice = menuItem.price
            menuName.value = menuItem.name
            menuDescription.value = menuItem.description
            // A provisional total; updatePriceText in setMenuPrice replaces it once the package
            // check is done.
            totalText.value = CurrencyFormatter.format(menuItem.price, currency)
            itemTitle.value = orderSelected?.description.orEmpty()
            if (orderSelected != null) quantity.value = orderSelected.quantity.toString()

            updateOptionGroups(menuItem.optionGroups, orderSelected?.options)
            updateIngredients(menuItem.ingredientGroup, orderSelected?.ingredients)
            setMenuPrice(menuId, menuItem.price)

            validateOptions()
        } catch (exception: Exception) {
            exception.handleException { postMessage(it.message ?: "Unknown Error") }
        }
    }

    /**
     * Edit path: loads the saved order, then its menu item with that order passed in for
     * pre-filling.
     */
    private suspend fun getOrderSelected(selectedOrderId: String) {
        try {
            val orderSelected = withContext(coroutinesDispatcherProvider.io)
            { getOrderSelectedByOrderId.execute(selectedOrderId).successOrThrow() }

            getMenuItem(orderSelected.menuId, orderSelected)
        } catch (exception: Exception) {
            exception.handleException { postMessage(it.message ?: "Unknown Error") }
        }
    }

    private fun updateIngredients(
        menuIngredientGroup: MenuIngredientGroup?,
        selectedIngredients: List<OrderIngredient>?
    ) {
        // With no ingredient group the ingredient list stays unset, so buildIngredientOptions
        // later returns null.
        if (menuIngredientGroup == null) return
        val menuIngredientParams = MenuIngredientGroupMapper
            .Params(menuIngredientGroup, selectedIngredients)
        menuIngredients.value = MenuIngredientGroupMapper.map(menuIngredientParams)
    }

    private fun updateOptionGroups(
        packageOptionGroups: List<MenuOptionGroupPayload>,
        selectedOptions: List<OrderOption>?
    ) {
        val menuOptionGroupParams = MenuOptionGroupMapper.MenuOptionGroupParams(
            packageOptionGroups, selectedOptions, deviceType
        )
        val mappedOptionGroups = MenuOptionGroupMapper.toMenuOptionGroups(menuOptionGroupParams)
        menuOptionGroups.value = mappedOptionGroups
    }

    /**
     * Only groups that are both required and multi-select are checked; single-select groups never
     * affect the flag. With no such groups the result is true. On ANDROID a group passes with a
     * total quantity of at least 1; on IOS it must equal maxQuantity when one is set. Example:
     * maxQuantity 3 and selected rows at 2 and 1 give 3 and pass on both; rows at 2 alone pass on
     * ANDROID but fail on IOS.
     */
    private fun validateOptions() {
        var result = true
        packageOptions.forEach { packageOption ->
            if (packageOption.isRequired && packageOption.isMultiSelect) {
                // Despite its name this is the summed quantity of the group's selected rows, not a
                // list of ids.
                val selectedIds = menuOptionGroups.value.orEmpty()
                    .filter { it.type == OptionType.OPTION_MULTISELECT }
                    .map { it as OptionMultiSelect }
                    .filter { packageOption.id == it.menuOptionGroupId && it.isSelected }
                    .sumOf { it.quantity.toInt() }

                result = result && when (deviceType) {
                    OsType.ANDROID -> selectedIds >= 1
                    OsType.IOS -> {
                        val maximum = packageOption.maxQuantity
                        maximum?.let { selectedIds == maximum } ?: (selectedIds >= 1)
                    }
                }
            }
        }

        allRequiredSelected.value = result
    }

    /**
     * Commas are stripped before parsing, so a price of "1,250.50" with quantity 2 adds 2501.0; a
     * null or unparseable price adds 0.
     */
    private fun sumMultiSelectPrice(): Double {
        var sum = 0.0

        menuOptionGroups.value
            .orEmpty()
            .filter { it.type == OptionType.OPTION_MULTISELECT }
            .map { it as OptionMultiSelect }
            .filter { it.isSelected }
            .forEach {
                val price = it.price?.replace(",", "")?.toDoubleOrNull() ?: 0.0
                sum += (price * it.quantity.toInt())
            }

        return sum
    }

    /**
     * Same parsing rule as the multi-select sum; single rows carry quantity "1" when selected, so
     * each adds its price once.
     */
    private fun sumSingleSelectPrice(): Double {
        var sum = 0.0
        menuOptionGroups.value
            .orEmpty()
            .filter { it.type == OptionType.OPTION_SINGLE }
            .map { it as OptionSingle }
            .filter { it.isSelected }
            .forEach {
                val price = it.price?.replace(",", "")?.toDoubleOrNull() ?: 0.0
                sum += (price * it.quantity.toInt())
            }

        return sum
    }

    /**
     * Options are added per unit before multiplying: base 100.0, options 25.0, quantity 3 gives
     * 375.0.
     */
    private fun calculateTotal(basePrice: Double, selectedPrice: Double, quantity: Int) =
        (basePrice + selectedPrice) * quantity

    /**
     * When the package covers the item the total shows zero whatever the options or quantity;
     * otherwise it uses the basePrice field, which is still 0.0 if called before setMenuPrice has
     * finished.
     */
    private fun updatePriceText() {
        val price = if (packageApplied) {
            CurrencyFormatter.format(0.0, currency)
        } else {
            val selectedPrice = sumSingleSelectPrice() + sumMultiSelectPrice()
            val basePrice = basePrice
            // Input such as "" or "abc" counts as 1.
            val quantity = quantity.value?.toIntOrNull() ?: 1
            totalPrice = calculateTotal(basePrice, selectedPrice, quantity)
            CurrencyFormatter.format(totalPrice, currency)
        }
        totalText.value = price
    }

    /**
     * Returns null when ingredients were never loaded and an empty list when none are selected;
     * only INGREDIENT_OPTION rows are sent.
     */
    private fun buildIngredientOptions(): List<SetOrderSelectedUseCase.MenuIngredientParam>? {
        val menuIngredientParams = menuIngredients.value
            ?.filter { it.type == IngredientType.INGREDIENT_OPTION }
            ?.map { it as IngredientOption }
            ?.filter { it.isSelected }
            ?.map { IngredientOptionMapper.map(it) }

        return menuIngredientParams
    }

    /**
     * Both kinds are merged and ordered by optionGroupSequence; sortedBy is stable, so within the
     * same sequence multi-select entries stay ahead of single-select ones.
     */
    private fun buildSelectedOptions(): List<SetOrderSelectedUseCase.MenuOptionParam> {
        val multiSelectParams = menuOptionGroups.value
            .orEmpty()
            .filter { it.type == OptionType.OPTION_MULTISELECT }
            .map { it as OptionMultiSelect }
            .filter { it.isSelected }
            .map { MultiSelectOptionMapper.map(it) }

        val singleSelectParams = menuOptionGroups.value
            .orEmpty()
            .filter { it.type == OptionType.OPTION_SINGLE }
            .map { it as OptionSingle }
            .filter { it.isSelected }
            .map { SingleSelectOptionMapper.map(it) }

        val selectedOptions = multiSelectParams + singleSelectParams
        return selectedOptions.sortedBy { it.optionGroupSequence }
    }

    /**
     * Runs in its own coroutine after the menu loads. Without a package on the table's bill the
     * full menu price applies; with a package that includes this menu id the item is free and
     * packageApplied is set; otherwise the full price applies.
     */
    private fun setMenuPrice(menuId: Long, menuPrice: Double) {
        viewModelScope.launch {
            try {
                // check package
                val bill = withContext(coroutinesDispatcherProvider.io)
                { getBillByTableIdUseCase.execute(param.tableId).successOrThrow() }

                if (bill.packageId == null) {
                    basePrice = menuPrice
                    priceText.value = CurrencyFormatter.format(menuPrice, currency)
                } else {
                    val packageResult = withContext(coroutinesDispatcherProvider.io)
                    { getPackageByPackageIdUseCase.execute(bill.packageId!!).successOrThrow() }

                    // Package membership is decided only by matching the menu id.
                    val menu = packageResult.menus.find { packageMenu -> packageMenu.id == menuId }
                    priceText.value = if (menu != null) {
                        packageApplied = true
                        basePrice = 0.0
                        CurrencyFormatter.format(0.0, currency)
                    } else {
                        basePrice = menuPrice
                        CurrencyFormatter.format(menuPrice, currency)
                    }
                }
                // Recomputes the total now that basePrice is known, adding any options already
                // pre-selected.
                updatePriceText()
            } catch (exception: Exception) {
                exception.handleException { postMessage(it.message ?: "Unknown Error") }
            }
        }
    }

    /**
     * The index must point into the current list; rows that are not IngredientOption are left
     * unchanged, and nothing happens when the list is unset.
     */
    fun setIngredientSelected(ingredientIndex: Int, isSelected: Boolean) {
        val updatedIngredients =
            menuIngredients.value.orEmpty()
                .toMutableList()

        val ingredientItem = menuIngredients.value?.get(ingredientIndex)
                as? IngredientOption ?: return

        updatedIngredients[ingredientIndex] = ingredientItem.copy(isSelected = isSelected)
        menuIngredients.value = updatedIngredients
    }

    /**
     * For multi-select rows only: the row at optionGroupIndex must be an OptionMultiSelect or the
     * cast throws. Deselecting is always allowed; selecting is ignored once the group total equals
     * maxQuantity. Example: maxQuantity 2 with two rows at 1 blocks a third. Selecting sets
     * quantity "1" and deselecting sets "0". An unknown group id changes nothing.
     */
    fun setOptionSelected(optionGroupId: Long, isSelected: Boolean, optionGroupIndex: Int) {
        val updatedOptionGroups = menuOptionGroups.value.orEmpty().toMutableList()
        val optionGroup = packageOptions.find { packageOption -> packageOption.id == optionGroupId }
            ?: return

        val selectedAmount = countMultiSelectQuantity(optionGroupId)
        val optionMaxQuantity = optionGroup.maxQuantity
        // Check for maximum selected
        if (optionMaxQuantity == null || selectedAmount != optionMaxQuantity || !isSelected) {
            val optionSelectedMulti = menuOptionGroups.value?.get(optionGroupIndex) as OptionMultiSelect
            updatedOptionGroups[optionGroupIndex] = optionSelectedMulti.copy(
                quantity = if (isSelected) "1" else "0",
                isSelected = isSelected
            )
            menuOptionGroups.value = updatedOptionGroups
            validateOptions()
            updatePriceText()
        }
    }

    /**
     * In a required group the tapped option becomes the only selected one. In an optional group,
     * tapping the already selected option clears it, and tapping another moves the selection: with
     * option 5 selected, tapping 5 leaves none, tapping 6 selects only 6. validateOptions is not
     * called because it ignores single-select groups.
     */
    fun selectSingleOption(optionId: Long, optionGroupId: Long) {
        val optionGroups = menuOptionGroups.value ?: return
        menuOptionGroups.value =
            optionGroups.map { item ->
                if (item.type == OptionType.OPTION_SINGLE) {
                    val option = item as OptionSingle
                    val packageOptionGroup =
                        packageOptions.find { packageOption -> packageOption.id == optionGroupId }
                            ?: return

                    val required = packageOptionGroup.isRequired
                    val menuOptionGroupId = item.menuOptionGroupId
                    if (menuOptionGroupId == optionGroupId) {
                        val selected = if (required) option.id == optionId
                        else !option.isSelected && option.id == optionId
                        option.copy(quantity = if (selected) "1" else "0", isSelected = selected)
                    } else item
                } else item
            }

        updatePriceText()
    }

    /**
     * Sums every multi-select row in the group, selected or not, so it counts correctly only while
     * unselected rows hold "0", as setOptionSelected writes.
     */
    private fun countMultiSelectQuantity(optionGroupId: Long) = menuOptionGroups.value.orEmpty()
        .filter { it.type == OptionType.OPTION_MULTISELECT }
        .map { it as OptionMultiSelect }
        .filter { it.menuOptionGroupId == optionGroupId }
        .sumOf { it.quantity.toInt() }

    /**
     * Stops at 1; taking a row to zero is done by deselecting it through setOptionSelected. The
     * row at the index must be an OptionMultiSelect.
     */
    fun decreaseMultiSelectCount(optionGroupIndex: Int) {
        val optionSelectedMulti = menuOptionGroups.value?.get(optionGroupIndex)
                as OptionMultiSelect
        val quantity = optionSelectedMulti.quantity.toInt()
        if (quantity == 1) return

        val updatedOptionGroups = menuOptionGroups.value.orEmpty().toMutableList()
        updatedOptionGroups[optionGroupIndex] =
            optionSelectedMulti.copy(quantity = (quantity - 1).toString())
        menuOptionGroups.value = updatedOptionGroups
        validateOptions()
        updatePriceText()
    }

    /**
     * Stops when the group total already equals maxQuantity or this row reaches 999. Example:
     * maxQuantity 3 with rows at 2 and 1 blocks any further increase.
     */
    fun increaseMultiSelectCount(optionGroupId: Long, optionGroupIndex: Int) {
        val optionSelectedMulti =
            menuOptionGroups.value?.get(optionGroupIndex) as OptionMultiSelect
        val maxQuantity = packageOptions.find { option -> option.id == optionGroupId }?.maxQuantity
        val quantity = optionSelectedMulti.quantity.toInt()
        val optionSelectedAmount = countMultiSelectQuantity(optionGroupId)
        if ((maxQuantity != null && optionSelectedAmount == maxQuantity) || quantity == 999) return

        val updatedOptionGroups = menuOptionGroups.value.orEmpty().toMutableList()
        updatedOptionGroups[optionGroupIndex] =
            optionSelectedMulti.copy(quantity = (quantity + 1).toString())
        menuOptionGroups.value = updatedOptionGroups
        validateOptions()
        updatePriceText()
    }

    fun decreaseQuantity() {
        // Stops at 1. Text that is not a number counts as 1.
        val current = quantity.value?.toIntOrNull() ?: 1
        if (current > 1) {
            quantity.value = (current - 1).toString()
            updatePriceText()
        }
    }

    /**
     * Stops at 999; a non-numeric value counts as 1, so one press makes it "2".
     */
    fun increaseQuantity() {
        val current = quantity.value?.toIntOrNull() ?: 1
        if (current != 999) {
            quantity.value = (current + 1).toString()
            updatePriceText()
        }
    }

    /**
     * Stores the text unchecked; non-numeric input counts as 1 both in the total and in the saved
     * order.
     */
    fun setQuantity(quantity: String) {
        this.quantity.value = quantity
        updatePriceText()
    }

    /**
     * Each getter returns its field typed as LiveData, so observers can read but not set it.
     */
    fun getMenuName(): LiveData<String> = menuName

    fun getPriceText(): LiveData<String> = priceText

    fun getMenuDescription(): LiveData<String> = menuDescription

    fun getQuantity(): LiveData<String> = quantity

    fun getTotalText(): LiveData<String> = totalText

    fun getMenuOptionGroups(): LiveData<List<UiMenuOptionGroup>> = menuOptionGroups

    fun getAllRequiredSelected(): LiveData<Boolean> = allRequiredSelected

    fun getItemTitle(): LiveData<String> = itemTitle

    fun getIngredients(): LiveData<List<UiMenuIngredient>> = menuIngredients

    fun getOrderSuccess(): LiveData<Unit> = orderSuccessEvent

    /** The receiver form of [handleException] this class calls. */
    private fun Exception.handleException(handler: (Exception) -> Unit) = handleException(this, handler)

    /**
     * ADD_MODE when a menuId was given, EDIT_MODE otherwise, with param.menuId sent as is.
     * Options, ingredients and quantity are read from the current state when the request is built.
     * The success event fires only if the use case succeeds; on failure a message is posted
     * instead.
     */
    fun orderMenu(menuDescription: String) {
        viewModelScope.launch {
            try {
                val mode = if (param.menuId != 0L) SetOrderSelectedUseCase.Mode.ADD_MODE
                else SetOrderSelectedUseCase.Mode.EDIT_MODE

                withContext(coroutinesDispatcherProvider.io) {
                    setOrderSelectedUseCase.execute(
                        SetOrderSelectedUseCase.Params(
                            menuId = param.menuId,
                            quantity = quantity.value?.toIntOrNull() ?: 1,
                            menuOptions = buildSelectedOptions(),
                            menuIngredients = buildIngredientOptions(),
                            tableId = param.tableId,
                            description = menuDescription,
                            orderSelectedId = param.orderSelectedId,
                            type = mode
                        )
                    ).successOrThrow()
                }

                orderSuccessEvent.value = Unit
            } catch (exception: Exception) {
                exception.handleException { postMessage(it.message ?: "Unknown Error") }
            }
        }
    }
}
