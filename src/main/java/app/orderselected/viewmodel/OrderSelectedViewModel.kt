/*
 * Forwards delete, increment, decrement and set-quantity actions on a selected order item to their
 * use cases. Each call starts a coroutine in viewModelScope, runs the use case on the io
 * dispatcher and calls successOrThrow on its result. Any Exception raised on that path is caught
 * and shown through postMessage. The view model keeps no state of its own.
 */
package app.orderselected.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill3.DeleteOrderSelectedUseCase
import app.bill3.MinusOrderSelectedUseCase
import app.bill3.PlusOrderSelectedUseCase
import app.bill3.SetOrderQuantityUseCase
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderSelectedViewModel(
    private val deleteOrderSelectedUseCase: DeleteOrderSelectedUseCase,
    private val plusOrderSelectedUseCase: PlusOrderSelectedUseCase,
    private val minusOrderSelectedUseCase: MinusOrderSelectedUseCase,
    private val setQuantityOrderSelectedByIdUseCase: SetOrderQuantityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    fun deleteOrderSelected(orderSelectedId: String) {
        viewModelScope.launch {
            try {
                // The try/catch wraps withContext, so an exception from the io work resumes back
                // on viewModelScope's dispatcher before postMessage runs.
                withContext(coroutinesDispatcherProvider.io) {
                    deleteOrderSelectedUseCase.execute(orderSelectedId).successOrThrow()
                }
            } catch (error: Exception) {
                // Uses a fixed text when the exception has no message.
                postMessage(error.message ?: "Unknown Error")
            }
        }
    }

    fun minusOrderSelected(orderSelectedId: String) {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    minusOrderSelectedUseCase.execute(orderSelectedId).successOrThrow()
                }
            } catch (error: Exception) {
                postMessage(error.message ?: "Unknown Error")
            }
        }
    }

    fun plusOrderSelected(orderSelectedId: String) {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    plusOrderSelectedUseCase.execute(orderSelectedId).successOrThrow()
                }
            } catch (error: Exception) {
                postMessage(error.message ?: "Unknown Error")
            }
        }
    }

    fun setQuantityOrderSelected(quantity: String, orderSelectedId: String?) {
        // A null id returns before any coroutine is launched, so nothing is run or reported.
        orderSelectedId ?: return
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    setQuantityOrderSelectedByIdUseCase.execute(
                        SetOrderQuantityUseCase.Params(quantity.toInt(), orderSelectedId)
                    ).successOrThrow()
                }
            } catch (error: Exception) {
                postMessage(error.message ?: "Unknown Error")
            }
        }
    }
}
