/*
 * A stateless wrapper that takes Unit and returns nothing; execute catches nothing, so a failure
 * in fetchAndActivate reaches the caller.
 */
package remote.config

import coroutines.UseCase
import remoteconfig.ConfigRepository

/**
 * Fetches the remote configuration and activates it, so later reads see the fetched values.
 */
class FetchRemoteConfigUseCase(
    private val configRepository: ConfigRepository
) : UseCase<Unit, Unit>() {

    override suspend fun execute(parameters: Unit) {
        configRepository.fetchAndActivate()
    }
}
