/*
 * Loads one table by id on the IO dispatcher and exposes only its name, which is null when the
 * lookup fails.
 */
package app.staff.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.network3.successOr
import app.table.domain.GetTableUseCase
import coroutines.CoroutinesDispatcherProvider

class GetTableDetailViewModel(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    private val tableResult = liveData(coroutinesDispatcherProvider.io) {
        emit(getTableUseCase(tableId).successOr(null))
    }

    /**
     * Observing this mapped value triggers the single fetch in tableResult.
     */
    private val tableName = tableResult.map { it?.name }

    fun getTableName(): LiveData<String?> = tableName

}
