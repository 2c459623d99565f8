/*
 * Stores zone rows and reads each zone together with its zone_table rows. The constructor builds
 * three write statements once: an INSERT OR IGNORE adapter, an UPDATE OR ABORT adapter keyed by
 * id, and a shared DELETE. getAll passes twice over one cursor. The first pass collects the zone
 * ids into a map of empty lists. loadTablesByZoneIds then fills those lists with one IN query per
 * 999 ids. The second pass pairs each zone with its list. getById reads without a transaction.
 */
package app.zone2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the zone table and its zone_table rows. Every write runs through
 * CoroutinesRoom.execute inside its own transaction, so an exception partway through a batch
 * leaves none of that batch applied.
 */
public final  class ZoneDaoImpl2 extends ItemDao {
    /**
     * Every query and transaction below goes through this database, and the adapters and the
     * shared statement are bound to it as well.
     */
    private final RoomDatabase database;

    /**
     * Built once and reused by insertAll and insertAndReturnId. Its bind fills the four
     * placeholders of the INSERT in column order.
     */
    private final EntityInsertionAdapter<ZoneEntity> insertionAdapter;

    /**
     * Used by both update and onFailures, so the two write rows with the same statement and the
     * same binding.
     */
    private final EntityDeletionOrUpdateAdapter<ZoneEntity> updateAdapter;

    /**
     * Holds the DELETE FROM zone statement, which only deleteAll uses.
     */
    private final SharedSQLiteStatement clearStatement;

    /**
     * Only stores the database and builds the adapters. No query runs here.
     */
    public ZoneDaoImpl2(@NonNull final RoomDatabase database) {
        this.database = database;
        // The anonymous subclasses supply the SQL and the binding, and Room's adapter handles
        // compiling and reusing the statement.
        this.insertionAdapter = new EntityInsertionAdapter<ZoneEntity>(database) {
            @Override
            public @NonNull String createQuery() {
                // With OR IGNORE a row whose key already exists is skipped instead of failing, and
                // its returned row id is -1.
                return "INSERT OR IGNORE INTO `zone` (`id`,`uuid`,`name`,`sequence`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ZoneEntity entity) {
                // The id is bound exactly as given, with no nullif wrapper, so an entity with id 0
                // is written with id 0.
                statement.bindLong(1, entity.getId());
                // A null uuid becomes SQL NULL, so bindString is only reached with a non-null
                // value.
                if (entity.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUuid());
                }
                // The name follows the same null rule as uuid.
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                // sequence is parameter 4, matching its place in the column list. Moving a column
                // in the query means renumbering the parameters here.
                statement.bindLong(4, entity.getSequence());
            }
        };
        // Also an anonymous subclass. handle and handleMultiple return the number of rows changed,
        // which the callers here don't use.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ZoneEntity>(database) {
            @Override
            public @NonNull String createQuery() {
                // The id is bound both as the new value and as the WHERE key, so an update never
                // moves a row to another id. OR ABORT makes a constraint violation throw.
                return "UPDATE OR ABORT `zone` SET `id` = ?,`uuid` = ?,`name` = ?,`sequence` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ZoneEntity entity) {
                // Parameters 1 to 4 follow the SET list, in the same order as the insert binding.
                statement.bindLong(1, entity.getId());
                if (entity.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUuid());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getSequence());
                // Same id as parameter 1; here it selects the row to rewrite.
                statement.bindLong(5, entity.getId());
            }
        };
        // Compiled once and shared by every deleteAll call; each use must acquire it and release
        // it.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM zone";
            }
        };
    }

    /**
     * Fills each list in the map, in place, with the zone_table rows whose zone_id equals that
     * list's key. A key with no rows keeps an empty list. Rows whose zone_id is not a key are
     * dropped.
     */
    private void loadTablesByZoneIds(@NonNull final LongSparseArray<ArrayList<ZoneTableEntity>> _map) {
        // An empty map needs no query, and returning here also avoids building an IN list with no
        // placeholders.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999
        if (_map.size() > 999) {
            // SQLite allows at most 999 bound parameters per statement by default. For example,
            // 2,500 keys go out as 999, 999 and 502. The batches hold the same list objects, so
            // filling them fills the caller's map.
            LongSparseArray<ArrayList<ZoneTableEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ZoneTableEntity>>(999);
            // The size is read once. The loop only reads from _map, so the size stays the same
            // while batching.
            int _tmpInnerMapSize = _map.size();
            int _tmpKeyIndex = 0;
            int _mapIndex = 0;
            // For 1,000 keys, the first 999 fill a batch and are queried at once. Key 1,000 then
            // goes into a new map with the counter at 1, and the check after the loop sends it as
            // a last query.
            while (_mapIndex < _tmpInnerMapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpKeyIndex++;
                // A full batch has exactly 999 keys, so the recursive call takes the single-query
                // path below.
                if (_tmpKeyIndex == 999) {
                    loadTablesByZoneIds(_tmpInnerMap);
                    // A fresh map starts the next batch. Reusing the flushed map would keep its
                    // 999 keys, query them again and add their rows twice.
                    _tmpInnerMap = new LongSparseArray<ArrayList<ZoneTableEntity>>(999);
                    // Resetting the counter together with the map keeps the two in step, so the
                    // counter always equals the size of the current batch.
                    _tmpKeyIndex = 0;
                }
            }
            // This handles the leftover keys, such as the 502 in the example. When the size is a
            // multiple of 999 the counter is 0 and nothing runs twice.
            if (_tmpKeyIndex > 0) {
                loadTablesByZoneIds(_tmpInnerMap);
            }
            return;
        }
        // The SQL is built on every call because the number of placeholders depends on the batch
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`zone_id`,`name`,`min_guest`,`max_guest`,`sequence` FROM `zone_table` WHERE `zone_id` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per key, so three keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Closes the IN list. For a full batch the final SQL carries 999 placeholders, the most a
        // batch can have.
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one bound argument per key and no other parameters in this query.
        final int _argCount = 0 + _inputSize;
        // The query object comes from RoomSQLiteQuery's pool and is sized for _argCount arguments.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's order, which is ascending key order for a LongSparseArray.
        // The order doesn't affect which rows match.
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // Runs without a cancellation signal. When called from getAll, it reads inside getAll's
        // open transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Unlike getAll, which uses getColumnIndexOrThrow, a missing column here gives -1
            // instead of an exception.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zone_id");
            // Without a zone_id column no row can be matched to a zone, so every list stays empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the column order of the SELECT above. Change both
            // together.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfZoneId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfMinGuest = 3;
            final int _cursorIndexOfMaxGuest = 4;
            final int _cursorIndexOfSequence = 5;
            // On an empty cursor moveToNext returns false at once, so with no matching rows every
            // list stays empty.
            while (_cursor.moveToNext()) {
                // Rows whose zone_id is not a key yield null and are skipped.
                final ArrayList<ZoneTableEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ZoneTableEntity _item_1;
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
                    // The arguments follow the constructor's order: id, zoneId, name, minGuest,
                    // maxGuest, sequence.
                    _item_1 = new ZoneTableEntity(_tmpId, _tmpZoneId, _tmpName, _tmpMinGuest, _tmpMaxGuest, _tmpSequence);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return.
            _cursor.close();
        }
    }

    @Override
    public @Nullable Object getAll(@NonNull final Continuation<? super List<ZoneWithTables>> $completion) {
        // The sequence order becomes the order of the returned list.
        final String _sql = "SELECT * FROM zone ORDER BY sequence asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // true runs the read in one transaction, so zones and their tables come from the same
        // state. The signal lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<ZoneWithTables>>() {
            @Override
            public List<ZoneWithTables> call() throws Exception {
                // The callable opens the transaction itself. setTransactionSuccessful runs only
                // after every row is built, so an exception on any row skips it and endTransaction
                // ends the transaction without committing.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Each lookup throws when its column is missing from the result, so the
                        // read fails instead of returning partial zones.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                        // One list per distinct zone id. A repeated id reuses the first list.
                        final LongSparseArray<ArrayList<ZoneTableEntity>> _collectionTables = new LongSparseArray<ArrayList<ZoneTableEntity>>();
                        // The first pass reads only the ids, to learn which zones need tables
                        // before any entity is built.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            // The key is the zone's id column, the same value that
                            // zone_table.zone_id is matched against.
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionTables.get(_tmpKey) == null) {
                                _collectionTables.put(_tmpKey, new ArrayList<ZoneTableEntity>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        _cursor.moveToPosition(-1);
                        // Tables are loaded before results are built, so each ZoneWithTables gets
                        // an already filled list.
                        loadTablesByZoneIds(_collectionTables);
                        // Sized to the row count, since each cursor row yields exactly one
                        // ZoneWithTables, including rows whose zone comes out null.
                        final List<ZoneWithTables> _result = new ArrayList<ZoneWithTables>(_cursor.getCount());
                        // The second pass builds one ZoneWithTables per row, in the cursor's
                        // sequence order.
                        while (_cursor.moveToNext()) {
                            final ZoneWithTables _item_1;
                            final ZoneEntity _tmpZone;
                            // Only a row with all four columns NULL gives a null zone. If any one
                            // of them has a value, a ZoneEntity is built from all four.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence)) {
                                _tmpZone = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpUuid;
                                if (_cursor.isNull(_cursorIndexOfUuid)) {
                                    _tmpUuid = null;
                                } else {
                                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpSequence;
                                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                                _tmpZone = new ZoneEntity(_tmpId, _tmpUuid, _tmpName, _tmpSequence);
                            }
                            // Looks up by the same id as the first pass. An empty list is a
                            // fallback for an id with no entry.
                            final ArrayList<ZoneTableEntity> _tmpTablesCollection = _collectionTables.get(_cursor.getLong(_cursorIndexOfId));
                            final ArrayList<ZoneTableEntity> _tmpTables;
                            if (_tmpTablesCollection != null) {
                                _tmpTables = _tmpTablesCollection;
                            } else {
                                _tmpTables = new ArrayList<ZoneTableEntity>();
                            }
                            // Each result gets the list object stored in the map, so two rows with
                            // the same id share one list.
                            _item_1 = new ZoneWithTables(_tmpZone, _tmpTables);
                            _result.add(_item_1);
                        }
                        // Success is marked only after the list is complete. Returning from inside
                        // the try still runs both finally blocks.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // Returns the query to RoomSQLiteQuery's shared pool. It must not be used
                        // after this.
                        _statement.release();
                    }
                } finally {
                    // The transaction ends after the cursor is closed and the query released,
                    // because the inner finally runs first.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public @Nullable Object getById(final long id, @NonNull final Continuation<? super ZoneEntity> $completion) {
        // The statement text is fixed. Only the bound id changes between calls.
        final String _sql = "SELECT * FROM zone WHERE id = ?";
        // One argument, filled with the id straight away, before the callable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a single read needs no transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ZoneEntity>() {
            @Override
            public ZoneEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final ZoneEntity _result;
                    // Only the first row is read. With no match the result is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        // Columns are read by name through the indexes above, so the column order
                        // of SELECT * doesn't matter here.
                        _result = new ZoneEntity(_tmpId, _tmpUuid, _tmpName, _tmpSequence);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is released after the cursor closes, on every path, including an
                    // empty result.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * No type converters are needed, because every column maps to a long, int or String.
     */
    public static @NonNull List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public @Nullable Object insertAll(final List<? extends ZoneEntity> items,
            @NonNull final Continuation<? super List<Long>> $completion) {
        // All items are inserted in one transaction. The result has one row id per item, in order,
        // with -1 for each item skipped by OR IGNORE.
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The callable opens and commits the transaction the same way as getAll,
                // committing only after the adapter returns.
                database.beginTransaction();
                try {
                    // An empty list inserts nothing and returns an empty list.
                    final List<Long> _result = insertionAdapter.insertAndReturnIdsList(items);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public @Nullable Object onFailures(final List<? extends ZoneEntity> items,
            @NonNull final Continuation<? super Unit> $completion) {
        // Runs the same UPDATE as update, once per item, inside one transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each item is matched by its id. An item whose id matches no row changes
                    // nothing. An exception from any item rolls back all of them.
                    updateAdapter.handleMultiple(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public @Nullable Object deleteAll(@NonNull final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so it goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows that executeUpdateDelete returns is not used, and
                    // an empty table is no error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public @Nullable Object insertAndReturnId(final ZoneEntity entity,
            @NonNull final Continuation<? super Long> $completion) {
        // Same transaction pattern as insertAll, for a single entity.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the new row id, or -1 when an existing key caused the insert to be
                    // ignored.
                    final Long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public @Nullable Object update(final ZoneEntity entity,
            @NonNull final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If handle throws, setTransactionSuccessful is skipped and endTransaction
                // discards the update.
                database.beginTransaction();
                try {
                    // An entity whose id matches no row leaves the table unchanged without an
                    // error.
                    updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
