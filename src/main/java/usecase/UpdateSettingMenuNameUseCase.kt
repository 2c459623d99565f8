/*
 * Forwards the chosen MenuNameType to SettingRepository.setMenuNameType and returns nothing; the
 * Unit result only marks that the call has finished.
 */
package usecase

import coroutines.UseCase
import settings.MenuSetting.MenuNameType
import settings.SettingRepository

/**
 * Chooses which of a menu's two names the menu screens show.
 */
class UpdateSettingMenuNameUseCase(
    private val settingRepository: SettingRepository
) : UseCase<MenuNameType, Unit>() {

    override suspend fun execute(parameters: MenuNameType) {
        settingRepository.setMenuNameType(parameters)
    }
}
