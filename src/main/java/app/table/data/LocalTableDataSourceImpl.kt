/*
 * Keeps zones and their tables in local storage through two DAOs, converting stored rows to domain
 * models on read and back on write. Reads pass a null DAO list through as null. Lookups by a
 * missing table id throw, except the session lookup. Saving replaces everything already stored.
 */
package app.table.data

import app.exception.TableNotFoundException
import app.exception.ZoneNotFoundException
import app.mapper.TableDomainMapper
import app.mapper.TableMapper
import app.mapper.ZoneDomainMapper
import app.mapper.ZoneMapper
import app.model.Table
import app.model.Zone
import app.zone2.ItemDao
import app.zone2.ZoneDao

class LocalTableDataSourceImpl(
    private val zoneDao: ItemDao,
    private val tableDao: ZoneDao
) : DataRepository {

    override suspend fun clear() {
        zoneDao.deleteAll()
        tableDao.deleteAll()
    }

    override suspend fun getZones(): List<Zone>? = zoneDao
        .getAll()
        ?.map { ZoneMapper.map(it) }

    /**
     * Throws TableNotFoundException when no row has this id.
     */
    override suspend fun getTable(id: Long): Table = tableDao.getById(id)
        ?.let { TableMapper.map(it) }
        ?: throw TableNotFoundException()

    override suspend fun getTableZoneId(tableId: Long): Long = tableDao.getById(tableId)
        ?.zoneId
        ?: throw ZoneNotFoundException()

    /**
     * Yields an empty string, not an error, when the table, its zone or the zone's uuid is absent.
     */
    override suspend fun getSessionIdForTable(tableId: Long): String = tableDao.getById(tableId)
        ?.let { zoneDao.getById(it.zoneId)?.uuid }
        .orEmpty()

    override suspend fun getTablesInZone(zoneId: Long): List<Table>? = tableDao
        .getByZoneId(zoneId)
        ?.map { TableMapper.map(it) }

    override suspend fun getAllTables(): List<Table>? = tableDao
        .getAll()
        ?.map { TableMapper.map(it) }

    /**
     * Wipes both DAOs first, then inserts every zone and all tables nested in those zones.
     */
    override suspend fun saveZones(zones: List<Zone>) {
        zoneDao.deleteAll()
        tableDao.deleteAll()
        zoneDao.insertAll(zones.map { ZoneDomainMapper.map(it) })
        tableDao.insertAll(
            zones
                .flatMap { it.tables }
                .map { TableDomainMapper.map(it) }
        )
    }
}
