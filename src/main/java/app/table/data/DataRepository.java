/*
 * Contract for reading tables, zones and per-table session and zone ids, saving zones and clearing
 * data, in the Kotlin suspend form: each caller passes a Continuation and gets back either the
 * result or the suspension marker.
 */
package app.table.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.model.Table;
import app.model.Zone;

public interface DataRepository {
    Object clear(Continuation<? super Unit> continuation);

    Object getAllTables(Continuation<? super List<Table>> continuation);

    Object getTable(long tableId, Continuation<? super Table> continuation);

    Object getSessionIdForTable(long tableId, Continuation<? super String> continuation);

    Object getTableZoneId(long tableId, Continuation<? super Long> continuation);

    Object getTablesInZone(long zoneId, Continuation<? super List<Table>> continuation);

    Object getZones(Continuation<? super List<Zone>> continuation);

    Object saveZones(List<Zone> zones, Continuation<? super Unit> continuation);
}
