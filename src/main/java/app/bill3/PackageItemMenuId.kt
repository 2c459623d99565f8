package app.bill3

import app.packages3.PackageItem

/** The id of the menu this package item includes. */
internal val PackageItem.menuId: Long get() = id
