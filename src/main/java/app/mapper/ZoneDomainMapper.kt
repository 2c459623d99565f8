/*
 * Copies four fields positionally into a ZoneEntity; a caller storing a zone must save its tables
 * separately, e.g. through TableDomainMapper.
 */
package app.mapper

import app.model.Zone
import app.zone2.ZoneEntity

/** The app's Zone as its stored row (the tables are stored apart). */
object ZoneDomainMapper {
    fun map(from: Zone): ZoneEntity = ZoneEntity(from.id, from.uuid, from.name, from.sequence)
}
