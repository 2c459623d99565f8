/*
 * Backs a screen for one table's open bill, turning table, branch, bill, package and connectivity
 * lookups into LiveData for the view. Table name and the QR payment flag come from liveData
 * builders that load on the IO dispatcher once observed. Separately, init starts checkCounterType,
 * which loads the branch and the table's bill and passes them to setDataFullRestaurant or
 * setDataBuffet according to the branch's counter type. The two paths fill different date holders:
 * full restaurant sets billDatesPair, while buffet sets billDatesSingle or billDatesTriple through
 * showBillDates and also sets billNumber. checkNetwork is called on its own and leads either to
 * the completion event or to onlineEvent.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import livedata.SingleLiveEvent
import app.bill.Bill
import app.bill3.GetBillItemsUseCase
import app.bill3.GetBillUseCase
import app.bill3.GetRestaurantUseCase
import app.branch.Branch.CounterType
import app.common.IsOnlineUseCase
import app.common.LocalClock
import app.common.MobilePathProvider
import app.model.Table
import app.network3.successOr
import app.network3.successOrThrow
import app.packages2.GetPackageUseCase
import app.table.domain.GetTableUseCase
import app.util.CurrencyFormatter
import app.util.DateFormatter
import app.util.DateUtils
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimeZone

/**
 * tableId keys the table, bill and bill-package lookups alike.
 */
class ManageTableViewModel(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val getBillByTableIdUseCase: GetBillUseCase,
    private val getBranchUseCase: GetRestaurantUseCase,
    private val getPackageByPackageIdUseCase: GetPackageUseCase,
    private val getBillPackageByTableIdUseCase: GetBillItemsUseCase,
    private val getIsOnlineUseCase: IsOnlineUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val timeProvider: LocalClock,
    buildConfigProvider: MobilePathProvider,
) : BaseViewModel() {

    /**
     * A failed table lookup emits null, so tableName holds null and no message is posted.
     */
    private val tableResult: LiveData<Table?> = liveData(coroutinesDispatcherProvider.io) {
        val table = getTableUseCase(tableId).successOr(null)
        emit(table)
    }
    val tableName: LiveData<String?> = tableResult.map { it?.name }

    /**
     * Like checkCounterType, a failed branch lookup here falls back to null, and nothing is emitted.
     */
    private val branchResult: LiveData<app.branch.Branch> = liveData(coroutinesDispatcherProvider.io) {
        val branch = getBranchUseCase(Unit).successOr(null)
        if (branch != null) emit(branch)
    }
    /**
     * Has no value until a branch loads; this fetch is separate from the branch fetch in
     * checkCounterType.
     */
    val branchEnabled: LiveData<Boolean> = branchResult.map { it.isActiveQrPayment }

    private val _refreshEvent = SingleLiveEvent<Unit>()
    val refreshEvent: LiveData<Unit> get() = _refreshEvent
    private val _navigateEvent = SingleLiveEvent<Unit>()
    val navigateEvent: LiveData<Unit> get() = _navigateEvent
    /**
     * Unlike its neighbours this is a plain MutableLiveData, and it is set only at the end of a
     * successful setDataBuffet run.
     */
    private val _showOfflineEvent = MutableLiveData<Unit>()
    val showOfflineEvent: LiveData<Unit> get() = _showOfflineEvent
    private val _onlineEvent = SingleLiveEvent<Unit>()
    val onlineEvent: LiveData<Unit> get() = _onlineEvent
    // The action sheet's names: offline shows the connection error; online goes on to the bill.
    val connectionErrorEvent: LiveData<Unit> get() = completionEvents
    /**
     * The same object as onlineEvent, so it fires whenever checkNetwork finds the device online.
     */
    val showDialogEvent: LiveData<Unit> get() = onlineEvent
    /**
     * Read once at construction; nothing here changes it later.
     */
    private val _isDebugBuild = MutableLiveData(buildConfigProvider.requiresAuth())
    val isDebugBuild: LiveData<Boolean> get() = _isDebugBuild
    private val _billTotalText = MutableLiveData<String?>()
    val billTotalText: LiveData<String?> get() = _billTotalText
    private val _billDatesPair = MutableLiveData<Pair<String, String>>()
    val billDatesPair: LiveData<Pair<String, String>> get() = _billDatesPair
    private val _itemCountsPair = MutableLiveData<Pair<String, String>>()
    val itemCountsPair: LiveData<Pair<String, String>> get() = _itemCountsPair
    private val _billNumber = MutableLiveData<String?>()
    val billNumber: LiveData<String?> get() = _billNumber
    private val _billDatesSingle = MutableLiveData<Pair<String, String>>()
    val billDatesSingle: LiveData<Pair<String, String>> get() = _billDatesSingle
    private val _billDatesTriple = MutableLiveData<Triple<String, String, String>>()
    val billDatesTriple: LiveData<Triple<String, String, String>> get() = _billDatesTriple
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    init {
        checkCounterType()
    }

    /**
     * A closed bill (endTime set) gets start, end and the minutes between them in billDatesTriple.
     * An open bill gets start and the minutes up to the clock's now in billDatesSingle, so each
     * call changes only one holder.
     */
    private fun showBillDates(bill: Bill) {
        val endTime = bill.endTime
        if (endTime != null) {
            val startTime = DateFormatter.formatTime(bill.orderTime, TimeZone.getDefault())
            val endTimeText = DateFormatter.formatTime(endTime, TimeZone.getDefault())
            // The later time goes first and orderTime second, the same order used with now()
            // below.
            val duration = DateUtils.instance.minutesBetween(endTime, bill.orderTime)
            _billDatesTriple.value = Triple(startTime, endTimeText, duration)
        } else {
            val startTime = DateFormatter.formatTime(bill.orderTime, TimeZone.getDefault())
            val duration = DateUtils.instance.minutesBetween(timeProvider.now(), bill.orderTime)
            _billDatesSingle.value = Pair(startTime, duration)
        }
    }

    /**
     * Runs in its own coroutine, so checkCounterType clears isLoading without waiting for the
     * loads here, and this catch posts their exceptions, not the caller's.
     */
    private fun setDataBuffet(bill: Bill, currency: String) {
        viewModelScope.launch {
            try {
                val pack = withContext(coroutinesDispatcherProvider.io) {
                    // With no packageId nothing is looked up; that case and a failed lookup both
                    // leave billNumber null.
                    bill.packageId?.let { packageId ->
                        getPackageByPackageIdUseCase(packageId).successOr(null)
                    }
                }
                _billNumber.value = pack?.packageName

                val listBillPackage = withContext(coroutinesDispatcherProvider.io) {
                    // A failed lookup gives null, which selects the orders-only sum below.
                    getBillPackageByTableIdUseCase(tableId).successOr(null)
                }

                // With packages of quantity 2 at 100 and an order of quantity 3 at 10, the total
                // is 200 + 30 = 230. Without package data the same order adds only 30.
                var total: Double = 0.0
                // Cancelled orders are left out of the money total but still counted in the item
                // counts below.
                val billOrderNoCancel = bill.orders.filter {
                    !it.isCancel
                }

                // Without bill package data only the orders are summed
                if (listBillPackage != null) {
                    val totalBillPackage = listBillPackage.sumOf {
                        it.quantity * it.price
                    }
                    val totalBillOrder = billOrderNoCancel.sumOf {
                        it.quantity * it.price
                    }
                    total = totalBillPackage + totalBillOrder
                } else {
                    billOrderNoCancel.forEach {
                        total += it.quantity * it.price
                    }
                }

                _billTotalText.value = CurrencyFormatter.format(total, currency)

                // Orders of 2 served, 3 unserved and 1 cancelled-unserved give ("2", "6"), since
                // neither count skips cancelled orders.
                var serve = 0
                val listServe = bill.orders.filter { it.isServe }
                for (orderItem in listServe) {
                    serve += orderItem.quantity
                }

                var all = 0
                for (orderItem in bill.orders) {
                    all += orderItem.quantity
                }

                _itemCountsPair.value = Pair(serve.toString(), all.toString())

                // Reached only if nothing above threw; an exception skips the dates and
                // showOfflineEvent.
                showBillDates(bill)
                _showOfflineEvent.value = Unit
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            }
        }
    }

    /**
     * Uses only the bill itself, with no package lookups. billDatesPair measures minutes up to the
     * clock's now even when the bill has an end time.
     */
    private fun setDataFullRestaurant(bill: Bill, currency: String) {
        viewModelScope.launch {
            try {
                val startTime = DateFormatter.formatTime(bill.orderTime, TimeZone.getDefault())
                val duration = DateUtils.instance.minutesBetween(timeProvider.now(), bill.orderTime)

                // With no orders, or only cancelled ones, total is null and billTotalText becomes
                // null, whereas the buffet path formats 0.0.
                val total = bill.orders.filter { !it.isCancel }.let {
                    if (it.isNotEmpty()) {
                        it.sumOf { item ->
                            item.quantity * item.price
                        }
                    } else {
                        null
                    }
                }
                _billTotalText.value = total?.let {
                    CurrencyFormatter.format(it, currency)
                }

                var serve = 0
                val listServe = bill.orders.filter { it.isServe }
                for (orderItem in listServe) {
                    serve += orderItem.quantity
                }

                var all = 0
                for (orderItem in bill.orders) {
                    all += orderItem.quantity
                }

                _itemCountsPair.value = Pair(serve.toString(), all.toString())

                _billDatesPair.value = Pair(startTime, duration)

            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            }
        }
    }

    /**
     * When no branch loads, neither data path runs and only isLoading toggles. A failed bill
     * lookup throws from successOrThrow into the catch. Counter types other than the two handled
     * leave every bill holder untouched.
     */
    private fun checkCounterType() {
        viewModelScope.launch {
            try {
                _isLoading.value = true

                val branch = withContext(coroutinesDispatcherProvider.io) {
                    getBranchUseCase(Unit).successOr(null)
                }
                if (branch != null) {
                    val bill = withContext(coroutinesDispatcherProvider.io) {
                        getBillByTableIdUseCase(tableId).successOrThrow()
                    }

                    when (branch.counterType) {
                        CounterType.FULL_RESTAURANT -> {
                            setDataFullRestaurant(bill, branch.currency)
                        }

                        CounterType.BUFFET       -> {
                            setDataBuffet(bill, branch.currency)
                        }

                        else          -> Unit
                    }
                }
            } catch (ex: Exception) {
                handleException(ex) {
                    postMessage(ex.message ?: "Unknown Error")
                }
            } finally {
                // Runs after success, failure or a missing branch, but before the coroutines
                // launched by the setData methods finish.
                _isLoading.value = false
            }
        }
    }

    /**
     * A failed connectivity check is treated as offline. Each call makes a fresh check and then
     * fires one of the two outcomes.
     */
    fun checkNetwork() {
        viewModelScope.launch {
            val isOnline = withContext(coroutinesDispatcherProvider.io) {
                getIsOnlineUseCase(Unit).successOr(false)
            }
            if (isOnline.not()) {
                postCompletion()
            } else {
                _onlineEvent.value = Unit
            }
        }
    }
    // The action sheet's names for the two flags (Kotlin names their getters isLoading()/isDebugBuild()).
    fun getIsLoading() = isLoading
    fun getIsDebugBuild() = isDebugBuild
}
