/*
 * The reverse of TableDomainMapper: copies a stored row's six fields positionally into a Table,
 * with no checks.
 */
package app.mapper

import app.model.Table
import app.zone2.ZoneTableEntity

/** A stored table as the app's Table. */
object TableMapper {
    fun map(from: ZoneTableEntity): Table =
        Table(from.id, from.zoneId, from.name, from.minGuest, from.maxGuest, from.sequence)
}
