/*
 * Extension properties that give the open-buffet screens short names for their view models'
 * LiveData streams. Each getter forwards to the view model's own getter on every read and keeps no
 * state, so a screen always gets whatever stream object the view model returns at that moment.
 */
package me.melderix.foodstory.staff.table.view

import androidx.lifecycle.LiveData
import staff.table.view.OpenBuffetTableSubPackageViewModel
import staff.table.view.OpenBuffetTableViewModel2

// The names the open-buffet screens read their view models' streams by.

val OpenBuffetTableViewModel2.tableOpenEvent: LiveData<Long> get() = tableOpenEventLiveData

val OpenBuffetTableSubPackageViewModel.tableName: LiveData<String?> get() = getTableName()
val OpenBuffetTableSubPackageViewModel.tableNumber: LiveData<String> get() = getTableNumber()
val OpenBuffetTableSubPackageViewModel.tableStatus: LiveData<String> get() = getTableStatus()
val OpenBuffetTableSubPackageViewModel.packageName: LiveData<String> get() = getPackageName()
val OpenBuffetTableSubPackageViewModel.packageDescription: LiveData<String> get() = getPackageDescription()
val OpenBuffetTableSubPackageViewModel.totalPrice: LiveData<String> get() = getTotalPrice()
/**
 * No type is written here, so the type follows whatever getItems returns.
 */
val OpenBuffetTableSubPackageViewModel.items get() = getItems()
val OpenBuffetTableSubPackageViewModel.billUpdates: LiveData<Long> get() = getBillUpdates()
val OpenBuffetTableSubPackageViewModel.loading: LiveData<Boolean> get() = getLoading()
val OpenBuffetTableSubPackageViewModel.hasQuantities: LiveData<Boolean> get() = getHasQuantities()
