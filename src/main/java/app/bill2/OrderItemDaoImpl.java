/*
 * Implements the ingredient DAO on Room. The constructor builds the statement adapters once, and
 * every method wraps its work in a Callable that CoroutinesRoom.execute runs as a suspend call.
 * Inside, each Callable begins a transaction and marks it successful only after the statement
 * completes. It ends the transaction in finally, so any exception rolls the write back.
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

/**
 * Room data access for order_selected_ingredient (OrderItemDao). Every write runs in its own
 * transaction. deleteByBillId reaches the rows through the order_selected rows of that bill, since
 * this table has no bill column.
 */
public final class OrderItemDaoImpl extends OrderItemDao {
    /**
     * The one database that every adapter and statement below is bound to, and on which every
     * transaction is opened.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<IngredientOrderEntity> __insertionAdapterOfIngredientOrderEntity;
    private final EntityDeletionOrUpdateAdapter<IngredientOrderEntity> __updateAdapterOfIngredientOrderEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByBillId;

    public OrderItemDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // With INSERT OR IGNORE, a row that breaks a constraint, such as a duplicate id, is
        // skipped rather than raising. Its reported row id is then -1.
        this.__insertionAdapterOfIngredientOrderEntity = new EntityInsertionAdapter<IngredientOrderEntity>(__db2) {
            @Override
            public String createQuery() {
                // An id of 0 lets SQLite assign a new row id.
                return "INSERT OR IGNORE INTO `order_selected_ingredient` (`id`,`ingredientId`,`orderSelectedId`,`ingredientName`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IngredientOrderEntity entity) {
                // Bind positions must follow the column list in the query. The id is bound as a
                // long, so 0 reaches nullif and becomes NULL.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIngredientId());
                statement.bindString(3, entity.getOrderSelectedId());
                statement.bindString(4, entity.getIngredientName());
            }
        };
        // With UPDATE OR ABORT, a constraint failure throws out of the Callable, so endTransaction
        // runs without success and the write is undone. An entity whose id has no row updates
        // nothing, and no error is raised.
        this.__updateAdapterOfIngredientOrderEntity = new EntityDeletionOrUpdateAdapter<IngredientOrderEntity>(__db2) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `order_selected_ingredient` SET `id` = ?,`ingredientId` = ?,`orderSelectedId` = ?,`ingredientName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IngredientOrderEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIngredientId());
                statement.bindString(3, entity.getOrderSelectedId());
                statement.bindString(4, entity.getIngredientName());
                // Position 5 is the WHERE key and repeats the id bound at position 1, so the
                // primary key is rewritten to its own value.
                statement.bindLong(5, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteByBillId = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // The subquery selects the order_selected ids of the given bill. Ingredient rows
                // under other bills' order lines are left untouched.
                return "DELETE FROM order_selected_ingredient WHERE orderSelectedId IN (SELECT id FROM order_selected WHERE billId = ?)";
            }
        };
    }

    /**
     * Returns an empty list because every column is a long or a String, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAndReturnId(final IngredientOrderEntity entity, Continuation<? super Long> $completion) {
        // The true flag marks the block as transactional, so Room runs it in its transaction
        // context.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Yields the new row id, or -1 when OR IGNORE skipped the row.
                    long _result = __insertionAdapterOfIngredientOrderEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends IngredientOrderEntity> entities, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    // The ids come back in the same order as the entities. Because conflicts are
                    // ignored rather than aborting, some rows can be stored while others report -1
                    // in the same list.
                    List<Long> _result = __insertionAdapterOfIngredientOrderEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final IngredientOrderEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle returns the count of rows changed; this method discards that count
                    // and completes with Unit.
                    __updateAdapterOfIngredientOrderEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object onFailures(final List<? extends IngredientOrderEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Updates every entity in the list inside one transaction. If any update
                    // aborts, the updates already applied in this call are rolled back too.
                    __updateAdapterOfIngredientOrderEntity.handleMultiple(entities);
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
                // The shared statement is acquired on each call and must be released afterwards so
                // later calls can reuse it. A null billId binds NULL, and "billId = NULL" matches
                // no rows, so nothing is deleted.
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
                    // Released after the transaction ends, on both the success path and the
                    // failure path.
                    __preparedStmtOfDeleteByBillId.release(_stmt);
                }
            }
        }, $completion);
    }
}
