/*
 * Each method returns Object because Kotlin's suspend convention returns either the value itself
 * or a suspension marker.
 */
package database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access for activity_log. All methods are suspend functions whose result arrives through the
 * Continuation.
 */
public abstract class ActivityLogDao {
    /**
     * The Long is the row id of the new entry.
     */
    public abstract Object insert(ActivityLogEntity entity, Continuation<? super Long> continuation);

    /**
     * Every stored entry, oldest first.
     */
    public abstract Object getAll(Continuation<? super List<ActivityLogEntity>> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
