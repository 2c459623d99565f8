/*
 * Takes Unit and returns ConfigRepository's ForceUpdateStatus unchanged, so the comparison with
 * the installed version happens in the repository, not here.
 */
package remote.config

import app.update.ForceUpdateStatus
import coroutines.UseCase
import remoteconfig.ConfigRepository

/**
 * Reads the update offer of the remote configuration (`force_update_staff`) against the installed
 * version.
 */
class GetForceUpdateVersionUseCase(
    private val configRepository: ConfigRepository
) : UseCase<Unit, ForceUpdateStatus>() {

    override suspend fun execute(parameters: Unit): ForceUpdateStatus =
        configRepository.getForceUpdate()
}
