/*
 * Builds the database row for a tracked event. ActivityLogInput bundles the event with the time it
 * happened and the two connection states at that moment, and toEntity flattens them into
 * ActivityLogEntity's column order.
 */
package mapper

import app.analytics.ActivityEvent
import com.google.gson.Gson
import database.ActivityLogEntity
import java.util.Date

/**
 * A tracked event as an activity_log row: action and category by their logged strings, params as
 * JSON, the two connection flags as "true"/"false". The id is 0 so the database assigns one.
 */
class ActivityLogMapper(private val gson: Gson) {

    fun toEntity(from: ActivityLogInput): ActivityLogEntity = ActivityLogEntity(
        0L,
        from.event.action.value,
        from.event.category.value,
        from.event.value2,
        from.event.params?.let { gson.toJson(it) },
        from.isOnline.toString(),
        from.isMqttConnected.toString(),
        from.timeStamp
    )

    data class ActivityLogInput(
        val event: ActivityEvent,
        val timeStamp: Date,
        val isOnline: Boolean,
        val isMqttConnected: Boolean
    )
}
