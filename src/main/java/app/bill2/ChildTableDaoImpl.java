/*
 * Implements the child table DAO over Room, pairing Retrier's insert and update methods with two
 * deletes. The constructor compiles an insert adapter, an update adapter and two shared delete
 * statements. Each write method runs one of them inside an explicit transaction within a Room
 * coroutine callable, so a thrown exception skips setTransactionSuccessful and the write is rolled
 * back. No method here reads rows back.
 */
package app.bill2;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChildTableDaoImpl extends ChildTableDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChildTableEntity> __insertionAdapterOfChildTableEntity;
    private final EntityDeletionOrUpdateAdapter<ChildTableEntity> __updateAdapterOfChildTableEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByBillId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ChildTableDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // Unlike the other insert adapters in this package, the id is bound as given with no
        // nullif, so an id of 0 is stored as 0 rather than replaced by a fresh row id; OR IGNORE
        // skips an entity that breaks a table constraint instead of throwing.
        this.__insertionAdapterOfChildTableEntity = new EntityInsertionAdapter<ChildTableEntity>(__db2) {
            @Override
            public void bind(SupportSQLiteStatement statement, ChildTableEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getBillId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBillId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `child_table` (`id`,`billId`) VALUES (?,?)";
            }
        };
        // Rewrites both columns of the row matched by id; the id is bound at position 1 as the new
        // value and again at position 3 for the WHERE clause.
        this.__updateAdapterOfChildTableEntity = new EntityDeletionOrUpdateAdapter<ChildTableEntity>(__db2) {
            @Override
            public void bind(SupportSQLiteStatement statement, ChildTableEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getBillId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBillId());
                }
                statement.bindLong(3, entity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `child_table` SET `id` = ?,`billId` = ? WHERE `id` = ?";
            }
        };
        // The column here is billId, while bill_package names it bill_id; a null argument binds
        // NULL, which matches no row, so nothing is deleted.
        this.__preparedStmtOfDeleteByBillId = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM child_table WHERE billId =?";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM child_table WHERE id =?";
            }
        };
    }

    /**
     * An empty list tells Room this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<? extends ChildTableEntity> entities, Continuation<? super List<Long>> $completion) {
        // All inserts share one transaction: ids come back in input order with -1 for each ignored
        // entity, and an exception from any insert discards the whole batch.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                List<Long> _result;
                try {
                    _result = __insertionAdapterOfChildTableEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object onFailures(final List<? extends ChildTableEntity> entities, Continuation<? super Unit> $completion) {
        // Applies every update in one transaction and discards the per-row counts; entities whose
        // id matches no row change nothing.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfChildTableEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByBillId(final String billId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is bound before the transaction starts and released in
                // finally, even on failure, so the next delete reuses the compiled statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBillId.acquire();
                if (billId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, billId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByBillId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final long id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // An id that matches no row deletes nothing and raises no error.
                _stmt.bindLong(1, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAndReturnId(final ChildTableEntity entity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Returns the stored row id, or -1 when OR IGNORE skipped the entity.
                    long _result = __insertionAdapterOfChildTableEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final ChildTableEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Matches by entity.getId(); if the entity carries a different billId, the
                    // row's billId is overwritten.
                    __updateAdapterOfChildTableEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
