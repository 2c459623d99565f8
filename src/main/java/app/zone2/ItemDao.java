package app.zone2;

import app.retry.Retrier;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class ItemDao extends Retrier<ZoneEntity> {
    public abstract Object getById(long id, Continuation<? super ZoneEntity> continuation);

    /**
     * getAll yields ZoneWithTables values, not the ZoneEntity type that getById returns.
     */
    public abstract Object getAll(Continuation<? super List<ZoneWithTables>> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
