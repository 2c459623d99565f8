/*
 * Suspend-form contract for three remote calls: create a bill from an id and a payload, fetch
 * zones for an id, and open a table from a form.
 */
package app.table.data;

import form.OpenTableForm;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.model.Zone;

public interface RemoteDataSource {
    Object createBill(long id, String payload, Continuation<? super String> continuation);

    Object getZones(long id, Continuation<? super List<Zone>> continuation);

    Object openTable(OpenTableForm openTableForm, Continuation<? super String> continuation);
}
