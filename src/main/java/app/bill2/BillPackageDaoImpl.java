/*
 * Implements the bill package DAO over Room: the constructor compiles one insert adapter, one
 * update adapter and two shared delete statements against the given database, and the write
 * methods reuse them. Each write wraps its statement in beginTransaction, setTransactionSuccessful
 * and endTransaction inside a Room coroutine callable, so a thrown exception skips the success
 * mark and the write is rolled back. The single lookup borrows a pooled RoomSQLiteQuery, maps at
 * most one row into a BillPackageEntity and releases the query in a finally block.
 */
package app.bill2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BillPackageDaoImpl extends BillPackageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BillPackageEntity> __insertionAdapterOfBillPackageEntity;
    private final EntityDeletionOrUpdateAdapter<BillPackageEntity> __updateAdapterOfBillPackageEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByBillId;

    public BillPackageDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // Binds the six columns in the order of the INSERT column list, so positions 1 to 6 must
        // stay aligned with that list if a column is added or reordered.
        this.__insertionAdapterOfBillPackageEntity = new EntityInsertionAdapter<BillPackageEntity>(__db2) {
            @Override
            public void bind(SupportSQLiteStatement statement, BillPackageEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSubPackageId());
                if (entity.getBillId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBillId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindDouble(5, entity.getPrice());
                statement.bindLong(6, entity.getQuantity());
            }

            // OR IGNORE makes a row that breaks a table constraint be skipped instead of raising,
            // and the insert then reports -1 for that entity instead of a row id.
            @Override
            public String createQuery() {
                // An id of 0 lets SQLite assign a new row id.
                return "INSERT OR IGNORE INTO `bill_package` (`id`,`subPackageId`,`bill_id`,`name`,`price`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        // Writes every column of an existing row matched by its current id; the id is bound twice,
        // once as the new value and once at position 7 for the WHERE clause.
        this.__updateAdapterOfBillPackageEntity = new EntityDeletionOrUpdateAdapter<BillPackageEntity>(__db2) {
            @Override
            public void bind(SupportSQLiteStatement statement, BillPackageEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSubPackageId());
                if (entity.getBillId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBillId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindDouble(5, entity.getPrice());
                statement.bindLong(6, entity.getQuantity());
                statement.bindLong(7, entity.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT undoes just this statement and throws on a constraint violation, and
                // the exception then rolls back the caller's transaction; an id with no matching
                // row updates nothing and raises no error.
                return "UPDATE OR ABORT `bill_package` SET `id` = ?,`subPackageId` = ?,`bill_id` = ?,`name` = ?,`price` = ?,`quantity` = ? WHERE `id` = ?";
            }
        };
        // Shared statements are compiled once and handed out by acquire; each method must release
        // the one it took, or later calls compile a fresh statement instead of reusing this one.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM bill_package";
            }
        };
        // Deletes every package row of one bill; SQL treats bill_id = NULL as unknown, so binding
        // a null bill id deletes nothing.
        this.__preparedStmtOfDeleteByBillId = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM bill_package WHERE bill_id = ?";
            }
        };
    }

    @Override
    public Object findBySubPackageIdAndBillId(long subPackageId, String billId, Continuation<? super BillPackageEntity> $completion) {
        // Borrows a pooled query sized for two arguments; subPackageId goes to position 1 and
        // billId to position 2, matching the order of the placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bill_package WHERE subPackageId = ? AND bill_id = ?", 2);
        _statement.bindLong(1, subPackageId);
        if (billId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, billId);
        }
        // The cancellation signal lets Room abort the running query when the calling coroutine is
        // cancelled; false tells Room this read needs no transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<BillPackageEntity>() {
            @Override
            public BillPackageEntity call() {
                BillPackageEntity _result = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name because the query selects *, so the mapping
                    // survives a change in column order, and a missing column throws instead of
                    // reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "subPackageId");
                    final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    // Only the first row is read: if several rows share this subPackageId and bill
                    // id the rest are ignored, and with no rows the method completes with null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSubPackageId = _cursor.getLong(_cursorIndexOfSubPackageId);
                        final String _tmpBillId = _cursor.isNull(_cursorIndexOfBillId) ? null : _cursor.getString(_cursorIndexOfBillId);
                        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        final int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        // A NULL bill_id or name read from the row reaches the constructor, whose
                        // null checks throw, so the query fails instead of returning an entity.
                        _result = new BillPackageEntity(_tmpId, _tmpSubPackageId, _tmpBillId, _tmpName, _tmpPrice, _tmpQuantity);
                    }
                } finally {
                    // The cursor is closed before the statement goes back to Room's pool, and both
                    // steps run even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * An empty list tells Room this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<? extends BillPackageEntity> entities, Continuation<? super List<Long>> $completion) {
        // Passing true runs the callable as a write, and the explicit transaction makes the batch
        // all or nothing: if any insert throws, none of the earlier rows in the list are kept.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                List<Long> _result;
                try {
                    // The returned ids follow the input order; for three entities where the second
                    // is ignored on conflict, the list reads like [5, -1, 6], with -1 marking the
                    // skipped one.
                    _result = __insertionAdapterOfBillPackageEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object onFailures(final List<? extends BillPackageEntity> entities, Continuation<? super Unit> $completion) {
        // Updates each entity in the list by id inside one transaction, so a failing row undoes
        // the updates already applied in this batch; the affected-row count is discarded.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBillPackageEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction begins and released in the
                // finally block even if the delete throws, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByBillId(final String billId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBillId.acquire();
                if (billId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, billId);
                }
                __db.beginTransaction();
                try {
                    // Deleting a bill id that has no rows is not an error and leaves the table
                    // unchanged.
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
    public Object insertAndReturnId(final BillPackageEntity entity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Returns the new row id, or -1 when OR IGNORE skipped the row; an entity with
                    // id 0 gets a fresh id from SQLite.
                    long _result = __insertionAdapterOfBillPackageEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final BillPackageEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Updates the single row whose id matches entity.getId(); nothing is inserted
                    // when no row matches.
                    __updateAdapterOfBillPackageEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
