/*
 * Adds a menu item to a table's order or rewrites an existing order entry, depending on the mode.
 * execute first picks the menu id, then loads the bill, menu item and menu group, and works out a
 * price that drops to zero when the bill's package contains the item. It then looks up an existing
 * entry for that menu and table and compares its options, ingredients and description with the
 * request. In add mode with everything matching, only the quantity is raised; otherwise a full
 * OrderSelected is built and passed to updateParticipant.
 */
package app.bill3

import app.bill.OrderIngredient
import app.bill.OrderOption
import app.bill.OrderSelected
import app.bill3.SetOrderSelectedUseCase.Mode.ADD_MODE
import app.common.LocalClock
import app.convert.OptionMapper
import app.convert.TableMapper
import app.menu.MenuRepository
import app.packages2.PackageRepository
import app.util.DateFormatter
import app.util.RandomStringGenerator
import coroutines.UseCase
import domain.model.MenuItem

/**
 * Use case that adds a selected menu item to a table's order, or updates an existing one.
 * When an identical item is already selected in add mode, only its quantity is increased.
 */
class SetOrderSelectedUseCase constructor(
    private val billRepository: BillRepository,
    private val menuRepository: MenuRepository,
    private val packageRepository: PackageRepository,
    private val timeProvider: LocalClock,
) : UseCase<SetOrderSelectedUseCase.Params, Unit>() {

    /**
     * orderSelectedId is read only in EDIT_MODE, and menuId only in ADD_MODE. An empty description
     * is treated as no description.
     */
    data class Params(
        val menuId: Long,
        val quantity: Int,
        val menuOptions: List<MenuOptionParam>? = null,
        val menuIngredients: List<MenuIngredientParam>? = null,
        val tableId: Long,
        val description: String = "",
        val orderSelectedId: String = "",
        val type: Mode = ADD_MODE
    )

    /**
     * price and quantity feed the option surcharge, and menuOptionGroupId is used to fetch the
     * group that holds the option's display name.
     */
    data class MenuOptionParam(
        val id: Long,
        val menuOptionGroupId: Long,
        val quantity: Int,
        val price: Double,
        val optionGroupSequence: Int
    )

    data class MenuIngredientParam(
        val id: Long,
        val name: String
    )

    /**
     * ADD_MODE generates a fresh id and may merge into a matching entry; EDIT_MODE keeps the given
     * id and never merges.
     */
    enum class Mode {
        ADD_MODE, EDIT_MODE
    }

    override suspend fun execute(parameters: Params) {
        val tempOrderSelectedId = parameters.orderSelectedId
        // In EDIT_MODE parameters.menuId is ignored and the menu id comes from the stored order,
        // so an edit cannot move an entry to another menu item.
        val menuIdToUse = if (parameters.type == ADD_MODE) {
            parameters.menuId
        } else {
            billRepository.getOrderSelectedById(tempOrderSelectedId).menuId
        }
        val bill = billRepository.getBillById(parameters.tableId)
        val menuItem = menuRepository.getOrder(menuIdToUse)
        val menu = menuRepository.getTable(menuItem.menuGroupId)

        // Both calls fetch the bill's package separately and test the same menu id, so the zero
        // price and the package flag always agree.
        val price = mapPackageMenuPrice(bill.packageId, menuItem)
        val isMenuPackage = getIsPackageMenu(bill.packageId, menuItem)

        // Find existing order
        val menuOrderSelected = billRepository.findParticipantByRange(
            Pair(
                menuIdToUse,
                parameters.tableId
            )
        )

        // Map options and ingredients
        val menuOptionsSelected = menuOrderSelected?.options ?: emptyList()
        // A null option list stays null here and is compared as an empty list, so a request
        // without options matches an entry without options.
        val mappedParameterOptions = mapMenuOptions(parameters.menuOptions)
        // The comparison ignores order: equal sizes plus containsAll, relying on OrderOption
        // equality.
        val isSameParamOptions = menuOptionsSelected.sameOptions(
            mappedParameterOptions ?: emptyList()
        )

        val ingredientsSelected = menuOrderSelected?.ingredients ?: emptyList()
        val mappedParameterIngredients = mapMenuIngredients(parameters.menuIngredients)
        val isSameParamIngredients = ingredientsSelected.sameIngredients(
            mappedParameterIngredients ?: emptyList()
        )

        // An empty request description becomes null, so it matches a stored entry whose
        // description is null.
        val description = menuOrderSelected?.description
        val mappedDescription =
            if (parameters.description.isNotEmpty()) parameters.description else null
        val isSameDescription = description == mappedDescription

        // If the same item exists and all attributes match, just increment quantity
        if (menuOrderSelected != null &&
            isSameParamOptions &&
            isSameParamIngredients &&
            isSameDescription &&
            parameters.type == ADD_MODE
        ) {
            // Only the quantity changes; price, options and description of the stored entry are
            // left as they were.
            billRepository.updateItemQuantity(
                menuOrderSelected.id,
                menuOrderSelected.quantity + parameters.quantity
            )
        } else {
            // Generate unique ID for new item
            val uniqueId = if (parameters.type == ADD_MODE) {
                // The new id is built from the current time and locale plus a three-character
                // random suffix.
                DateFormatter.formatWithRandomSuffix(
                    timeProvider.now(),
                    timeProvider.locale,
                    RandomStringGenerator.instance.randomString(3)
                )
            } else {
                // Edit mode reuses the caller's id, so the rebuilt entry carries the same id as
                // the one being edited.
                tempOrderSelectedId
            }

            // Create and update or insert the order
            val orderSelected = OrderSelected(
                id = uniqueId,
                menuId = menuIdToUse,
                menuGroupId = menuItem.menuGroupId,
                billId = bill.billId,
                menuName = menuItem.name,
                menuNameSecond = menuItem.nameSecond,
                quantity = parameters.quantity,
                tableId = parameters.tableId,
                price = if (isMenuPackage) 0.0 else calculateOptionsPrice(price, parameters.menuOptions ?: emptyList()),
                priceNonOption = price,
                isVariablePrice = menuItem.isVariablePrice,
                options = mapMenuOptions(parameters.menuOptions),
                ingredients = mapMenuIngredients(parameters.menuIngredients),
                description = mappedDescription,
                imageKey = menuItem.image,
                isNonVat = menuItem.isNonVat,
                menuGroupName = menu.name
            )
            billRepository.updateParticipant(orderSelected)
        }
    }

    /**
     * Each ingredient is converted by TableMapper; a null list is returned as null, not empty.
     */
    private fun mapMenuIngredients(menuIngredients: List<MenuIngredientParam>?): List<OrderIngredient>? {
        return menuIngredients?.map { menuIngredient ->
            TableMapper.INSTANCE.toTable(menuIngredient)
        }
    }

    private suspend fun mapMenuOptions(
        menuOptions: List<SetOrderSelectedUseCase.MenuOptionParam>?
    ): List<OrderOption>? {
        // The option name is looked up within the group fetched by menuOptionGroupId and falls
        // back to "" when no option id matches; the group name is passed to the mapper as well.
        return menuOptions?.map { menuOption ->
            val receipt = menuRepository.getReceipt(menuOption.menuOptionGroupId)
            val menuOptionName = receipt.options.find { it.id == menuOption.id }?.name ?: ""
            return@map OptionMapper.INSTANCE.toOption(
                OptionMapper.OptionParams(menuOption, menuOptionName, receipt.name)
            )
        }
    }

    // Base price plus each option's price multiplied by its quantity
    private fun calculateOptionsPrice(
        price: Double,
        menuOptions: List<MenuOptionParam>
    ): Double {
        // For example a base price of 50.0 with options priced 10.0 × 2 and 5.0 × 1 gives 50.0 +
        // 20.0 + 5.0 = 75.0. execute skips this for package items and stores 0.0.
        return price + menuOptions.sumOf { it.price * it.quantity }
    }

    private fun List<OrderOption>.sameOptions(
        mappedParameterOptions: List<OrderOption>
    ): Boolean {
        // Entries with different sizes are never treated as the same, whatever their contents.
        return this.size == mappedParameterOptions.size && this.containsAll(
            mappedParameterOptions
        )
    }

    private fun List<OrderIngredient>.sameIngredients(
        mappedParameterIngredients: List<OrderIngredient>
    ): Boolean {
        return this.size == mappedParameterIngredients.size && this.containsAll(
            mappedParameterIngredients
        )
    }

    private suspend fun mapPackageMenuPrice(
        packageId: Long?,
        menuItem: MenuItem,
    ): Double {
        // Without a package the menu price is used as is; with one, the price is 0.0 only when the
        // package lists this menu id.
        return if (packageId == null) {
            menuItem.price
        } else {
            val servicePackage =
                packageRepository.getPackageById(packageId)
            return if (servicePackage.menus.find { it.menuId == menuItem.menuId } != null) {
                0.0
            } else {
                menuItem.price
            }
        }
    }

    /**
     * Returns true only when the bill has a package and that package lists the item's menu id.
     */
    private suspend fun getIsPackageMenu(
        packageId: Long?,
        menuItem: MenuItem,
    ): Boolean {
        return if (packageId == null) {
            false
        } else {
            val servicePackage =
                packageRepository.getPackageById(packageId)
            servicePackage.menus.find { it.menuId == menuItem.menuId } != null
        }
    }
}
