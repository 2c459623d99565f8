/*
 * Passes the flag straight to SettingRepository.setFlagOne, the setting that closes the menu after
 * ordering; nothing is returned.
 */
package usecase

import coroutines.UseCase
import settings.SettingRepository

/**
 * Turns on or off closing the menu automatically after ordering.
 */
class UpdateSettingAutomaticallyCloseMenuUseCase(
    private val settingRepository: SettingRepository
) : UseCase<Boolean, Unit>() {

    override suspend fun execute(parameters: Boolean) {
        settingRepository.setFlagOne(parameters)
    }
}
