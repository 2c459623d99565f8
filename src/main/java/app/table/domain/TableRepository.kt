/*
 * A suspending contract for the paired branch's zones and tables. fetchZones fills the local cache
 * that getZones and getTables read. The use cases shown pass a zone id to getTables and a table id
 * to getTableById, both as the code parameter.
 */
package app.table.domain

import app.model.Table
import app.model.Zone
import app.network4.ViewMode
import form.GetQrCodeMobileOrderForm
import form.OpenTableForm

/**
 * Zones and tables of the paired branch: the local cache, its refresh from the server, opening a
 * table, the Firebase schema type, the mobile-order QR and reopening a table session.
 */
interface TableRepository {

    /** The mobile-order QR text of a table. */
    suspend fun getQrCodeMobileOrder(form: GetQrCodeMobileOrderForm): String

    /** The cached zones, fetched from the server when none are cached. */
    suspend fun getZones(): List<Zone>

    /**
     * Returns Unit, so any state that opening the table changes has to be read back through the
     * other calls.
     */
    suspend fun openTable(form: OpenTableForm)

    /** The stored schema type; [force] fetches it from Firebase and stores it first. */
    suspend fun getSchemaType(force: Boolean): ViewMode

    /** Fetches and caches the zones when none are cached, or always when [isNetwork]. */
    suspend fun fetchZones(isNetwork: Boolean)

    /** The cached tables of a zone. */
    suspend fun getTables(code: Long): List<Table>

    suspend fun clearLocalTables()

    /** Reopens a closed table session. */
    suspend fun requestBill(branchId: String)

    /**
     * The one table with this id; GetTableUseCase passes its Long parameter here unchanged.
     */
    suspend fun getTableById(code: Long): Table

    /** The id the next bill of the table is filed under (the table's zone id). */
    suspend fun getNextBillId(code: Long): Long
}
