/*
 * Turns an OptionEntity into a SelectedPackage with the same values; OrderDetailMapper applies it
 * to each form item.
 */
package app.mapper6;

import app.packages.SelectedPackage;
import option.OptionEntity;

object OptionMapper {
    fun map(from: OptionEntity): SelectedPackage {
        return SelectedPackage(
            id = from.id,
            name = from.name,
            price = from.price,
            quantity = from.quantity
        )
    }
}
