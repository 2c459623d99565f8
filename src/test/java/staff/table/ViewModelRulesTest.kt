package staff.table

import actions.ActionsRepository
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.bill.Bill
import app.bill.OrderItem
import app.bill.OrderSelected
import app.bill3.BillRepository
import app.bill3.GetBillDetailUseCase
import app.bill3.GetBillUseCase
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillByTableIdUseCase
import app.bill3.ObserveBillsUseCase2
import app.bill3.SetOrderSelectedUseCase
import app.bill3.SetVariablePriceUseCase
import app.branch.Branch
import app.branch.OsType
import app.common.LocalClock
import app.menu.MenuRepository
import app.menu.MenuUseCase
import app.menu.type.MenuItemType
import app.model.Table
import app.orderselected.viewmodel.SetVariablePriceViewModel
import app.qrpayment.viewmodel.QrCodePaymentViewModel
import app.remote2.CheckQrPaymentStatusUseCase
import app.remote2.GetQrPaymentUseCase
import app.remote2.OrderRemoteSource
import app.payment.forms.CheckQrPaymentStatusForm
import app.payment.forms.GetQrPaymentForm
import app.remote2.UpdateQrPaymentStatusUseCase
import app.restaurant.GetRestaurantDetailUseCase
import app.branch.Restaurant
import app.serve.error.RequestBillTimeoutException
import payment.PaymentStatus
import payment.QrPayment
import app.packages2.GetPackageUseCase
import app.packages2.PackageRepository
import app.restaurant.GetRestaurantStatusUseCase
import app.restaurant.RestaurantRepository
import app.settings.SettingsProfileRepository
import app.staff.Employee
import app.table.domain.CheckGuestAmountOpenTableUseCase
import app.table.domain.GetTableUseCase
import app.table.domain.GetTablesUseCase
import app.table.domain.OpenTableUseCase
import app.table.domain.TableRepository
import app.ui.OptionItem
import app.ui.TableState
import app.ui.TableState.TableStatus
import coroutines.CoroutinesDispatcherProvider
import domain.menu.MenuOptionGroupPayload
import domain.menu.MenuOptionPayload
import domain.model.MenuItem
import form.OpenTableForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import login.StaffRepository
import me.melderix.foodstory.staff.table.ui.MenuOptionViewModel
import mi.SharedPrefsSettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import setting.GetSettingUseCase
import settings.MenuSetting
import settings.SettingRepository
import staff.table.ui.SettingViewModel
import staff.table.ui.TableEventBus
import staff.table.ui.TableViewModel
import staff.table.view.OpenTableViewModel
import testing.fake
import tracking.TrackActivityUseCase
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase
import usecase.UpdateSettingEnableRequestInvoiceUseCase
import usecase.UpdateSettingMenuNameUseCase
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The rules the table, menu-option, variable-price and settings view models hold. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    private val dispatchers = CoroutinesDispatcherProvider(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
    private val table = Table(3, 12, "T3", 1, 4, 1)
    private val thb = Branch(5, "Branch", "uuid-5", "", Branch.CounterType.FULL_RESTAURANT, "THB", null, false, false)
    private val clock = object : LocalClock {
        override fun getLocalTime(): LocalTime = LocalTime.NOON
        override fun getTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")
        override fun getLocale(): Locale = Locale.US
        override fun now(): Date = Date(0)
    }

    /** Runs the main looper until the value satisfies [until] (observed meanwhile, as a screen would). */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { it != null }): T? {
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            val deadline = System.currentTimeMillis() + 5_000
            while (!until(value)) {
                check(System.currentTimeMillis() < deadline) { "no such value; last: $value" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return value
        } finally {
            removeObserver(observer)
        }
    }

    private fun bill(tableId: Long, orders: List<OrderItem> = emptyList(), paid: Boolean = false, childTables: List<Long> = emptyList()) =
        Bill("bill-$tableId", tableId, null, "zone", null, 2, orders, Date(0), null, childTables, "T$tableId", paid, null, Date(0), false, null)

    private fun order(id: String, served: Boolean) =
        OrderItem(id, "order-1", 7, "Tea", "Cha", 40.0, 1, served, false, emptyList(), emptyList(), "", 40.0, false, 1, false, emptyList(), Date(0), Date(0), null)

    @Test
    fun anEmptyGuestCountOpensForOneGuestAndTooManyGuestsAreRefused() {
        val opened = mutableListOf<OpenTableForm>()
        val tables = fake<TableRepository>(
            "getTableById" to { _ -> table },
            "getNextBillId" to { _ -> 1L },
            "openTable" to { args -> opened.add(args[0] as OpenTableForm) }
        )
        val billOfTable = MutableStateFlow<Bill?>(null)
        val events = TableEventBus()
        val viewModel = OpenTableViewModel(
            3,
            GetTableUseCase(tables),
            CheckGuestAmountOpenTableUseCase(tables),
            OpenTableUseCase(
                tables,
                fake<StaffRepository>("fetchProfile" to { _ -> Employee(9, "Ann", "Lee", "") }, "getAccessToken" to { _ -> "host-7" }),
                fake<RestaurantRepository>("getRestaurantInfo" to { _ -> thb }),
                { true },
                clock
            ),
            ObserveBillByTableIdUseCase(fake<BillRepository>("observeBillById" to { _ -> billOfTable })),
            TrackActivityUseCase(fake<ActionsRepository>("submit" to { _ -> Unit })),
            dispatchers,
            events
        )
        assertEquals("T3", viewModel.tableName.await())

        viewModel.setGuestAmount("")
        assertEquals("0", viewModel.guestAmountTextLiveData.await())
        // More guests than the table seats: the count stays, the table's maximum is shown.
        viewModel.setGuestAmount("9")
        assertEquals("4", viewModel.guestCountTextLiveData.await())

        viewModel.openTable()
        viewModel.loadingLiveData.await { it == false }
        assertEquals("1", opened.single().guestAmount)

        // The table's bill arriving selects the table on the home screen.
        billOfTable.value = bill(3)
        assertEquals(3L, events.tableSelected.await())
    }

    private fun menuOptionViewModel(deviceType: OsType): MenuOptionViewModel {
        val size = MenuOptionGroupPayload(
            1, "Size", MenuItemType.OPTION, false, true, null,
            listOf(MenuOptionPayload(11, "S", null, false, 1), MenuOptionPayload(12, "L", 20.0, false, 2)), 1
        )
        val toppings = MenuOptionGroupPayload(
            2, "Toppings", MenuItemType.OPTION, true, true, 2,
            listOf(MenuOptionPayload(21, "Cheese", 15.0, false, 1), MenuOptionPayload(22, "Egg", 10.0, false, 2)), 2
        )
        val menuItem = MenuItem(7, "uuid-7", 70, "Noodles", "Mee", "", 100.0, false, false, false, listOf(size, toppings), null, "", 1)
        val menus = fake<MenuRepository>("getOrder" to { _ -> menuItem })
        val bills = fake<BillRepository>("getBillById" to { _ -> bill(3) })
        val packages = fake<PackageRepository>()
        val restaurant = fake<RestaurantRepository>("getRestaurantInfo" to { _ -> thb }, "getStatus" to { _ -> deviceType })
        return MenuOptionViewModel(
            MenuOptionViewModel.Param(7, 3, ""),
            MenuUseCase(menus),
            GetBillUseCase(bills),
            GetPackageUseCase(packages),
            SetOrderSelectedUseCase(bills, menus, packages, clock),
            GetRestaurantUseCase(restaurant),
            GetBillDetailUseCase(bills),
            GetRestaurantStatusUseCase(restaurant),
            dispatchers
        )
    }

    @Test
    fun requiredOptionGroupsHoldTheOrderBackAndTheTotalFollowsTheChoices() {
        // Rows: Size header, S, L, Toppings header, Cheese (4), Egg (5).
        val android = menuOptionViewModel(OsType.ANDROID)
        android.getPriceText().await()
        assertEquals("THB 100.00", android.getTotalText().value)
        assertEquals(false, android.getAllRequiredSelected().value)
        assertTrue((android.getMenuOptionGroups().value!![1] as OptionItem.OptionSingleItem).isSelected)

        android.setOptionSelected(2, true, 4)
        assertEquals(true, android.getAllRequiredSelected().value)
        assertEquals("THB 115.00", android.getTotalText().value)
        android.selectSingleOption(12, 1)
        android.increaseQuantity()
        assertEquals("THB 270.00", android.getTotalText().value)

        // iOS asks for exactly the group's maximum.
        val ios = menuOptionViewModel(OsType.IOS)
        ios.getPriceText().await()
        ios.setOptionSelected(2, true, 4)
        assertEquals(false, ios.getAllRequiredSelected().value)
        ios.setOptionSelected(2, true, 5)
        assertEquals(true, ios.getAllRequiredSelected().value)
        assertEquals("THB 125.00", ios.getTotalText().value)
    }

    @Test
    fun aVariablePriceTakesSevenDigitsAndTwoDecimalsAndIsSaved() {
        val saved = mutableListOf<List<Any?>>()
        val line = OrderSelected("line-1", 7, 3, 70, "Noodles", "bill-3", "Noodles", "Mee", 1, 0.0, 0.0, true, emptyList(), emptyList(), "", 1, false, "", false)
        val bills = fake<BillRepository>("getBillByName" to { _ -> line }, "updateItemPrice" to { args -> saved.add(args) })
        val menuSettings = fake<SettingRepository>("getSettings" to { _ -> MenuSetting(MenuSetting.MenuNameType.SECOND_NAME, true, true) })
        val viewModel = SetVariablePriceViewModel("line-1", GetBillDetailUseCase(bills), GetSettingUseCase(menuSettings), SetVariablePriceUseCase(bills), dispatchers)
        assertEquals("Mee", viewModel.getSubtitleText().await())

        "051234567.999".forEach { viewModel.appendDigit(it.toString()) }
        assertEquals("5123456.99", viewModel.getPriceText().value)
        viewModel.clearDigits()
        assertEquals("5123456.9", viewModel.getPriceText().value)
        repeat(9) { viewModel.clearDigits() }
        viewModel.appendDigit(".")
        viewModel.appendDigit("5")
        assertEquals("0.5", viewModel.getPriceText().value)

        viewModel.setPrice(12.5)
        viewModel.getCloseEvent().await()
        assertEquals(listOf("line-1", 12.5), saved.single())
    }

    @Test
    fun eachTableShowsTheStateOfItsBill() {
        val zoneTables = (1L..6L).map { Table(it, 12, "T$it", 1, 4, it.toInt()) }
        val bills = listOf(
            bill(2, childTables = listOf(6)),
            bill(3, listOf(order("a", served = true), order("b", served = false))),
            bill(4, listOf(order("c", served = true))),
            bill(5, listOf(order("d", served = true)), paid = true)
        )
        val viewModel = TableViewModel(
            GetTablesUseCase(fake<TableRepository>("getTables" to { _ -> zoneTables })),
            GetRestaurantUseCase(fake<RestaurantRepository>("getRestaurantInfo" to { _ -> thb })),
            ObserveBillsUseCase2(fake<BillRepository>("observeBills" to { _ -> flowOf(bills) })),
            dispatchers,
            TableEventBus()
        )
        viewModel.loadTables(12)
        val states = viewModel.tables.await { it?.size == 6 }!!
        assertEquals(
            listOf(TableStatus.EMPTY, TableStatus.OPEN_TABLE, TableStatus.WAITING_ORDER, TableStatus.SERVE_ORDER, TableStatus.PAYMENT_SUCCESS, TableStatus.OPEN_TABLE),
            states.map { it.status }
        )
        assertEquals("4", (states[0] as TableState.EmptyState).guest)
        assertEquals("2", (states[2] as TableState.WaitingOrderState).guest)
        assertEquals("T2", (states[5] as TableState.OpenTableState).mergeTableName)

        viewModel.onTableClick(5, TableStatus.PAYMENT_SUCCESS)
        viewModel.paymentSuccessEvent.await()
        viewModel.handleItemClick(3, TableStatus.WAITING_ORDER)
        assertEquals(3L to TableStatus.WAITING_ORDER, viewModel.tableSelectedEvent.await())
        viewModel.onEmptyTableClick(1)
        assertEquals(1L, viewModel.fullRestaurantTableEvent.await())
    }

    @Test
    fun settingsAreSavedAndReadBack() {
        fun repository(): SettingRepository {
            val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("vm-settings", Context.MODE_PRIVATE)
            return SettingsProfileRepository(SharedPrefsSettingsStore(preferences))
        }
        fun settingViewModel(): SettingViewModel {
            val repository = repository()
            return SettingViewModel(
                GetSettingUseCase(repository),
                UpdateSettingMenuNameUseCase(repository),
                UpdateSettingAutomaticallyCloseMenuUseCase(repository),
                UpdateSettingEnableRequestInvoiceUseCase(repository),
                dispatchers
            )
        }
        val first = settingViewModel()
        assertEquals(MenuSetting.MenuNameType.FIRST_NAME, first.menuName.await())
        first.setMenuName(MenuSetting.MenuNameType.SECOND_NAME)
        first.setAutomaticallyCloseMenu(false)
        first.setEnableRequestInvoice(false)
        val saved = MenuSetting(MenuSetting.MenuNameType.SECOND_NAME, false, false)
        val deadline = System.currentTimeMillis() + 5_000
        while (runBlocking { repository().getSettings() } != saved) {
            check(System.currentTimeMillis() < deadline) { "settings not saved" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        val second = settingViewModel()
        assertEquals(MenuSetting.MenuNameType.SECOND_NAME, second.menuName.await())
        assertEquals(false, second.automaticallyCloseMenu.await())
        assertEquals(false, second.enableRequestInvoice.await())
    }

    @Test
    fun aQrPaymentIsShownCheckedAndMarkedPaidAndAFailedLoadIsReported() {
        var status = PaymentStatus.PAYING_MQTT
        var answer: () -> QrPayment = { QrPayment("ACC-1", 250.0, null, Date(0), QrPayment.BankType.SCB) }
        val paid = mutableListOf<List<Any?>>()
        // Not a proxy fake: the data source throws the timeout as itself.
        val remote = object : OrderRemoteSource {
            override suspend fun checkOnline(): Boolean = true
            override suspend fun getQrPayment(form: GetQrPaymentForm): QrPayment = answer()
            override suspend fun fetchTable(tableId: String) = Unit
            override suspend fun checkQrPaymentStatus(form: CheckQrPaymentStatusForm): PaymentStatus = status
        }
        val bills = fake<BillRepository>("getBillById" to { _ -> bill(3) }, "setBillPaid" to { args -> paid.add(args) })
        val staff = fake<StaffRepository>("fetchProfile" to { _ -> Employee(9, "Ann", "Lee", "") }, "getAccessToken" to { _ -> "host-7" })
        val restaurant = fake<RestaurantRepository>(
            "getRestaurantInfo" to { _ -> thb },
            "getDetail" to { _ -> Restaurant(1, "Noodle House", "r-1", thb) }
        )
        fun viewModel() = QrCodePaymentViewModel(
            3,
            GetQrPaymentUseCase(remote, bills, staff, restaurant, clock),
            GetRestaurantDetailUseCase(restaurant),
            CheckQrPaymentStatusUseCase(remote, bills, staff, restaurant, clock),
            UpdateQrPaymentStatusUseCase(bills),
            clock,
            TrackActivityUseCase(fake<ActionsRepository>("submit" to { _ -> Unit })),
            dispatchers
        )
        val shown = viewModel()
        assertEquals("250.00", shown.formattedAmount.await())
        assertEquals("ACC-1", shown.paymentReference.value)
        assertEquals("Noodle House", shown.restaurantName.value)

        // Still paying: the sheet says so; paid as Firebase reads it: the bill is marked paid.
        shown.checkPaymentStatus()
        shown.navigateEvent.await()
        status = PaymentStatus.PAID_FIREBASE
        shown.checkPaymentStatus()
        shown.loading.await { it == false && paid.isNotEmpty() }
        assertEquals(listOf(3L, true), paid.single())

        // A payment the backend does not answer for ends in the load-failed event.
        answer = { throw RequestBillTimeoutException() }
        viewModel().loadFailedEvent.await()
    }
}
