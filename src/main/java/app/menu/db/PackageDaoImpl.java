/*
 * Reads and writes package rows and joins each package with its sub_package and menu_package rows.
 * Writes run one adapter call inside an explicit transaction passed to CoroutinesRoom.execute.
 * Reads take three steps on one cursor. A first pass records every package id as a key, with an
 * empty list, in two LongSparseArray maps. loadSubPackages and loadMenus then fill those lists
 * with IN queries. A second pass over the rewound cursor builds PackageWithSubPackage objects. The
 * maps are the only state the steps share, so the loaders must run before the second pass.
 */
package app.menu.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PackageDaoImpl extends PackageDao {

    /**
     * Database used by every read and write; reads query it directly, writes wrap it in
     * transactions.
     */
    private final RoomDatabase db;
    /**
     * Insert adapter for package rows: SQL in createQuery, slot filling in bind.
     */
    private final androidx.room.EntityInsertionAdapter<PackageEntity> insertionAdapter;
    /**
     * Update adapter; its bind adds the id a second time as the WHERE key.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<PackageEntity> updateAdapter;
    /**
     * Pooled DELETE statement; deleteAll acquires it and must release it on every path.
     */
    private final SharedSQLiteStatement deleteStatement;


    /**
     * Builds the three statement objects once per DAO, each tied to db.
     */
    public PackageDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PackageEntity>(db) {
            @Override
            public String createQuery() {
                // Unlike menu_package, the id is bound as given, so id 0 is stored as 0. OR IGNORE
                // drops a row that breaks a constraint, and the insert calls report -1 for it.
                return "INSERT OR IGNORE INTO `package` (`id`,`packageName`,`description`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PackageEntity entity) {
                statement.bindLong(1, entity.getId());
                // Nullable text is bound as SQL NULL, because bindString rejects a null value.
                if (entity.getPackageName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPackageName());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PackageEntity>(db) {
            @Override
            public String createQuery() {
                // Slot 4 repeats the id for the WHERE clause. OR ABORT turns a conflict into an
                // exception that rolls back the caller's transaction.
                return "UPDATE OR ABORT `package` SET `id` = ?,`packageName` = ?,`description` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PackageEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPackageName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPackageName());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }

                // Same id as slot 1, so the row is matched on, and left at, its current key.
                statement.bindLong(4, entity.getId());
            }
        };
        // Removes every row of package, with no WHERE clause.
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM package";
            }
        };
    }

    // Fills each package's menu list from menu_package, 999 keys per query at most.
    private void loadMenus(androidx.collection.LongSparseArray<ArrayList<MenuPackageEntity>> _map) {
        // With no keys, no query is built and the loader returns at once.
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one IN list, so the keys are copied in order into chunks of 999 and
        // the method recurses on each; e.g. 2500 keys run as 999, 999 and 502. The chunks hold the
        // same ArrayList objects as _map, so rows added during recursion land in the caller's
        // lists.
        if (_map.size() > 999) {
            androidx.collection.LongSparseArray<ArrayList<MenuPackageEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
            int _mapSize = _map.size();
            int _tmpIndex = 0;
            int _count = 0;
            while (_tmpIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _count++;
                // At exactly 999 entries the chunk is queried, then replaced by a fresh map and
                // _count restarts at 0.
                if (_count == 999) {
                    loadMenus(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                    _count = 0;
                }
            }
            // Queries the last partial chunk. With an exact multiple of 999 keys, e.g. 1998,
            // _count is 0 here and no empty query runs.
            if (_count > 0) {
                loadMenus(_tmpInnerMap);
            }
            // Returns so the oversized map itself never becomes a single query.
            return;
        }
        StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // Builds an IN list with one placeholder per key, e.g. 3 keys give IN (?,?,?).
        _stringBuilder.append("SELECT `id`,`package_id`,`menuId` FROM `menu_package` WHERE `package_id` IN (");
        int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The second argument is the number of bind slots, one per key.
        androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        // Bind slots are 1-based, so key i goes to slot i + 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // The cursor is closed in finally even if reading a row throws.
        Cursor _cursor = androidx.room.util.DBUtil.query(db, _stmt, false, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "package_id");
            // Without a package_id column no row can be matched to a package, so the lists stay
            // empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Each row is appended to the list of its package_id; a row whose key has no list
                // in _map is skipped.
                ArrayList<MenuPackageEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // Reads by fixed positions 0, 1 and 2, matching the column order of the SELECT
                    // above; reordering that list breaks this mapping.
                    long _tmpId = _cursor.getLong(0);
                    long _tmpPackageId = _cursor.getLong(1);
                    long _tmpMenuId = _cursor.getLong(2);
                    _tmpRelation.add(new MenuPackageEntity(_tmpId, _tmpPackageId, _tmpMenuId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each package's sub-package list from sub_package, 999 keys per query at most.
    private void loadSubPackages(androidx.collection.LongSparseArray<ArrayList<SubPackageEntity>> _map) {
        // An empty map means no query and no change to any list.
        if (_map.isEmpty()) {
            return;
        }
        // Chunking as in loadMenus: keys go in order into maps of 999 that share the caller's
        // lists, e.g. 1000 keys run as 999 then 1.
        if (_map.size() > 999) {
            androidx.collection.LongSparseArray<ArrayList<SubPackageEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
            int _mapSize = _map.size();
            int _tmpIndex = 0;
            int _count = 0;
            while (_tmpIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _count++;
                // A full chunk is queried at once, then a new map is started for the next keys.
                if (_count == 999) {
                    loadSubPackages(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                    _count = 0;
                }
            }
            // Leftover keys after the last full chunk; skipped when the count divided evenly by
            // 999.
            if (_count > 0) {
                loadSubPackages(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // This column order fixes the positions read below: id 0, package_id 1, subPackageName 2,
        // subPackagePrice 3.
        _stringBuilder.append("SELECT `id`,`package_id`,`subPackageName`,`subPackagePrice` FROM `sub_package` WHERE `package_id` IN (");
        int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            // Key i fills slot i + 1, as bind slots start at 1.
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = androidx.room.util.DBUtil.query(db, _stmt, false, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "package_id");
            // With no package_id column there is no way to match rows, so nothing is added.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // A row lands in its package's list only if that package id is a key in this
                // chunk.
                ArrayList<SubPackageEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    long _tmpId = _cursor.getLong(0);
                    long _tmpPackageId = _cursor.getLong(1);
                    String _tmpSubPackageName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    // The price is read by position 3 with getDouble.
                    double _tmpSubPackagePrice = _cursor.getDouble(3);
                    SubPackageEntity _item;
                    _item = new SubPackageEntity(_tmpId, _tmpPackageId, _tmpSubPackageName, _tmpSubPackagePrice);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Suspend-style: the result reaches $completion, and the returned Object is either that result
     * or the suspension marker. Loads every package row with its sub-packages and menus. The list
     * follows the cursor's row order, and an empty table gives an empty list.
     */
    @Override
    public Object getAllPackages(kotlin.coroutines.Continuation<? super List<PackageWithSubPackage>> $completion) {
        // The query is acquired outside the Callable and released in its finally block, so it
        // stays valid until the read ends.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM package", 0);
        CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // false asks CoroutinesRoom.execute not to wrap this read in a transaction.
        return androidx.room.CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<PackageWithSubPackage>>() {
            @Override
            public List<PackageWithSubPackage> call() throws Exception {
                // The cursor is walked twice, so it must stay open through both passes and the
                // loaders.
                Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, true, (CancellationSignal) null);
                List<PackageWithSubPackage> _result;
                try {
                    // getColumnIndexOrThrow fails fast if SELECT * stops returning one of these
                    // columns, instead of reading at index -1.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPackageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    // Both maps are keyed by package id and start with one empty list per package;
                    // the loaders fill these lists in place.
                    androidx.collection.LongSparseArray<ArrayList<SubPackageEntity>> _collectionSubPackageByPackageId = new androidx.collection.LongSparseArray<>();
                    androidx.collection.LongSparseArray<ArrayList<MenuPackageEntity>> _collectionMenuByPackageId = new androidx.collection.LongSparseArray<>();
                    // The first pass only records keys; a package id seen twice keeps its first
                    // list.
                    while (_cursor.moveToNext()) {
                        // getLong on a NULL id yields 0, so such a row is keyed under 0.
                        long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionSubPackageByPackageId.get(_tmpKey) == null) {
                            _collectionSubPackageByPackageId.put(_tmpKey, new ArrayList<>());
                        }

                        // The same id column again, so the menu map gets exactly the keys of the
                        // sub-package map.
                        long _tmpMenuKey = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionMenuByPackageId.get(_tmpMenuKey) == null) {
                            _collectionMenuByPackageId.put(_tmpMenuKey, new ArrayList<>());
                        }
                    }

                    // Rewinds to before the first row so the next moveToNext loop starts at row 0;
                    // without it, the second pass would see no rows.
                    _cursor.moveToPosition(-1);
                    // Both loaders must finish here, because the second pass only reads the filled
                    // lists.
                    loadSubPackages(_collectionSubPackageByPackageId);
                    loadMenus(_collectionMenuByPackageId);
                    // Sized to the row count, one result per package row.
                    _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        PackageEntity _tmpPackages;
                        // A row counts as having no package only when id, packageName and
                        // description are all NULL.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpPackages = null;
                        } else {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpPackageName;
                            // Nullable text columns are read as null rather than through
                            // getString.
                            if (_cursor.isNull(_cursorIndexOfPackageName)) {
                                _tmpPackageName = null;
                            } else {
                                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                            }

                            String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }

                            _tmpPackages = new PackageEntity(_tmpId, _tmpPackageName, _tmpDescription);
                        }

                        // Looks up by the row's id. The new-list fallback covers a key missing
                        // from the map, so no result holds a null list.
                        ArrayList<MenuPackageEntity> _tmpMenu = _collectionMenuByPackageId.get(_cursor.getLong(_cursorIndexOfId));
                        if (_tmpMenu == null) {
                            _tmpMenu = new ArrayList<>();
                        }

                        ArrayList<SubPackageEntity> _tmpSubPackage = _collectionSubPackageByPackageId.get(_cursor.getLong(_cursorIndexOfId));
                        if (_tmpSubPackage == null) {
                            _tmpSubPackage = new ArrayList<>();
                        }

                        // Constructor order is package, sub-packages, menus.
                        PackageWithSubPackage _item = new PackageWithSubPackage(_tmpPackages,
                                _tmpSubPackage, _tmpMenu);
                        _result.add(_item);
                    }
                } finally {
                    // Closes the cursor and releases the query even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }

                return _result;
            }
        }, $completion);
    }

    /**
     * Returns the package with that id plus its sub-packages and menus, or null when no row
     * matches.
     */
    @Override
    public Object getPackageById(final long id, kotlin.coroutines.Continuation<? super PackageWithSubPackage> $completion) {
        // The id is bound here, before the Callable runs, so the captured query already carries
        // it.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM package WHERE id = ?", 1);
        _statement.bindLong(1, id);
        CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<PackageWithSubPackage>() {
            @Override
            public PackageWithSubPackage call() throws Exception {
                // Kept open through the key pass, the loaders and the final read of row 0.
                Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, true, (CancellationSignal) null);

                try {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPackageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    androidx.collection.LongSparseArray<ArrayList<SubPackageEntity>> _collectionSubPackageByPackageId = new androidx.collection.LongSparseArray<>();
                    androidx.collection.LongSparseArray<ArrayList<MenuPackageEntity>> _collectionMenuByPackageId = new androidx.collection.LongSparseArray<>();

                    // The key pass walks every returned row, though only the first is built below.
                    while (_cursor.moveToNext()) {
                        long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionSubPackageByPackageId.get(_tmpKey) == null) {
                            _collectionSubPackageByPackageId.put(_tmpKey, new ArrayList<>());
                        }

                        long _tmpMenuKey = _cursor.getLong(_cursorIndexOfId);
                        if (_collectionMenuByPackageId.get(_tmpMenuKey) == null) {
                            _collectionMenuByPackageId.put(_tmpMenuKey, new ArrayList<>());
                        }
                    }

                    // Rewinds so that the loaders' results are ready before row 0 is read again.
                    _cursor.moveToPosition(-1);
                    loadSubPackages(_collectionSubPackageByPackageId);
                    loadMenus(_collectionMenuByPackageId);
                    // moveToFirst both positions the cursor on row 0 and detects an empty result,
                    // which yields null through the continuation.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }

                    PackageEntity _tmpPackages;
                    // Same all-NULL test as in getAllPackages.
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPackageName) && _cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpPackages = null;
                    } else {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        _tmpPackages = new PackageEntity(_tmpId, _tmpPackageName, _tmpDescription);
                    }

                    // Lists are fetched here in the reverse order from getAllPackages; the
                    // constructor order decides where each one goes.
                    ArrayList<SubPackageEntity> _tmpSubPackage = _collectionSubPackageByPackageId.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpSubPackage == null) {
                        _tmpSubPackage = new ArrayList<>();
                    }

                    ArrayList<MenuPackageEntity> _tmpMenu = _collectionMenuByPackageId.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpMenu == null) {
                        _tmpMenu = new ArrayList<>();
                    }

                    PackageWithSubPackage _result = new PackageWithSubPackage(_tmpPackages, _tmpSubPackage, _tmpMenu);
                    return _result;
                } finally {
                    // Also runs on the early null return, so the cursor and query are released
                    // then too.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * No type converters: every column maps directly to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts all packages in one transaction and returns ids in list order, with -1 for a row
     * skipped by OR IGNORE.
     */
    @Override
    public Object insertAll(final List<? extends PackageEntity> items, kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // An exception before setTransactionSuccessful leaves the transaction unmarked, so
                // endTransaction in finally rolls back the entire batch.
                db.beginTransaction();
                try {
                    List<Long> ids = insertionAdapter.insertAndReturnIdsList(items);
                    db.setTransactionSuccessful();
                    return ids;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates each package by id in one transaction; the affected-row count from handleMultiple is
     * discarded.
     */
    @Override
    public Object onFailures(final List<? extends PackageEntity> data, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();

                try {
                    updateAdapter.handleMultiple(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }

            }
        }, $completion);
    }

    /**
     * Empties the package table in one transaction; this statement itself touches no other table.
     */
    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before beginTransaction and released after endTransaction in finally,
                // so the pooled statement is returned on both success and failure.
                SupportSQLiteStatement _stmt = deleteStatement.acquire();
                db.beginTransaction();

                try {
                    // The deleted-row count is discarded, so an already empty table is not an
                    // error.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteStatement.release(_stmt);
                }

            }
        }, $completion);
    }

    /**
     * Single insert in its own transaction; returns the new row id, or -1 if OR IGNORE dropped it.
     */
    @Override
    public Object insertAndReturnId(final PackageEntity item, kotlin.coroutines.Continuation<? super Long> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();

                try {
                    long id = insertionAdapter.insertAndReturnId(item);
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites the row matching item's id; if none matches, nothing changes and no error is
     * raised.
     */
    @Override
    public Object update(final PackageEntity item, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();

                try {
                    updateAdapter.handle(item);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }
}
