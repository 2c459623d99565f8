/*
 * Fetches one table's name and its mobile-order QR code for the tableId given at construction. The
 * table is loaded on the IO dispatcher through a liveData builder and mapped to its name. The code
 * fetch starts from init and publishes the code string and a loading flag. On failure it reports
 * through the base class's completion or message calls.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.Table
import api.ApiException
import app.network3.successOr
import app.network3.successOrThrow
import app.table.domain.GetQrCodeMobileOrderUseCase
import app.table.domain.GetTableUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileOrderViewModel(
    private val tableId: Long,
    private val getTableUseCase: GetTableUseCase,
    private val getQrCodeMobileOrderUseCase: GetQrCodeMobileOrderUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * This block runs only when tableResult or tableName gets an active observer, so the table is
     * not fetched until then.
     */
    private val tableResult = liveData<Table?>(coroutinesDispatcherProvider.io) {
        emit(
            getTableUseCase.execute(tableId).successOr(null)
        )
    }

    val tableName = Transformations.map(tableResult) {
        // A null table gives a null name.
        it?.name
    }

    private val _mobileOrderCode = MutableLiveData<String>()
    val mobileOrderCode: LiveData<String> = _mobileOrderCode

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        loadMobileOrderCode()
    }

    private fun loadMobileOrderCode() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here; finally clears the flag on success or failure.
                _isLoading.value = true
                val result = withContext(coroutinesDispatcherProvider.io) {
                    getQrCodeMobileOrderUseCase.execute(tableId).successOrThrow()
                }
                _mobileOrderCode.value = result
            }
            catch (e: ApiException){
                // ApiException is caught before the general clause, so API failures call
                // postCompletion instead of posting a message.
                postCompletion()
            }
            catch (e: Exception) {
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
            } finally {
                _isLoading.value = false
            }
        }
    }
}
