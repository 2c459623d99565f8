/*
 * Suspending contract for sending a list of activity log forms for one staff id.
 */
package app.activitylog;

import app.analytics.ActivityLogForm;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogUploader {
    Object uploadLogs(List<ActivityLogForm> logs, long staffId, Continuation<? super Unit> continuation);
}
