package app.zone2;

import app.retry.Retrier;

import bc.a0_2;

import fc.d_2;

import java.util.List;

/**
 * Every method returns Object and delivers its result through the continuation argument.
 */
public abstract class ZoneDao extends Retrier<ZoneEntity> {
    public abstract Object getById(long id, d_2<? super ZoneEntity> continuation);

    public abstract Object getAll(d_2<? super List<ZoneEntity>> continuation);

    public abstract Object deleteAll(d_2<? super a0_2> continuation);

    public abstract Object getByZoneId(long zoneId,
                                       d_2<? super List<ZoneEntity>> continuation);
}
