/*
 * Reads the current MenuSetting from SettingRepository and returns it unchanged; the Unit
 * parameter carries nothing, so every call simply asks the repository again.
 */
package setting

import coroutines.UseCase
import settings.MenuSetting
import settings.SettingRepository

/**
 * The menu settings of this device: which menu name to show, whether the menu closes after
 * ordering, whether request invoice is on.
 */
class GetSettingUseCase(
    private val settingRepository: SettingRepository
) : UseCase<Unit, MenuSetting>() {

    override suspend fun execute(parameters: Unit): MenuSetting {
        return settingRepository.getSettings()
    }
}
