package me.melderix.foodstory.staff.table.view

import staff.table.view.BuffetScreenNavigator
import staff.table.view.BuffetTableScreen

/** The open-buffet screens' name for switching the sheet's step; the package id defaults to none. */
fun BuffetScreenNavigator.navigateTo(screen: BuffetTableScreen, tableId: Long, packageId: Long? = null) =
    setScreen(screen, tableId, packageId)
