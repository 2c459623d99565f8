/*
 * Parses the edited text fields back into numbers, falling back to zero rather than failing.
 */
package app.mapper2

import app.table.domain.SubPackage
import app.ui.UiSubPackage

/**
 * Maps a sub-package row of the open-buffet screen back to the sub-package the table is opened
 * with: its id, name, price (the row's price text, "1,234.50", read back as a number) and the
 * guests entered for it.
 */
object SubPackageRequestMapper {

    /**
     * Commas are stripped before parsing, so digit grouping never fails the parse; text that still
     * is not a number, such as "" or "12a", becomes a 0.0 price or 0 guests instead of an error.
     */
    fun map(from: UiSubPackage): SubPackage = SubPackage(
        id = from.id,
        name = from.name,
        price = from.price.replace(",", "").toDoubleOrNull() ?: 0.0,
        guestAmount = from.guestAmount.toIntOrNull() ?: 0
    )
}
