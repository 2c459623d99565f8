/*
 * Copies a Table into a ZoneTableEntity field for field, in constructor order, with no defaults or
 * checks.
 */
package app.mapper

import app.model.Table
import app.zone2.ZoneTableEntity

/** The app's Table as its stored row. */
object TableDomainMapper {
    fun map(from: Table): ZoneTableEntity =
        ZoneTableEntity(from.id, from.zoneId, from.name, from.minGuest, from.maxGuest, from.sequence)
}
