/*
 * Stores activity events in a local database through the DAO and reads them back as forms. saveLog
 * bundles the event, both connectivity flags and the given date into an input for
 * ActivityLogMapper, which is built once from the injected Gson, then inserts the resulting
 * entity. getSavedLogs loads every row and maps each one to a form. exportLogs deletes all rows.
 */
package app.activitylog

import app.analytics.ActivityEvent
import app.analytics.ActivityLogForm
import app.common.LocalClock
import com.google.gson.Gson
import database.ActivityLogDao
import java.util.Date
import mapper.ActivityLogFormMapper
import mapper.ActivityLogMapper

class ActivityLogDataSourceImpl(
    private val activityLogDao: ActivityLogDao,
    private val timeProvider: LocalClock,
    gson: Gson
) : LogRepository {
    private val activityLogMapper = ActivityLogMapper(gson)
    override suspend fun getSavedLogs(): List<ActivityLogForm> {
        val logs = activityLogDao.getAll()
        // A new form mapper is built around the shared clock on each read. An empty table gives an
        // empty list.
        val formMapper = ActivityLogFormMapper(timeProvider)
        return logs.map { formMapper.map(it) }
    }

    override suspend fun saveLog(event: ActivityEvent, isOnline: Boolean, isMqttConnected: Boolean, date: Date) {
        activityLogDao.insert(
            activityLogMapper.toEntity(ActivityLogMapper.ActivityLogInput(
                event = event,
                timeStamp = date,
                isOnline = isOnline,
                isMqttConnected = isMqttConnected
            ))
        )
    }

    // Removes every stored log entry.
    override suspend fun exportLogs() {
        activityLogDao.deleteAll()
    }
}
