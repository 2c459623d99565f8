package app.zone2;

import app.retry.Retrier;

import bc.a0_2;

import fc.d_2;

import java.util.List;

public abstract class ItemDao extends Retrier<ZoneEntity2> {
    public abstract Object getById(long id, d_2<? super ZoneEntity2> continuation);

    /**
     * getAll yields ZoneWithTables values, not the ZoneEntity2 type that getById returns.
     */
    public abstract Object getAll(d_2<? super List<ZoneWithTables>> continuation);

    public abstract Object deleteAll(d_2<? super a0_2> continuation);
}
