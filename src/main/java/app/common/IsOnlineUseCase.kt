/*
 * Answers each suspend call with the repository's current connectivity flag. It takes no input and
 * keeps no state between calls.
 */
package app.common

import core.NetworkStateRepository
import coroutines.UseCase

/**
 * Whether the device has a network connection now.
 */
class IsOnlineUseCase(
    private val networkStateRepository: NetworkStateRepository
) : UseCase<Unit, Boolean>() {

    override suspend fun execute(parameters: Unit): Boolean {
        return networkStateRepository.isOnline()
    }
}
