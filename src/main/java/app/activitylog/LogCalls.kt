package app.activitylog

import app.analytics.ActivityEvent
import app.analytics.ActivityLogForm
import java.util.Date

// ActivityLogRepositoryImpl calls these Java interfaces with Kotlin's named arguments; these
// functions take those calls to the interfaces' own methods.

/** LogRepository.saveLog with the connection flags at the time of the event. */
suspend fun LogRepository.saveLog(event: ActivityEvent, isOnline: Boolean, isMqttConnected: Boolean, date: Date) {
    saveLog(event, isOnline, isMqttConnected, date)
}

/** LogUploader.uploadLogs: the logs go under the given branch's folder. */
suspend fun LogUploader.uploadLogs(activityLogs: List<ActivityLogForm>, branchId: Long) {
    uploadLogs(activityLogs, branchId)
}
