package staff.table.view

import androidx.lifecycle.LiveData
import app.ui.UiSubPackage

// The sub-package screen (a Kotlin fragment) reads the view model's state as properties; the view
// model exposes it through getter functions.

val OpenBuffetTableSubPackageViewModel.tableName: LiveData<String?> get() = getTableName()
val OpenBuffetTableSubPackageViewModel.tableNumber: LiveData<String> get() = getTableNumber()
val OpenBuffetTableSubPackageViewModel.tableStatus: LiveData<String> get() = getTableStatus()
val OpenBuffetTableSubPackageViewModel.packageName: LiveData<String> get() = getPackageName()
val OpenBuffetTableSubPackageViewModel.packageDescription: LiveData<String> get() = getPackageDescription()
val OpenBuffetTableSubPackageViewModel.totalPrice: LiveData<String> get() = getTotalPrice()
val OpenBuffetTableSubPackageViewModel.items: LiveData<List<UiSubPackage>> get() = getItems()
val OpenBuffetTableSubPackageViewModel.billUpdates: LiveData<Long> get() = getBillUpdates()
val OpenBuffetTableSubPackageViewModel.loading: LiveData<Boolean> get() = getLoading()
val OpenBuffetTableSubPackageViewModel.hasQuantities: LiveData<Boolean> get() = getHasQuantities()

/** [UiSubPackage] with another guest amount, as Kotlin callers copy it. */
internal fun UiSubPackage.copy(guestAmount: String): UiSubPackage = copy(id, name, price, guestAmount, currency)
