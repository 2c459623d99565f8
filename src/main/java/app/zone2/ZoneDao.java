/*
 * Declares suspending reads and a bulk delete for ZoneTableEntity rows, each taking a Kotlin
 * Continuation and returning Object. The write methods that ZoneDaoImpl overrides come from
 * Retrier.
 */
package app.zone2;

import app.retry.Retrier;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class ZoneDao extends Retrier<ZoneTableEntity> {
    public abstract Object getById(long id, Continuation<? super ZoneTableEntity> continuation);

    public abstract Object getAll(Continuation<? super List<ZoneTableEntity>> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object getByZoneId(long zoneId,
                                       Continuation<? super List<ZoneTableEntity>> continuation);
}
