/*
 * Suspending contract to save an activity event with its online, MQTT and time details, read the
 * saved logs back as forms, and export them.
 */
package app.activitylog;

import app.analytics.ActivityEvent;
import app.analytics.ActivityLogForm;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogRepository {
    Object getSavedLogs(Continuation<? super List<ActivityLogForm>> continuation);

    Object exportLogs(Continuation<? super Unit> continuation);

    Object saveLog(ActivityEvent event, boolean online, boolean mqtt, Date time, Continuation<? super Unit> continuation);
}
