package app.menu

import coroutines.UseCase
import domain.model.MenuGroup

/**
 * The menu of the branch: its groups with their items.
 */
class GetMenusUseCase(
    private val menuRepository: MenuRepository
) : UseCase<Unit, List<MenuGroup>>() {

    override suspend fun execute(parameters: Unit): List<MenuGroup> {
        return menuRepository.getTables()
    }
}
