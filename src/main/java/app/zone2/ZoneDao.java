package app.zone2;

import app.retry.Retrier;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every method returns Object and delivers its result through the continuation argument.
 */
public abstract class ZoneDao extends Retrier<ZoneEntity> {
    public abstract Object getById(long id, Continuation<? super ZoneEntity> continuation);

    public abstract Object getAll(Continuation<? super List<ZoneEntity>> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object getByZoneId(long zoneId,
                                       Continuation<? super List<ZoneEntity>> continuation);
}
