/*
 * Passes the flag straight to SettingRepository.setFlagTwo, which holds the request-invoice
 * setting; nothing is returned.
 */
package usecase

import coroutines.UseCase
import settings.SettingRepository

/**
 * Turns request invoice on or off.
 */
class UpdateSettingEnableRequestInvoiceUseCase(
    private val settingRepository: SettingRepository
) : UseCase<Boolean, Unit>() {

    override suspend fun execute(parameters: Boolean) {
        settingRepository.setFlagTwo(parameters)
    }
}
