/*
 * Reads and writes menu groups in a Room database, and loads each group as a full tree of its menu
 * items, active time windows, option groups, options, ingredient groups, ingredients and the link
 * rows between them. A read first queries the parent rows and collects their ids as keys of
 * LongSparseArray maps. It then calls private fetch helpers that run one IN query per batch of at
 * most 999 keys and attach the child rows to the lists or objects stored under those keys. Helpers
 * nest: the menu-item helper calls the option-group, item-link and ingredient-group helpers, and
 * those call their own child helpers. Every public method hands a Callable to
 * CoroutinesRoom.execute on the shared database, and every method except findById wraps its work
 * in beginTransaction, setTransactionSuccessful and endTransaction.
 */
package app.menu2;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import app.converter.LongListConverter;
import app.converter.TimeConverter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method takes a Kotlin Continuation and returns whatever CoroutinesRoom.execute
 * returns, so callers use these methods as suspending calls; the private fetch helpers run
 * synchronously on the thread of the callable that invokes them.
 */
public final class MenuGroupDao_Impl extends AbstractDao {

    /**
     * Database that every statement, cursor and transaction in this class uses; the private fetch
     * helpers query it directly and are only called from inside the callables passed to
     * CoroutinesRoom.execute.
     */
    private final RoomDatabase __db;

    /**
     * Insert statement shared by insertAndReturnId and insertAll; its conflict clause decides what
     * those methods return for rows that cannot be added.
     */
    private final EntityInsertionAdapter<MenuGroup> __insertionAdapterOfMenuGroupEntity;

    /**
     * Update statement keyed by id, shared by update and onFailures.
     */
    private final EntityDeletionOrUpdateAdapter<MenuGroup> __updateAdapterOfMenuGroupEntity;

    /**
     * Reusable compiled DELETE for deleteAll; each use must pair acquire with release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMenuGroups;

    /**
     * Turns the stored dayId text of an active-time row into a List<Long> while rows are read.
     */
    private final LongListConverter __longListConverter = new LongListConverter();

    /**
     * Turns the stored openTime and closeTime text of an active-time row into LocalTime values.
     */
    private final TimeConverter __timeConverter = new TimeConverter();

    /**
     * Only builds the three statement holders bound to the given database; no SQL runs until a
     * public method is called.
     */
    public MenuGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMenuGroupEntity = new EntityInsertionAdapter<MenuGroup>(__db) {

            @Override
            public String createQuery() {
                // OR IGNORE makes a row that would break a table constraint be skipped without an
                // error; Android's insert call then reports -1 instead of a row id for that
                // entity.
                return "INSERT OR IGNORE INTO `menu_group` (`id`,`name`,`sequence`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MenuGroup entity) {
                // Parameter positions follow the column list: 1 id, 2 name, 3 sequence. A null
                // name is bound as SQL NULL because Android's bindString does not accept a null
                // value.
                stmt.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                stmt.bindLong(3, entity.getSequence());
            }
        };
        this.__updateAdapterOfMenuGroupEntity = new EntityDeletionOrUpdateAdapter<MenuGroup>(__db) {

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw; the caller's transaction then ends
                // without setTransactionSuccessful and rolls back.
                return "UPDATE OR ABORT `menu_group` SET `id` = ?,`name` = ?,`sequence` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MenuGroup entity) {
                // The id is bound twice from the same getter, once as the new value at position 1
                // and once as the WHERE key at position 4, so rows are matched by id and the id
                // itself never changes. An entity whose id has no row updates nothing and raises
                // no error.
                stmt.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                stmt.bindLong(3, entity.getSequence());
                stmt.bindLong(4, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAllMenuGroups = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // No WHERE clause, so every menu_group row is removed.
                return "DELETE FROM menu_group";
            }
        };
    }

    /**
     * Appends active-time rows to the list stored under their menu_group_id. The caller must put a
     * non-null ArrayList under every key; this helper only adds to those lists and never creates
     * or replaces them. An empty map returns before any query runs.
     */
    private final void __fetchRelationshipMenuGroupActiveTimeAsappMenu2MenuGroupActiveTime(LongSparseArray<ArrayList<MenuGroupActiveTime>> _map) {
        ArrayList _collectionItem;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            // The inner batch map holds the same ArrayList objects as _map, so rows that the
            // recursive calls append show up in the caller's lists without being copied back.
            LongSparseArray<ArrayList<MenuGroupActiveTime>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuGroupActiveTime>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A batch is sent as soon as it reaches 999 keys. With 2500 keys the recursive
                // calls get 999, 999 and then the 502 left over, which the check after the loop
                // sends.
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuGroupActiveTimeAsappMenu2MenuGroupActiveTime(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuGroupActiveTime>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuGroupActiveTimeAsappMenu2MenuGroupActiveTime(_tmpInnerMap);
            }
            return;
        }
        // Builds "... IN (?,?,?)" with one placeholder per key; with 3 keys there are 3
        // placeholders. The argument count equals the key count because no other parameter is
        // bound.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`menu_group_id`,`dayId`,`openTime`,`closeTime` FROM `menu_group_active_time` WHERE `menu_group_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // LongSparseArray keeps its keys sorted, so ids are bound in ascending order starting at
        // SQL position 1.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // If the key column cannot be found, the method returns with every list left empty;
            // the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "menu_group_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row whose menu_group_id is not a key gets null here and is skipped.
                _collectionItem = _map.get(_tmpKey);
                if (_collectionItem != null) {
                    final MenuGroupActiveTime _item_1;
                    final long _tmpId;
                    // Fixed positions follow the SELECT list: 0 id, 1 menu_group_id, 2 dayId, 3
                    // openTime, 4 closeTime. NULL text columns reach the converters as null.
                    _tmpId = _cursor.getLong(0);
                    final long _tmpMenuGroupId;
                    _tmpMenuGroupId = _cursor.getLong(1);
                    final List<Long> _tmpDayId;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    _tmpDayId = this.__longListConverter.parseLongList(_tmp);
                    final LocalTime _tmpOpenTime;
                    final String _tmp_1;
                    if (_cursor.isNull(3)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(3);
                    }
                    _tmpOpenTime = this.__timeConverter.parseTime(_tmp_1);
                    final LocalTime _tmpCloseTime;
                    final String _tmp_2;
                    if (_cursor.isNull(4)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(4);
                    }
                    _tmpCloseTime = this.__timeConverter.parseTime(_tmp_2);
                    _item_1 = new MenuGroupActiveTime(_tmpId, _tmpMenuGroupId, _tmpDayId, _tmpOpenTime, _tmpCloseTime);
                    // Adding to the shared list is what delivers the row to the caller; nothing is
                    // returned.
                    _collectionItem.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the ingredients of each ingredient group through the group-to-ingredient junction
     * table. Each junction row whose group id is a key adds a new MenuIngredient to that group's
     * list. An ingredient linked to two requested groups is added to both lists as separate
     * objects.
     */
    private final void __fetchRelationshipMenuIngredientGroupToMenuIngredientAsappMenu2MenuIngredient(LongSparseArray<ArrayList<MenuIngredient>> _map) {
        ArrayList _collectionItem;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuIngredient>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuIngredient>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The values are the caller's lists, shared with the inner batch map, so batch
                // results need no copying back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuIngredientGroupToMenuIngredientAsappMenu2MenuIngredient(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuIngredient>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuIngredientGroupToMenuIngredientAsappMenu2MenuIngredient(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The INNER JOIN drops junction rows whose menu_ingredient_id has no menu_ingredient row,
        // so such links add nothing to any list.
        _stringBuilder.append("SELECT `menu_ingredient`.`id` AS `id`,`menu_ingredient`.`name` AS `name`,_junction.`menu_ingredient_group_id` FROM `menu_ingredient_group_to_menu_ingredient` AS _junction INNER JOIN `menu_ingredient` ON (_junction.`menu_ingredient_id` = `menu_ingredient`.`id`) WHERE _junction.`menu_ingredient_group_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // The junction's group id is the third selected column and has no alias, so it is read
            // by a fixed position instead of a name lookup.
            final int _itemKeyIndex = 2;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                _collectionItem = _map.get(_tmpKey);
                if (_collectionItem != null) {
                    final MenuIngredient _item_2;
                    final long _tmpId;
                    // Columns 0 and 1 are the aliased ingredient id and name; a NULL name becomes
                    // a null String.
                    _tmpId = _cursor.getLong(0);
                    final String _tmpName;
                    if (_cursor.isNull(1)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(1);
                    }
                    _item_2 = new MenuIngredient(_tmpId, _tmpName);
                    _collectionItem.add(_item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map whose values the caller sets to null placeholders. For each ingredient group id,
     * it reads the group row and puts a MenuIngredientGroupWithMenuIngredient holding the group,
     * its ingredients and its link rows under that id. An id with no group row keeps its null
     * value. Two nested helpers fill the ingredient and link lists before the objects are built.
     */
    private final void __fetchRelationshipMenuIngredientGroupAsappMenu2MenuIngredientGroupWithMenuIngredient(LongSparseArray<MenuIngredientGroupWithMenuIngredient> _map) {
        ArrayList _tmpIngredientsCollection;
        ArrayList _tmpGroupLinksCollection;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys and merge the results back into the map.
        if (_map.size() > 999) {
            LongSparseArray<MenuIngredientGroupWithMenuIngredient> _tmpInnerMap = new LongSparseArray<MenuIngredientGroupWithMenuIngredient>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Results here are new objects put into the inner map rather than rows appended to
                // shared lists, so each batch must be copied back into _map after its recursive
                // call.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuIngredientGroupAsappMenu2MenuIngredientGroupWithMenuIngredient(_tmpInnerMap);
                    // putAll overwrites the batch's null placeholders in _map with the objects the
                    // recursive call built; ids with no row stay null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<MenuIngredientGroupWithMenuIngredient>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuIngredientGroupAsappMenu2MenuIngredientGroupWithMenuIngredient(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`name` FROM `menu_ingredient_group` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The rows are read twice, first to collect ids and then, after a rewind, to build the
        // objects.
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
        try {
            // For this SELECT the id column is column 0, so the name lookup matters only if the
            // column is missing, in which case every placeholder stays null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Two maps keyed by group id: one for ingredient lists and one for link-row lists. The
            // first pass creates them empty, and the two child helpers fill them.
            LongSparseArray<ArrayList<MenuIngredient>> _collection = new LongSparseArray<>();
            LongSparseArray<ArrayList<MenuIngredientGroupLink>> _collection_1 = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                // A group id that appears in more than one row still gets a single list in each
                // map.
                final long _tmpKey = _cursor.getLong(0);
                _tmpIngredientsCollection = _collection.get(_tmpKey);
                if (_tmpIngredientsCollection == null) {
                    _collection.put(_tmpKey, new ArrayList<>());
                }
                final long _tmpKey_1 = _cursor.getLong(0);
                _tmpGroupLinksCollection = _collection_1.get(_tmpKey_1);
                if (_tmpGroupLinksCollection == null) {
                    _collection_1.put(_tmpKey_1, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so the second loop starts at row 0. The child
            // helpers in between use their own cursors and do not move this one.
            _cursor.moveToPosition(-1);
            // Both child helpers must finish before the second pass, because that pass hands the
            // filled lists to the new objects.
            this.__fetchRelationshipMenuIngredientGroupToMenuIngredientAsappMenu2MenuIngredient(_collection);
            this.__fetchRelationshipMenuIngredientGroupToMenuIngredientGroupAsappMenu2MenuIngredientGroupToMenuIngredient(_collection_1);
            while (_cursor.moveToNext()) {
                // A row with a NULL id cannot key the map, so it is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _key = _cursor.getLong(_itemKeyIndex);
                final boolean _tmpKey_2 = _map.containsKey(_key);
                if (_tmpKey_2) {
                    final MenuIngredientGroupWithMenuIngredient _item_1;
                    MenuIngredientGroup _tmpMenuIngredientGroup_1;
                    _tmpMenuIngredientGroup_1 = null;
                    // The group is left null only when both id and name are NULL. Because the NULL
                    // check above was made on the id column, which is column 0, this condition
                    // holds for every row that gets here.
                    if (!_cursor.isNull(0) || !_cursor.isNull(1)) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(0);
                        final String _tmpName;
                        if (_cursor.isNull(1)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(1);
                        }
                        _tmpMenuIngredientGroup_1 = new MenuIngredientGroup(_tmpId, _tmpName);
                    }
                    final List<MenuIngredient> _tmpIngredients;
                    final List<MenuIngredientGroupLink> _tmpGroupLinks;
                    // Every row's id got an entry in the first pass, so these lookups find a list;
                    // the new empty list is only a guard for a missing entry.
                    _tmpIngredientsCollection = _collection.get(_cursor.getLong(0));
                    if (_tmpIngredientsCollection == null) {
                        _tmpIngredientsCollection = new ArrayList();
                    }
                    _tmpIngredients = _tmpIngredientsCollection;
                    _tmpGroupLinksCollection = _collection_1.get(_cursor.getLong(0));
                    if (_tmpGroupLinksCollection == null) {
                        _tmpGroupLinksCollection = new ArrayList();
                    }
                    _tmpGroupLinks = _tmpGroupLinksCollection;
                    _item_1 = new MenuIngredientGroupWithMenuIngredient(_tmpMenuIngredientGroup_1, _tmpIngredients, _tmpGroupLinks);
                    // Replaces the caller's null placeholder for this id. With a repeated id, the
                    // object built from the last such row is kept.
                    _map.put(_key, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads group-to-ingredient link rows (group id, ingredient id, sequence) and appends each to
     * the list under its group id. The query has no ORDER BY, so rows are added in the order
     * SQLite returns them, not by sequence.
     */
    private final void __fetchRelationshipMenuIngredientGroupToMenuIngredientGroupAsappMenu2MenuIngredientGroupToMenuIngredient(LongSparseArray<ArrayList<MenuIngredientGroupLink>> _map) {
        ArrayList _collectionItem;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuIngredientGroupLink>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuIngredientGroupLink>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The values are shared list objects, as in the other list-valued helpers, so
                // batch results land in the caller's map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuIngredientGroupToMenuIngredientGroupAsappMenu2MenuIngredientGroupToMenuIngredient(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuIngredientGroupLink>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuIngredientGroupToMenuIngredientGroupAsappMenu2MenuIngredientGroupToMenuIngredient(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `menu_ingredient_group_id`,`menu_ingredient_id`,`sequence` FROM `menu_ingredient_group_to_menu_ingredient` WHERE `menu_ingredient_group_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // The key column is column 0 of this SELECT; if it is missing, the method returns with
            // the lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "menu_ingredient_group_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                _collectionItem = _map.get(_tmpKey);
                if (_collectionItem != null) {
                    final MenuIngredientGroupLink _item_1;
                    final long _tmpMenuIngredientGroupId;
                    // Positions follow the SELECT list: 0 group id, 1 ingredient id, 2 sequence,
                    // read as an int.
                    _tmpMenuIngredientGroupId = _cursor.getLong(0);
                    final long _tmpMenuIngredientId;
                    _tmpMenuIngredientId = _cursor.getLong(1);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(2);
                    _item_1 = new MenuIngredientGroupLink(_tmpMenuIngredientGroupId, _tmpMenuIngredientId, _tmpSequence);
                    _collectionItem.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the menu items of each menu group and appends a MenuItemDetails to the list under the
     * item's menu_group_id. Each detail bundles the item row, its option groups with their
     * options, its item-to-option-group link rows, and its ingredient group. Per batch it runs one
     * item query, then three child helpers that in turn run their own queries.
     */
    private final void __fetchRelationshipMenuItemAsappMenu2MenuItemDetails(LongSparseArray<ArrayList<MenuItemDetails>> _map) {
        ArrayList _tmpOptionsCollection;
        ArrayList _tmpOptionGroupsCollection;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuItemDetails>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuItemDetails>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner batch map holds the caller's list objects, so items appended by the
                // recursive calls reach the caller.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuItemAsappMenu2MenuItemDetails(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuItemDetails>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuItemAsappMenu2MenuItemDetails(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Column positions used below: 0 id, 1 uuid, 2 menu_group_id, 3 menu_ingredient_group_id,
        // 4 name, 5 nameSecond, 6 image, 7 price, 8 isNonVat, 9 isOutOfStock, 10 isVariablePrice,
        // 11 description, 12 sequence.
        _stringBuilder.append("SELECT `id`,`uuid`,`menu_group_id`,`menu_ingredient_group_id`,`name`,`nameSecond`,`image`,`price`,`isNonVat`,`isOutOfStock`,`isVariablePrice`,`description`,`sequence` FROM `menu_item` WHERE `menu_group_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
        try {
            // For this SELECT the lookup gives 2; if the column is missing, the method returns and
            // the caller's lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "menu_group_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Child maps: option-group lists keyed by item id, link-row lists keyed by item id,
            // and ingredient-group objects keyed by ingredient group id, whose values start as
            // null placeholders.
            LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>> _collection = new LongSparseArray<>();
            LongSparseArray<ArrayList<MenuItemOptionGroupLink>> _collection_1 = new LongSparseArray<>();
            LongSparseArray<MenuIngredientGroupWithMenuIngredient> _collection_2 = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                // Column 0 is the item id. A repeated id reuses its existing list instead of
                // creating a second one.
                final long _tmpKey = _cursor.getLong(0);
                _tmpOptionsCollection = _collection.get(_tmpKey);
                if (_tmpOptionsCollection == null) {
                    _collection.put(_tmpKey, new ArrayList<>());
                }
                final long _tmpKey_1 = _cursor.getLong(0);
                _tmpOptionGroupsCollection = _collection_1.get(_tmpKey_1);
                if (_tmpOptionGroupsCollection == null) {
                    _collection_1.put(_tmpKey_1, new ArrayList<>());
                }
                // Items with a NULL ingredient group id add no key. Several items sharing one
                // ingredient group id add that key once, so the group is fetched once.
                if (!_cursor.isNull(3)) {
                    final long _tmpKey_2 = _cursor.getLong(3);
                    _collection_2.put(_tmpKey_2, null);
                }
            }
            // Rewinds for the second pass. The three child helpers run first so that every map is
            // complete before any MenuItemDetails is built.
            _cursor.moveToPosition(-1);
            this.__fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupWithMenuOptions(_collection);
            this.__fetchRelationshipMenuItemOptionGroupLinkAsappMenu2MenuItemOptionGroupLink(_collection_1);
            // This call replaces the placeholders in the third map with built objects; an id with
            // no group row keeps null.
            this.__fetchRelationshipMenuIngredientGroupAsappMenu2MenuIngredientGroupWithMenuIngredient(_collection_2);
            while (_cursor.moveToNext()) {
                // Items are grouped by menu_group_id. A row whose group is not a key of the
                // caller's map is skipped.
                final ArrayList<MenuItemDetails> _collectionItem = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_collectionItem == null) {
                    continue;
                }
                final MenuItemDetails _item_1;
                final MenuItemEntity _tmpMenuItem;
                MenuItemEntity _tmpMenuItem_1;
                _tmpMenuItem_1 = null;
                // The item entity is left null only when all thirteen columns are NULL.
                if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) || !_cursor.isNull(3) || !_cursor.isNull(4)
                        || !_cursor.isNull(5) || !_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8)
                        || !_cursor.isNull(9) || !_cursor.isNull(10) || !_cursor.isNull(11) || !_cursor.isNull(12)) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(0);
                    final String _tmpUuid;
                    final String _tmp;
                    if (_cursor.isNull(1)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(1);
                    }
                    _tmpUuid = _tmp;
                    final long _tmpMenuGroupId;
                    _tmpMenuGroupId = _cursor.getLong(2);
                    final Long _tmpMenuIngredientGroupId;
                    final Long _tmpMenuIngredientGroupId_1;
                    // A NULL ingredient group id stays a null Long instead of becoming 0, which
                    // keeps "no group" apart from an id of 0.
                    if (_cursor.isNull(3)) {
                        _tmpMenuIngredientGroupId_1 = null;
                    } else {
                        _tmpMenuIngredientGroupId_1 = _cursor.getLong(3);
                    }
                    _tmpMenuIngredientGroupId = _tmpMenuIngredientGroupId_1;
                    final String _tmpName;
                    final String _tmp_1;
                    if (_cursor.isNull(4)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(4);
                    }
                    _tmpName = _tmp_1;
                    final String _tmpNameSecond;
                    final String _tmp_2;
                    if (_cursor.isNull(5)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(5);
                    }
                    _tmpNameSecond = _tmp_2;
                    final String _tmpImage;
                    final String _tmp_3;
                    if (_cursor.isNull(6)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(6);
                    }
                    _tmpImage = _tmp_3;
                    final double _tmpPrice;
                    _tmpPrice = _cursor.getDouble(7);
                    final boolean _tmpIsNonVat;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(8);
                    // The flags are stored as integers; any non-zero value reads as true and 0 as
                    // false, so a stored 1 or 2 both give true.
                    _tmpIsNonVat = (_tmp_4 != 0);
                    final boolean _tmpIsOutOfStock;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(9);
                    _tmpIsOutOfStock = (_tmp_5 != 0);
                    final boolean _tmpIsVariablePrice;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(10);
                    _tmpIsVariablePrice = (_tmp_6 != 0);
                    final String _tmpDescription;
                    final String _tmp_7;
                    if (_cursor.isNull(11)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(11);
                    }
                    _tmpDescription = _tmp_7;
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(12);
                    _tmpMenuItem_1 = new MenuItemEntity(_tmpId, _tmpUuid, _tmpMenuGroupId, _tmpMenuIngredientGroupId, _tmpName, _tmpNameSecond, _tmpImage, _tmpPrice, _tmpIsNonVat, _tmpIsOutOfStock, _tmpIsVariablePrice, _tmpDescription, _tmpSequence);
                }
                _tmpMenuItem = _tmpMenuItem_1;
                final List<MenuOptionGroupWithMenuOptions> _tmpOptions;
                final List<MenuItemOptionGroupLink> _tmpOptionGroups;
                MenuIngredientGroupWithMenuIngredient _tmpMenuIngredientList;
                // Every row's item id got an entry in the first pass, so the fallback empty lists
                // are only guards for a missing entry.
                _tmpOptionsCollection = _collection.get(_cursor.getLong(0));
                if (_tmpOptionsCollection == null) {
                    _tmpOptionsCollection = new ArrayList();
                }
                _tmpOptions = _tmpOptionsCollection;
                _tmpOptionGroupsCollection = _collection_1.get(_cursor.getLong(0));
                if (_tmpOptionGroupsCollection == null) {
                    _tmpOptionGroupsCollection = new ArrayList();
                }
                _tmpOptionGroups = _tmpOptionGroupsCollection;
                _tmpMenuIngredientList = null;
                // The ingredient group stays null when the item's column is NULL or when no group
                // row exists for the id. Items sharing an ingredient group id receive the same
                // object instance.
                if (!_cursor.isNull(3)) {
                    final long _key = _cursor.getLong(3);
                    _tmpMenuIngredientList = _collection_2.get(_key);
                }
                _item_1 = new MenuItemDetails(_tmpMenuItem, _tmpOptions, _tmpOptionGroups, _tmpMenuIngredientList);
                _collectionItem.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads item-to-option-group link rows (menu_id, option group id, sequence) and appends each
     * to the list under its menu_id. The lists are the caller's shared lists, so nothing is
     * returned.
     */
    private final void __fetchRelationshipMenuItemOptionGroupLinkAsappMenu2MenuItemOptionGroupLink(LongSparseArray<ArrayList<MenuItemOptionGroupLink>> _map) {
        ArrayList _collectionItem;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuItemOptionGroupLink>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuItemOptionGroupLink>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuItemOptionGroupLinkAsappMenu2MenuItemOptionGroupLink(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuItemOptionGroupLink>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuItemOptionGroupLinkAsappMenu2MenuItemOptionGroupLink(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Reads the junction table alone, with no join, so a link row is returned even if its
        // option group row is absent.
        _stringBuilder.append("SELECT `menu_id`,`menu_option_group_id`,`sequence` FROM `menu_to_menu_option_group` WHERE `menu_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // menu_id is column 0 of this SELECT; if it is missing, the method returns with every
            // list empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "menu_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                _collectionItem = _map.get(_tmpKey);
                if (_collectionItem != null) {
                    final MenuItemOptionGroupLink _item_1;
                    final long _tmpMenuId;
                    _tmpMenuId = _cursor.getLong(0);
                    final long _tmpMenuOptionGroupId;
                    _tmpMenuOptionGroupId = _cursor.getLong(1);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(2);
                    _item_1 = new MenuItemOptionGroupLink(_tmpMenuId, _tmpMenuOptionGroupId, _tmpSequence);
                    _collectionItem.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads options per option group through the group-to-option junction table. Each junction row
     * whose group id is a key adds a new MenuOption to that group's list.
     */
    private final void __fetchRelationshipMenuOptionAsappMenu2MenuOption(LongSparseArray<ArrayList<MenuOption>> _map) {
        ArrayList _collectionItem;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuOption>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuOption>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuOptionAsappMenu2MenuOption(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuOption>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuOptionAsappMenu2MenuOption(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `menu_option`.`id` AS `id`,`menu_option`.`name` AS `name`,`menu_option`.`price` AS `price`,`menu_option`.`is_sold_out` AS `is_sold_out`,_junction.`menu_option_group_id` FROM `menu_option_group_to_menu_option` AS _junction INNER JOIN `menu_option` ON (_junction.`menu_option_id` = `menu_option`.`id`) WHERE _junction.`menu_option_group_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // The junction's group id is the fifth selected column and has no alias, so it is read
            // by position 4.
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                _collectionItem = _map.get(_tmpKey);
                if (_collectionItem != null) {
                    final MenuOption _item_1;
                    final long _tmpId;
                    // Positions follow the aliased SELECT list: 0 id, 1 name, 2 price, 3
                    // is_sold_out.
                    _tmpId = _cursor.getLong(0);
                    final String _tmpName;
                    if (_cursor.isNull(1)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(1);
                    }
                    final Double _tmpPrice;
                    final Double _tmp;
                    // A NULL price stays a null Double, so "no price" stays apart from a price of
                    // 0.0.
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getDouble(2);
                    }
                    _tmpPrice = _tmp;
                    final boolean _tmpIsSoldOut;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(3);
                    // Any non-zero stored value marks the option as sold out.
                    _tmpIsSoldOut = _tmp_1 != 0;
                    _item_1 = new MenuOption(_tmpId, _tmpName, _tmpPrice, _tmpIsSoldOut);
                    _collectionItem.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the option groups of each menu item through the item-to-option-group junction table.
     * For each joined row whose menu_id is a key, it appends a MenuOptionGroupWithMenuOptions
     * holding the group, its options and its group-to-option link rows. The two child helpers fill
     * the option lists and link lists before the second pass builds the objects.
     */
    private final void __fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupWithMenuOptions(LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>> _map) {
        MenuOptionGroup _tmpMenuOptionGroup;
        ArrayList _tmpMenuOptionsCollection;
        ArrayList _tmpLinksCollection;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The values are the caller's lists shared with the inner batch map, so batch
                // results reach the caller directly.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupWithMenuOptions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupWithMenuOptions(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions used below: 0 id, 1 name, 2 type, 3 is_multi_select, 4 is_require, 5
        // max_choice, and 6 the unaliased junction menu_id.
        _stringBuilder.append("SELECT `menu_option_group`.`id` AS `id`,`menu_option_group`.`name` AS `name`,`menu_option_group`.`type` AS `type`,`menu_option_group`.`is_multi_select` AS `is_multi_select`,`menu_option_group`.`is_require` AS `is_require`,`menu_option_group`.`max_choice` AS `max_choice`,_junction.`menu_id` FROM `menu_to_menu_option_group` AS _junction INNER JOIN `menu_option_group` ON (_junction.`menu_option_group_id` = `menu_option_group`.`id`) WHERE _junction.`menu_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
        try {
            // menu_id is the seventh column, so the item key is read from position 6.
            final int _itemKeyIndex = 6;
            LongSparseArray<ArrayList<MenuOption>> _collection = new LongSparseArray<>();
            LongSparseArray<ArrayList<MenuOptionGroupEntity>> _collection_1 = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                // When one option group is linked to several items, its id appears in several rows
                // but gets one list in each map. All the MenuOptionGroupWithMenuOptions built for
                // that group then share the same option list and link list objects.
                final long _tmpKey = _cursor.getLong(0);
                _tmpMenuOptionsCollection = _collection.get(_tmpKey);
                if (_tmpMenuOptionsCollection == null) {
                    _collection.put(_tmpKey, new ArrayList<>());
                }
                final long _tmpKey_1 = _cursor.getLong(0);
                _tmpLinksCollection = _collection_1.get(_tmpKey_1);
                if (_tmpLinksCollection == null) {
                    _collection_1.put(_tmpKey_1, new ArrayList<>());
                }
            }
            // Rewinds so the second pass starts at row 0 after both child helpers have filled the
            // lists.
            _cursor.moveToPosition(-1);
            this.__fetchRelationshipMenuOptionAsappMenu2MenuOption(_collection);
            this.__fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupEntity(_collection_1);
            while (_cursor.moveToNext()) {
                // Rows for items that are not keys of the caller's map are skipped.
                final ArrayList<MenuOptionGroupWithMenuOptions> _collectionItem = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_collectionItem == null) {
                    continue;
                }
                final MenuOptionGroupWithMenuOptions _item_1;
                MenuOptionGroup _tmpMenuOptionGroup_1;
                _tmpMenuOptionGroup_1 = null;
                // The group is left null only when all six group columns are NULL.
                if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) || !_cursor.isNull(3) || !_cursor.isNull(4)
                        || !_cursor.isNull(5)) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(0);
                    final String _tmpName;
                    final String _tmp;
                    if (_cursor.isNull(1)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(1);
                    }
                    _tmpName = _tmp;
                    final int _tmpType;
                    // type is passed on as the raw stored int, with no conversion.
                    _tmpType = _cursor.getInt(2);
                    final boolean _tmpIsMultiSelect;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(3);
                    _tmpIsMultiSelect = (_tmp_1 != 0);
                    final boolean _tmpIsRequire;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(4);
                    _tmpIsRequire = (_tmp_2 != 0);
                    final Integer _tmpMaxChoice;
                    final Integer _tmp_3;
                    // A NULL max_choice stays a null Integer, so "no limit set" stays apart from
                    // 0.
                    if (_cursor.isNull(5)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(5);
                    }
                    _tmpMaxChoice = _tmp_3;
                    _tmpMenuOptionGroup_1 = new MenuOptionGroup(_tmpId, _tmpName, _tmpType, _tmpIsMultiSelect, _tmpIsRequire, _tmpMaxChoice);
                }
                _tmpMenuOptionGroup = _tmpMenuOptionGroup_1;
                final List<MenuOption> _tmpMenuOptions;
                final List<MenuOptionGroupEntity> _tmpLinks;
                // Child lists are looked up by the option group id in column 0, the same key the
                // first pass used.
                _tmpMenuOptionsCollection = _collection.get(_cursor.getLong(0));
                if (_tmpMenuOptionsCollection == null) {
                    _tmpMenuOptionsCollection = new ArrayList();
                }
                _tmpMenuOptions = _tmpMenuOptionsCollection;
                _tmpLinksCollection = _collection_1.get(_cursor.getLong(0));
                if (_tmpLinksCollection == null) {
                    _tmpLinksCollection = new ArrayList();
                }
                _tmpLinks = _tmpLinksCollection;
                _item_1 = new MenuOptionGroupWithMenuOptions(_tmpMenuOptionGroup, _tmpMenuOptions, _tmpLinks);
                _collectionItem.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads group-to-option link rows (group id, option id, sequence) and appends each to the list
     * under its group id. The query has no ORDER BY, so rows are added in the order SQLite returns
     * them.
     */
    private final void __fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupEntity(LongSparseArray<ArrayList<MenuOptionGroupEntity>> _map) {
        ArrayList _collectionItem;
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<MenuOptionGroupEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MenuOptionGroupEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner batch map holds the caller's list objects, so link rows appended by
                // the recursive calls reach the caller.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MenuOptionGroupEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipMenuOptionGroupEntityAsappMenu2MenuOptionGroupEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `menu_option_group_id`,`menu_option_id`,`sequence` FROM `menu_option_group_to_menu_option` WHERE `menu_option_group_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            // The key column is column 0 of this SELECT; if it is missing, the method returns with
            // every list empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "menu_option_group_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                _collectionItem = _map.get(_tmpKey);
                if (_collectionItem != null) {
                    final MenuOptionGroupEntity _item_1;
                    final long _tmpMenuOptionGroupId;
                    // Positions follow the SELECT list: 0 group id, 1 option id, 2 sequence.
                    _tmpMenuOptionGroupId = _cursor.getLong(0);
                    final long _tmpMenuOptionId;
                    _tmpMenuOptionId = _cursor.getLong(1);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(2);
                    _item_1 = new MenuOptionGroupEntity(_tmpMenuOptionGroupId, _tmpMenuOptionId, _tmpSequence);
                    _collectionItem.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object getAll(Continuation<? super List<MenuGroupRecord>> $completion) {
        final String _sql = "SELECT * FROM menu_group";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets a cancelled coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<MenuGroupRecord>>() {

            @Override
            public List<MenuGroupRecord> call() {
                // One transaction covers the group query and every nested child query, so parents
                // and children are read from the same database state; a write between queries
                // cannot split them.
                MenuGroupDao_Impl.this.__db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(MenuGroupDao_Impl.this.__db, _statement, true, null);
                    try {
                        // The OrThrow lookup throws if a column is missing instead of returning
                        // -1, because the positions are used directly below.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                        LongSparseArray<ArrayList<MenuItemDetails>> _collectionMenuItems = new LongSparseArray<ArrayList<MenuItemDetails>>();
                        LongSparseArray<ArrayList<MenuGroupActiveTime>> _collectionActiveTimes = new LongSparseArray<ArrayList<MenuGroupActiveTime>>();
                        // First pass: one empty list per distinct group id in each map. The lists
                        // are put into the maps before the helpers run, because the helpers only
                        // append to lists that already exist.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<MenuItemDetails> _tmpMenuItemsCollection = _collectionMenuItems.get(_tmpKey);
                            if (_tmpMenuItemsCollection == null) {
                                _tmpMenuItemsCollection = new ArrayList<MenuItemDetails>();
                                _collectionMenuItems.put(_tmpKey, _tmpMenuItemsCollection);
                            }
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<MenuGroupActiveTime> _tmpActiveTimesCollection = _collectionActiveTimes.get(_tmpKey_1);
                            if (_tmpActiveTimesCollection == null) {
                                _tmpActiveTimesCollection = new ArrayList<MenuGroupActiveTime>();
                                _collectionActiveTimes.put(_tmpKey_1, _tmpActiveTimesCollection);
                            }
                        }
                        // Rewinds to before the first row so the build loop covers every row
                        // again.
                        _cursor.moveToPosition(-1);
                        // Both relation helpers must run before the build loop, which takes the
                        // filled lists. Items are loaded first, then active times.
                        __fetchRelationshipMenuItemAsappMenu2MenuItemDetails(_collectionMenuItems);
                        __fetchRelationshipMenuGroupActiveTimeAsappMenu2MenuGroupActiveTime(_collectionActiveTimes);
                        // Sized to the row count, because the loop adds one record per row.
                        final List<MenuGroupRecord> _result = new ArrayList<MenuGroupRecord>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final MenuGroupRecord _item;
                            final MenuGroup _tmpMenuGroup;
                            MenuGroup _tmpMenuGroup_1;
                            _tmpMenuGroup_1 = null;
                            // The group entity is left null only when id, name and sequence are
                            // all NULL.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfSequence)) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpName;
                                final String _tmp;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpName = _tmp;
                                final int _tmpSequence;
                                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                                _tmpMenuGroup_1 = new MenuGroup(_tmpId, _tmpName, _tmpSequence);
                            }
                            _tmpMenuGroup = _tmpMenuGroup_1;
                            final List<MenuItemDetails> _tmpMenuItems;
                            final List<MenuGroupActiveTime> _tmpActiveTimes;
                            // Every row's id got lists in the first pass; the new empty lists are
                            // only guards for a missing entry.
                            final ArrayList<MenuItemDetails> _tmpMenuItemsCollection_1 = _collectionMenuItems.get(_cursor.getLong(_cursorIndexOfId));
                            _tmpMenuItems = _tmpMenuItemsCollection_1 != null ? _tmpMenuItemsCollection_1 : new ArrayList<MenuItemDetails>();
                            final ArrayList<MenuGroupActiveTime> _tmpActiveTimesCollection_1 = _collectionActiveTimes.get(_cursor.getLong(_cursorIndexOfId));
                            _tmpActiveTimes = _tmpActiveTimesCollection_1 != null ? _tmpActiveTimesCollection_1 : new ArrayList<MenuGroupActiveTime>();
                            _item = new MenuGroupRecord(_tmpMenuGroup, _tmpMenuItems, _tmpActiveTimes);
                            _result.add(_item);
                        }
                        // Marked successful only after every record is built. An exception before
                        // this point skips it, and endTransaction then rolls back.
                        MenuGroupDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed and the statement released on every exit; the outer
                        // finally then ends the transaction.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    MenuGroupDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object findById(long id, Continuation<? super MenuGroupRecord> $completion) {
        final String _sql = "SELECT * FROM menu_group WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id fills the single placeholder at SQL position 1.
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<MenuGroupRecord>() {

            @Override
            public MenuGroupRecord call() {
                // Stays null when no row matches, and that null is what the caller receives.
                MenuGroupRecord _result = null;
                final Cursor _cursor = DBUtil.query(MenuGroupDao_Impl.this.__db, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final LongSparseArray<ArrayList<MenuItemDetails>> _collectionMenuItems = new LongSparseArray<ArrayList<MenuItemDetails>>();
                    final LongSparseArray<ArrayList<MenuGroupActiveTime>> _collectionActiveTimes = new LongSparseArray<ArrayList<MenuGroupActiveTime>>();
                    // Child keys are collected from every returned row, although only the first
                    // row is turned into a record below.
                    while (_cursor.moveToNext()) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<MenuItemDetails> _tmpMenuItemsCollection = _collectionMenuItems.get(_tmpKey);
                        if (_tmpMenuItemsCollection == null) {
                            _tmpMenuItemsCollection = new ArrayList<MenuItemDetails>();
                            _collectionMenuItems.put(_tmpKey, _tmpMenuItemsCollection);
                        }
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        ArrayList<MenuGroupActiveTime> _tmpActiveTimesCollection = _collectionActiveTimes.get(_tmpKey_1);
                        if (_tmpActiveTimesCollection == null) {
                            _tmpActiveTimesCollection = new ArrayList<MenuGroupActiveTime>();
                            _collectionActiveTimes.put(_tmpKey_1, _tmpActiveTimesCollection);
                        }
                    }
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipMenuItemAsappMenu2MenuItemDetails(_collectionMenuItems);
                    __fetchRelationshipMenuGroupActiveTimeAsappMenu2MenuGroupActiveTime(_collectionActiveTimes);
                    // moveToFirst is false for an empty result, which leaves the result null;
                    // otherwise only the first row is built.
                    if (_cursor.moveToFirst()) {
                        final MenuGroup _tmpMenuGroup;
                        MenuGroup _tmpMenuGroup_1;
                        _tmpMenuGroup_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfSequence)) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpName;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfName);
                            }
                            _tmpName = _tmp;
                            final int _tmpSequence;
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                            _tmpMenuGroup_1 = new MenuGroup(_tmpId, _tmpName, _tmpSequence);
                        }
                        _tmpMenuGroup = _tmpMenuGroup_1;
                        final List<MenuItemDetails> _tmpMenuItems;
                        final List<MenuGroupActiveTime> _tmpActiveTimes;
                        // Lists are looked up by the same id the first pass used; the empty list
                        // covers a missing entry.
                        final ArrayList<MenuItemDetails> _tmpMenuItemsCollection_1 = _collectionMenuItems.get(_cursor.getLong(_cursorIndexOfId));
                        _tmpMenuItems = _tmpMenuItemsCollection_1 != null ? _tmpMenuItemsCollection_1 : new ArrayList<MenuItemDetails>();
                        final ArrayList<MenuGroupActiveTime> _tmpActiveTimesCollection_1 = _collectionActiveTimes.get(_cursor.getLong(_cursorIndexOfId));
                        _tmpActiveTimes = _tmpActiveTimesCollection_1 != null ? _tmpActiveTimesCollection_1 : new ArrayList<MenuGroupActiveTime>();
                        _result = new MenuGroupRecord(_tmpMenuGroup, _tmpMenuItems, _tmpActiveTimes);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reports an empty list of converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAndReturnId(final MenuGroup menuGroup, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {

            @Override
            public Long call() {
                MenuGroupDao_Impl.this.__db.beginTransaction();
                try {
                    // The insert runs inside this transaction; a failure other than an ignored
                    // conflict throws before setTransactionSuccessful and rolls back.
                    final Long _result = MenuGroupDao_Impl.this.__insertionAdapterOfMenuGroupEntity.insertAndReturnId(menuGroup);
                    MenuGroupDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    MenuGroupDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final MenuGroup menuGroup, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                MenuGroupDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the UPDATE once for this entity; an OR ABORT conflict throws and
                    // the transaction rolls back.
                    MenuGroupDao_Impl.this.__updateAdapterOfMenuGroupEntity.handle(menuGroup);
                    MenuGroupDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MenuGroupDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends MenuGroup> menuGroups, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {

            @Override
            public List<Long> call() {
                MenuGroupDao_Impl.this.__db.beginTransaction();
                try {
                    final List<Long> _result = MenuGroupDao_Impl.this.__insertionAdapterOfMenuGroupEntity.insertAndReturnIdsList(menuGroups);
                    MenuGroupDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    MenuGroupDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object onFailures(final List<? extends MenuGroup> menuGroups, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                MenuGroupDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per entity, reusing the same compiled
                    // statement.
                    MenuGroupDao_Impl.this.__updateAdapterOfMenuGroupEntity.handleMultiple(menuGroups);
                    MenuGroupDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MenuGroupDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction begins and released in
                // the finally after it ends, so it is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = MenuGroupDao_Impl.this.__preparedStmtOfDeleteAllMenuGroups.acquire();
                MenuGroupDao_Impl.this.__db.beginTransaction();
                try {
                    // The number of deleted rows is not used; an empty table simply deletes
                    // nothing.
                    _stmt.executeUpdateDelete();
                    MenuGroupDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MenuGroupDao_Impl.this.__db.endTransaction();
                    MenuGroupDao_Impl.this.__preparedStmtOfDeleteAllMenuGroups.release(_stmt);
                }
            }
        }, $completion);
    }
}
