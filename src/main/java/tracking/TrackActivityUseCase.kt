/*
 * Hands the given ActivityEvent to ActionsRepository.submit and returns nothing; what happens to
 * the event after that is up to the repository.
 */
package tracking

import actions.ActionsRepository
import app.analytics.ActivityEvent
import coroutines.UseCase

/**
 * Records one event of the staff member's activity in the activity log.
 */
class TrackActivityUseCase(
    private val actionsRepository: ActionsRepository
) : UseCase<ActivityEvent, Unit>() {

    override suspend fun execute(parameters: ActivityEvent) {
        actionsRepository.submit(parameters)
    }
}
