/*
 * Implements ZoneDao over the zone_table table with Room. Reads acquire a pooled RoomSQLiteQuery,
 * bind their arguments and map each cursor row into a ZoneTableEntity. Writes go through an
 * insertion adapter, an update adapter or a shared delete statement, all built once in the
 * constructor. Each query and write method hands a Callable to CoroutinesRoom.execute together
 * with the caller's continuation, so the work runs as a suspending call whose returned Object is
 * either the result or a suspension marker. Every write wraps its work in an explicit transaction
 * that commits only when the Callable reaches setTransactionSuccessful.
 */
package app.zone2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ZoneDaoImpl extends ZoneDao {
    private final RoomDatabase database;

    /**
     * One adapter serves both the single insert and the list insert.
     */
    private final EntityInsertionAdapter<ZoneTableEntity> insertionAdapter;

    private final androidx.room.EntityDeletionOrUpdateAdapter<ZoneTableEntity> updateAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public ZoneDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ZoneTableEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips a row that would break a uniqueness constraint instead of
                // failing, and the id reported for such a skipped row is -1.
                return "INSERT OR IGNORE INTO `zone_table` (`id`,`zone_id`,`name`,`min_guest`,`max_guest`,`sequence`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ZoneTableEntity value) {
                // Placeholders are 1-based and follow the column order in the query, so any column
                // change must update both the SQL and these binds.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getZoneId());
                // name is the only nullable column, so a null name is bound as SQL NULL instead of
                // being handed to bindString, which does not accept null.
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getMinGuest());
                statement.bindLong(5, value.getMaxGuest());
                statement.bindLong(6, value.getSequence());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ZoneTableEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint conflict abort this statement and throw,
                // unlike the inserts, which skip conflicting rows.
                return "UPDATE OR ABORT `zone_table` SET `id` = ?,`zone_id` = ?,`name` = ?,`min_guest` = ?,`max_guest` = ?,`sequence` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ZoneTableEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getZoneId());
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getMinGuest());
                statement.bindLong(5, value.getMaxGuest());
                statement.bindLong(6, value.getSequence());
                // The seventh placeholder is the WHERE id, the same value as the first, so an
                // entity whose id has no row updates nothing.
                statement.bindLong(7, value.getId());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row. The statement is shared, so each
                // acquire must be paired with a release, as deleteAll does.
                final String _query = "DELETE FROM zone_table";
                return _query;
            }
        };
    }

    @Override
    public Object getById(long id, Continuation<? super ZoneTableEntity> continuation) {
        final String _sql = "SELECT * FROM zone_table WHERE id = ?";
        // The query is taken from a pool with room for one argument and is returned to the pool in
        // the finally block once the cursor is closed.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        // The signal lets cancelling the calling coroutine also cancel the running query.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The false argument means this read is not run inside a transaction, and the mapped row
        // reaches the caller through the continuation.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ZoneTableEntity>() {
            @Override
            public ZoneTableEntity call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, and a missing column
                    // throws instead of silently reading another one.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfZoneId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMinGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "min_guest");
                    final int _cursorIndexOfMaxGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "max_guest");
                    final int _cursorIndexOfSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final ZoneTableEntity _result;
                    // Only the first row is read. With no matching row the result is null, so
                    // callers must handle a null ZoneTableEntity.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpZoneId;
                        _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
                        final String _tmpName;
                        // NULL is checked explicitly so that a NULL name becomes a Java null
                        // rather than depending on what getString does for NULL.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpMinGuest;
                        _tmpMinGuest = _cursor.getInt(_cursorIndexOfMinGuest);
                        final int _tmpMaxGuest;
                        _tmpMaxGuest = _cursor.getInt(_cursorIndexOfMaxGuest);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        _result = new ZoneTableEntity(_tmpId,_tmpZoneId,_tmpName,_tmpMinGuest,_tmpMaxGuest,_tmpSequence);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ZoneTableEntity>> continuation) {
        // Rows come back sorted by sequence, smallest first; rows with equal sequence values have
        // no defined order among themselves.
        final String _sql = "SELECT * FROM zone_table ORDER BY sequence asc";
        // Zero arguments, since this query has no placeholders.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ZoneTableEntity>>() {
            @Override
            public List<ZoneTableEntity> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfZoneId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMinGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "min_guest");
                    final int _cursorIndexOfMaxGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "max_guest");
                    final int _cursorIndexOfSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    // Presized to the row count, so an empty table yields an empty list, never
                    // null.
                    final List<ZoneTableEntity> _result = new ArrayList<ZoneTableEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (_cursor.moveToNext()) {
                        final ZoneTableEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpZoneId;
                        _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpMinGuest;
                        _tmpMinGuest = _cursor.getInt(_cursorIndexOfMinGuest);
                        final int _tmpMaxGuest;
                        _tmpMaxGuest = _cursor.getInt(_cursorIndexOfMaxGuest);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        _item = new ZoneTableEntity(_tmpId,_tmpZoneId,_tmpName,_tmpMinGuest,_tmpMaxGuest,_tmpSequence);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByZoneId(long zoneId, Continuation<? super List<ZoneTableEntity>> continuation) {
        // Filters to one zone and keeps the same sequence order as getAll; a zone with no rows
        // gives an empty list.
        final String _sql = "SELECT * FROM zone_table WHERE zone_id = ? ORDER BY sequence asc";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, zoneId);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ZoneTableEntity>>() {
            @Override
            public List<ZoneTableEntity> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfZoneId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMinGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "min_guest");
                    final int _cursorIndexOfMaxGuest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "max_guest");
                    final int _cursorIndexOfSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final List<ZoneTableEntity> _result = new ArrayList<ZoneTableEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ZoneTableEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpZoneId;
                        _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpMinGuest;
                        _tmpMinGuest = _cursor.getInt(_cursorIndexOfMinGuest);
                        final int _tmpMaxGuest;
                        _tmpMaxGuest = _cursor.getInt(_cursorIndexOfMaxGuest);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        _item = new ZoneTableEntity(_tmpId,_tmpZoneId,_tmpName,_tmpMinGuest,_tmpMaxGuest,_tmpSequence);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * No column of ZoneTableEntity needs a type converter, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public Object insertAndReturnId(final ZoneTableEntity zone, Continuation<? super Long> continuation) {
        // The true argument routes this write through Room's transaction handling, and the
        // begin/end pair below delimits the work itself.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction in the finally block commits only if setTransactionSuccessful
                // ran, so an exception from the insert rolls the transaction back.
                database.beginTransaction();
                try {
                    // Yields the new row id, or -1 when INSERT OR IGNORE skipped the row because
                    // of a conflict.
                    final long _result = insertionAdapter.insertAndReturnId(zone);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final ZoneTableEntity zone, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The row count returned by handle is discarded, so updating an id with no row
                    // completes without error.
                    updateAdapter.handle(zone);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends ZoneTableEntity> zoneNotFinished,
                             Continuation<? super List<Long>> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // All rows go in one transaction, and the returned ids follow the input order,
                    // with -1 for each row that was ignored.
                    final List<Long> _result = insertionAdapter.insertAndReturnIdsList(zoneNotFinished);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object onFailures(final List<? extends ZoneTableEntity> zoneNotFinished,
                             Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Updates each entity by its id in a single transaction, so an aborting update
                    // throws and rolls back all the others.
                    updateAdapter.handleMultiple(zoneNotFinished);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released only after
                // it ends, whether the delete succeeded or threw.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    // The number of deleted rows is discarded.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
