/*
 * Turns a stored activity_log row into the form that is uploaded, copying its fields in order and
 * formatting only the creation time.
 */
package mapper

import app.analytics.ActivityLogForm
import app.common.LocalClock
import app.util.DateFormatter
import database.ActivityLogEntity

/** An activity_log row as a line of the uploaded log, its time written in the clock's time zone. */
class ActivityLogFormMapper(private val timeProvider: LocalClock) {

    /**
     * The time zone is read from the clock on each call, not fixed when the mapper is built.
     */
    fun map(from: ActivityLogEntity): ActivityLogForm = ActivityLogForm(
        DateFormatter.formatDateTime(from.createAt, timeProvider.timeZone),
        from.action,
        from.category,
        from.value,
        from.params,
        from.networkState,
        from.mqttConnectionState
    )
}
