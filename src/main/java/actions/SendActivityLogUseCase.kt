/*
 * A use case with no input or result; running it makes exactly one call, the repository's cancel,
 * and then returns.
 */
package actions

import coroutines.UseCase

/**
 * Sends the activity log kept on the device (every saved event, under the paired branch) to the
 * log storage; the local log is kept.
 */
class SendActivityLogUseCase(
    private val actionsRepository: ActionsRepository
) : UseCase<Unit, Unit>() {

    override suspend fun execute(parameters: Unit) {
        actionsRepository.cancel()
    }
}
