/*
 * Backs a price keypad for one selected order line: it loads that line and the menu setting on the
 * IO dispatcher, merges them into a label, builds a price string key by key and saves a given
 * price. Every key goes through inputNumber, which removes commas and passes it to one of three
 * append rules that rewrite priceInput, while deleteLast trims it. Saving runs off the main
 * thread, wraps the call in isSaving and fires a one-shot event only on success.
 */
package app.orderselected.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.bill.OrderSelected
import setting.GetSettingUseCase
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import app.network3.successOr
import app.network3.successOrThrow
import settings.MenuSetting
import app.bill3.GetBillDetailUseCase
import app.bill3.SetVariablePriceUseCase
import app.util.combine2

class SetVariablePriceViewModel(
    private val orderSelectedId: String,
    getOrderSelectedByOrderId: GetBillDetailUseCase,
    getSettingUseCase: GetSettingUseCase,
    private val setVariablePriceUseCase: SetVariablePriceUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Loads once, when first observed; anything other than a success result is emitted as null.
     */
    private val orderSelectedResult = liveData(coroutinesDispatcherProvider.io) {
        val result = getOrderSelectedByOrderId.execute(orderSelectedId)
        emit(successOr(result, null))
    }

    private val settingResult = liveData(coroutinesDispatcherProvider.io) {
        val result = getSettingUseCase.execute(Unit)
        emit(successOr(result, null))
    }

    /**
     * Uses nameSecond only when the setting asks for SECOND_NAME; a null setting or order falls
     * back to name or null.
     */
    private val selectedLabel = orderSelectedResult.combine2(settingResult) { orderSelected: OrderSelected?, setting: MenuSetting? ->
        if (setting?.menuNameType == MenuSetting.MenuNameType.SECOND_NAME) orderSelected?.nameSecond
        else orderSelected?.name
    }

    private val priceInput = MutableLiveData<String>()
    private val isSaving = MutableLiveData<Boolean>()
    private val _saveEventSource = SingleLiveEvent<Unit>()

    private fun appendDecimal(it: String, number: String) {
        // Only reached for "."; empty input becomes "0.", and a second "." is ignored because the
        // input already contains one.
        if (it.isEmpty()) priceInput.value = "0$number"
        else if (!it.contains(".")) priceInput.value = "$it$number"
    }

    // At most two digits after the decimal point
    private fun appendAfterDecimal(it: String, number: String) {
        // For example "12.5" plus "3" gives "12.53", after which further digits are dropped.
        if (it.substringAfter(".").length != 2) priceInput.value = "$it$number"
    }

    // At most seven digits before the decimal point
    private fun appendDigit(it: String, number: String) {
        when {
            // A lone "0" is replaced rather than extended, so "0" then "5" gives "5", not "05"; at
            // seven characters, as in "1234567", new digits are dropped.
            it == "0" -> priceInput.value = number
            it.length != 7 -> priceInput.value = "$it$number"
        }
    }

    fun deleteLast() {
        val input = priceInput.value.orEmpty()
        if (input.isNotEmpty()) {
            priceInput.value = input.dropLast(1)
        }
    }

    fun inputNumber(number: String) {
        try {
            // Commas are stripped before the checks, so the length limits count digits only and
            // the rewritten value carries no commas.
            val input = priceInput.value?.replace(",", "").orEmpty()
            when {
                number == "." -> appendDecimal(input, number)
                input.contains(".") -> appendAfterDecimal(input, number)
                else -> appendDigit(input, number)
            }
        } catch (e: NumberFormatException) {
            handleException(e) { postMessage(e.message ?: "Unknown Error") }
        }
    }

    fun getPriceInput(): LiveData<String> = priceInput

    fun getPriceLabel() = selectedLabel

    fun getIsSaving(): LiveData<Boolean> = isSaving

    fun getSaveEventSource(): LiveData<Unit> = _saveEventSource

    // The variable-price sheet's names for the state and actions above.
    fun getPriceText(): LiveData<String> = getPriceInput()
    fun getSubtitleText() = getPriceLabel()
    fun getLoading(): LiveData<Boolean> = getIsSaving()
    fun getCloseEvent(): LiveData<Unit> = getSaveEventSource()
    fun clearDigits() = deleteLast()
    /**
     * Calls the public one-argument overload, which is separate from the private two-argument
     * appendDigit above.
     */
    fun appendDigit(number: String) = inputNumber(number)
    fun setPrice(price: Double) = saveVariablePrice(price)

    fun saveVariablePrice(price: Double) {
        viewModelScope.launch {
            try {
                // Set on the main thread before the switch to IO, so observers see loading at
                // once.
                isSaving.value = true
                withContext(
                    coroutinesDispatcherProvider.io
                ) {
                    val result = setVariablePriceUseCase.execute(
                        SetVariablePriceUseCase.Params(
                            orderSelectedId,
                            price
                        )
                    )
                    // Turns a failed result into an exception, so the close event below is skipped
                    // and the message path runs instead.
                    successOrThrow(result)
                }

                _saveEventSource.value = Unit
            } catch (e: Exception) {
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
            } finally {
                // Runs after both success and failure, so the loading state never stays on.
                isSaving.value = false
            }
        }
    }
}
