/*
 * Declares three suspend operations (cancel, refresh, and submit of an ActivityEvent), each of
 * which completes with Unit.
 */
package actions;

import app.analytics.ActivityEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActionsRepository {
    Object cancel(Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);

    Object submit(ActivityEvent activityEvent, Continuation<? super Unit> continuation);
}
