/*
 * Rebuilds a Zone from a stored zone row and its table rows, converting each table through
 * TableMapper; a zone with no tables gets an empty list.
 */
package app.mapper

import app.model.Zone
import app.zone2.ZoneWithTables

/** A stored zone with its tables as the app's Zone, the tables in their stored order. */
object ZoneMapper {
    fun map(from: ZoneWithTables): Zone = Zone(
        from.zone.id,
        from.zone.uuid,
        from.zone.name,
        from.zone.sequence,
        from.tables.map { TableMapper.map(it) },
    )
}
