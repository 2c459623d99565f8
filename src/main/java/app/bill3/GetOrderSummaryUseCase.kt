/*
 * Builds an order-summary request for one bill, sends it through the bill repository's addItem,
 * and returns the OrderSummary that call yields. It refuses to run offline, then gathers the
 * branch, the staff profile, the bill and every menu group before mapping the order lines.
 */
package app.bill3

import app.bill.OrderItem
import app.bill.OrderSummary
import app.branch.Branch
import app.convert.BillPackageMapper
import app.convert.ItemParamsMapper
import api.ApiException
import app.menu.MenuRepository
import core.NetworkStateRepository
import app.restaurant.RestaurantRepository
import app.staff.Employee
import coroutines.UseCase
import domain.model.MenuGroup
import domain.model.MenuItem
import login.StaffRepository
import app.order.GetOrderSummaryForm

class GetOrderSummaryUseCase(
    private val billRepository: BillRepository,
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val menuRepository: MenuRepository,
    private val networkStateRepository: NetworkStateRepository
) :
    UseCase<Long, OrderSummary>() {
    override suspend fun execute(billId: Long): OrderSummary {
        // This check runs before any repository call, so an offline caller gets an ApiException
        // and nothing is fetched or sent.
        if (networkStateRepository.isConnected().not()) {
            throw ApiException()
        }
        val restaurant: Branch = restaurantRepository.getRestaurantInfo()
        val employee: Employee = staffRepository.fetchProfile()
        val employeeName = employee.name
        val orderSelected = billRepository.getBillById(billId)
        val tables: List<MenuGroup> = menuRepository.getTables()
        // Merges every group's items into one list. If two groups share a menuId, the lookup below
        // picks the item from the earlier group.
        val menuList: MutableList<MenuItem> = mutableListOf()
        tables.forEach { menuTable ->
            menuList.addAll(menuTable.menuItems)
        }
        val params = GetOrderSummaryForm(
            branchId = restaurant.id,
            branchUUID = restaurant.uuid,
            menus = orderSelected.orders.filter { !it.isCancel }
                .mapIndexed { index, orderItem: OrderItem ->
                    val selectedMenu =
                        menuList.firstOrNull { menuItem: MenuItem ->
                            menuItem.menuId == orderItem.menuId
                        }
                    // Positions count only the non-cancelled lines, starting at 1. For example,
                    // orders [A, cancelled B, C] give A position 1 and C position 2. selectedMenu
                    // is null when no menu item has the order's menuId.
                    val params = ItemParamsMapper.Params(
                        orderItem,
                        selectedMenu,
                        employeeName,
                        index + 1
                    )
                    ItemParamsMapper.INSTANCE.toRequest(
                        params
                    )
                },
            // Packages are only sent for buffet restaurants when the bill has a package
            packages = orderSelected.packageId.takeIf { restaurant.counterType == Branch.CounterType.BUFFET }
                ?.let {
                    // Each bill item becomes one package entry, paired with the bill's package id.
                    billRepository.getBillItems(billId).map { billPackage ->
                        BillPackageMapper.INSTANCE.toBillItem(
                            BillPackageMapper.PackageParams(orderSelected.packageId!!, billPackage)
                        )
                    }
                }
        )
        // The result comes from the repository's addItem call, not from the form built here.
        return billRepository.addItem(params)
    }
}
