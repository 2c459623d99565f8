/*
 * Two extension names over ObserveBillUseCase.execute: both pass the table id and dispatcher
 * through unchanged and return the same flow of network results, so observeBills and
 * observeOrderSelected can replace each other.
 */
package staff.table.ui

import app.bill.OrderSelected
import app.bill3.ObserveBillUseCase
import app.network3.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

// The menu screens' names for observing a table's selected (not yet sent) orders.

internal fun ObserveBillUseCase.observeOrderSelected(
    tableId: Long,
    coroutineDispatcher: CoroutineDispatcher
): Flow<NetworkResult<List<OrderSelected>>> = execute(tableId, coroutineDispatcher)

internal fun ObserveBillUseCase.observeBills(
    tableId: Long,
    coroutineDispatcher: CoroutineDispatcher
): Flow<NetworkResult<List<OrderSelected>>> = execute(tableId, coroutineDispatcher)
