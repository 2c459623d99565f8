package privilege

import app.activitylog.LogRepository
import app.analytics.ActivityEvent
import java.util.Date

/** LogRepository.saveLog under the names the package source gives the connection states. */
suspend fun LogRepository.saveLog(activityLog: ActivityEvent, networkState: Boolean, brokerState: Boolean, timestamp: Date) =
    saveLog(activityLog, networkState, brokerState, timestamp)
