/*
 * Records activity events and hands stored ones to the uploader. submit stamps each event with the
 * current network state, MQTT login state and the clock's time before saving it locally. cancel
 * reads every saved log and uploads the batch with the restaurant's branch id. refresh wipes local
 * storage, so any log not yet uploaded is lost if refresh runs first.
 */
package app.activitylog

import actions.ActionsRepository
import app.analytics.ActivityEvent
import app.common.LocalClock
import app.mqtt.TokenRepository
import app.restaurant.RestaurantRepository
import core.NetworkStateRepository

class ActivityLogRepositoryImpl(
    private val activityLogDataSource: LogRepository,
    private val restaurantRepository: RestaurantRepository,
    private val networkActivityLogDataSource: LogUploader,
    private val networkStateRepository: NetworkStateRepository,
    private val mqttProvider: TokenRepository,
    private val timeProvider: LocalClock,
) : ActionsRepository {
    /**
     * Connectivity flags are captured when the event is submitted, not when it is later uploaded.
     */
    override suspend fun submit(event: ActivityEvent) {
        activityLogDataSource.saveLog(
            event,
            networkStateRepository.isConnected(),
            mqttProvider.isLoggedIn(),
            timeProvider.now()
        )
    }

    override suspend fun cancel() {
        // Uploads the entire saved set each time. Nothing here removes a log after upload; only
        // refresh clears the logs.
        networkActivityLogDataSource.uploadLogs(
            activityLogDataSource.getSavedLogs(),
            restaurantRepository.getDetail().branch.id
        )
    }

    // Clears the locally stored activity logs.
    override suspend fun refresh() {
        activityLogDataSource.exportLogs()
    }
}
