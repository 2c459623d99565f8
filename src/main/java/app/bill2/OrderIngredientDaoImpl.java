/*
 * Implements the order ingredient DAO over Room. The constructor compiles an insert adapter and an
 * update adapter; the suspend write methods each run one of them inside an explicit transaction
 * within a Room coroutine callable, so an exception skips setTransactionSuccessful and rolls the
 * write back. The lookup by order reference and ingredient id is a plain blocking call that
 * queries on the caller's thread and returns at most one entity.
 */
package app.bill2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderIngredientDaoImpl extends OrderIngredientDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<OrderIngredientEntity> __insertionAdapterOfOrderIngredientEntity;
    private final EntityDeletionOrUpdateAdapter<OrderIngredientEntity> __updateAdapterOfOrderIngredientEntity;

    public OrderIngredientDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // Binds positions 1 to 4 in the column order of the INSERT; OR IGNORE makes an entity that
        // breaks a table constraint be skipped and reported as -1.
        this.__insertionAdapterOfOrderIngredientEntity = new EntityInsertionAdapter<OrderIngredientEntity>(__db2) {
            @Override
            public void bind(SupportSQLiteStatement statement, OrderIngredientEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIngredientId());
                if (entity.getOrderRefId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOrderRefId());
                }
                if (entity.getIngredientName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIngredientName());
                }
            }

            @Override
            public String createQuery() {
                // An id of 0 lets SQLite assign a new row id.
                return "INSERT OR IGNORE INTO `order_ingredient` (`id`,`ingredientId`,`orderRefId`,`ingredientName`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        // Rewrites all four columns of the row matched by id, binding the id both as the new value
        // at position 1 and in the WHERE clause at position 5.
        this.__updateAdapterOfOrderIngredientEntity = new EntityDeletionOrUpdateAdapter<OrderIngredientEntity>(__db2) {
            @Override
            public void bind(SupportSQLiteStatement statement, OrderIngredientEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIngredientId());
                if (entity.getOrderRefId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOrderRefId());
                }
                if (entity.getIngredientName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIngredientName());
                }
                statement.bindLong(5, entity.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT undoes just this statement and throws on a constraint violation, which
                // then rolls back the surrounding transaction.
                return "UPDATE OR ABORT `order_ingredient` SET `id` = ?,`ingredientId` = ?,`orderRefId` = ?,`ingredientName` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public OrderIngredientEntity findByOrderRefAndIngredientId(String orderRefId, long ingredientId) {
        String _tmpOrderRefId;
        String _tmpIngredientName;
        String str = orderRefId;
        // The pooled query takes orderRefId at position 1 and ingredientId at position 2, matching
        // the placeholders; a null orderRefId binds NULL, which equals no row, so the result is
        // null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_ingredient WHERE orderRefId = ? AND ingredientId = ?", 2);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        _statement.bindLong(2, ingredientId);
        // This runs on the calling thread with no coroutine, so Room's check rejects it when
        // called from a context inherited from a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are resolved by name because the query selects *; a missing column throws
            // rather than mapping the wrong field.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
            int _cursorIndexOfOrderRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderRefId");
            int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientName");
            OrderIngredientEntity _result = null;
            // Only the first matching row is mapped; extra rows with the same pair are ignored,
            // and an empty result yields null.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpIngredientId = _cursor.getLong(_cursorIndexOfIngredientId);
                if (_cursor.isNull(_cursorIndexOfOrderRefId)) {
                    _tmpOrderRefId = null;
                } else {
                    _tmpOrderRefId = _cursor.getString(_cursorIndexOfOrderRefId);
                }
                if (_cursor.isNull(_cursorIndexOfIngredientName)) {
                    _tmpIngredientName = null;
                } else {
                    _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
                }
                // A NULL orderRefId or ingredientName from the row reaches the constructor's null
                // checks, which throw instead of returning an entity.
                _result = new OrderIngredientEntity(_tmpId, _tmpIngredientId, _tmpOrderRefId, _tmpIngredientName);
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released back to Room's pool after the value is taken.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * An empty list tells Room this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<? extends OrderIngredientEntity> entities, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                List<Long> _result;
                try {
                    // One transaction covers the batch: ids follow input order with -1 for each
                    // ignored entity, and any thrown exception discards every insert of the call.
                    _result = __insertionAdapterOfOrderIngredientEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object onFailures(final List<? extends OrderIngredientEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Updates each entity by id in one transaction and discards the affected-row
                    // counts, so ids with no row pass silently.
                    __updateAdapterOfOrderIngredientEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAndReturnId(final OrderIngredientEntity entity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Returns the new row id, or -1 when OR IGNORE skipped the entity; an id of 0
                    // gets a fresh id from SQLite.
                    long _result = __insertionAdapterOfOrderIngredientEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final OrderIngredientEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Matches by entity.getId(); zero matching rows is not an error.
                    __updateAdapterOfOrderIngredientEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
