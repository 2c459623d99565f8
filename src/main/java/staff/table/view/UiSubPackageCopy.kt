package staff.table.view

import app.ui.UiSubPackage

/** [UiSubPackage] with another guest amount, as Kotlin callers copy it. */
internal fun UiSubPackage.copy(guestAmount: String): UiSubPackage = copy(id, name, price, guestAmount, currency)
