/*
 * Loads the menu setting once on the IO dispatcher and derives three LiveData values from it for
 * the screen. Each setter sends one change through its update use case on IO and reports failures
 * as a message through the base class. A failed load becomes a null setting, which the mappers
 * turn into null flags and the FIRST_NAME default. The setters do not re-run the load, so the
 * exposed values keep the first loaded setting.
 */
package staff.table.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network3.successOr
import app.network3.successOrThrow
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import setting.GetSettingUseCase
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase
import usecase.UpdateSettingEnableRequestInvoiceUseCase
import usecase.UpdateSettingMenuNameUseCase
import settings.MenuSetting
import settings.MenuSetting.MenuNameType

class SettingViewModel(
    private val getSettingUseCase: GetSettingUseCase,
    private val updateSettingMenuNameUseCase: UpdateSettingMenuNameUseCase,
    private val updateSettingAutomaticallyCloseMenuUseCase: UpdateSettingAutomaticallyCloseMenuUseCase,
    private val updateSettingEnableRequestInvoiceUseCase: UpdateSettingEnableRequestInvoiceUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * The builder starts when this LiveData first gains an active observer and emits one value;
     * null is the fallback for a result that is not a success.
     */
    private val settingState: LiveData<MenuSetting?> = liveData(coroutinesDispatcherProvider.io) {
        emit(getSettingUseCase.execute(Unit).successOr(null))
    }

    /**
     * All three map the same emission, so they change together.
     */
    val menuName: LiveData<MenuNameType> = settingState.map(MenuNameMapper)
    val automaticallyCloseMenu: LiveData<Boolean?> = settingState.map(AutoCloseMenuMapper)
    val enableRequestInvoice: LiveData<Boolean?> = settingState.map(EnableRequestInvoiceMapper)

    fun setAutomaticallyCloseMenu(enabled: Boolean) {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    // successOrThrow turns a failed result into an exception for the catch below.
                    updateSettingAutomaticallyCloseMenuUseCase.execute(enabled).successOrThrow()
                }
            } catch (e: Exception) {
                handleException(e) {
                    // Falls back to a generic text when the exception has no message.
                    postMessage(e.message ?: "Unknown Error")
                }
            }
        }
    }

    fun setEnableRequestInvoice(enabled: Boolean) {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    updateSettingEnableRequestInvoiceUseCase.execute(enabled).successOrThrow()
                }
            } catch (e: Exception) {
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
            }
        }
    }

    fun setMenuName(isMenuName: MenuNameType) {
        viewModelScope.launch {
            try {
                withContext(coroutinesDispatcherProvider.io) {
                    updateSettingMenuNameUseCase.execute(isMenuName).successOrThrow()
                }
            } catch (e: Exception) {
                handleException(e) {
                    postMessage(e.message ?: "Unknown Error")
                }
            }
        }
    }
}
