/*
 * Room implementation of the menu item DAO. Each write runs as a suspend call on Room's
 * transaction executor inside an explicit transaction that commits only if the body returns.
 * findById reads in two passes: it first gathers the keys its relations need into LongSparseArray
 * maps, fills those maps with one keyed query per relation, and only then builds the item from the
 * first row. Every fetch helper has the same shape: it returns on an empty map, splits maps larger
 * than SQLite's bind-parameter limit into batches, queries with the keys as an IN list and adds
 * each row to the list stored under its key. The option-group and ingredient-group helpers go one
 * level deeper for their own children.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for menu_item and its link table menu_to_menu_option_group. findById builds the item's
 * details: its option groups (each with options and option links), the item's group links and its
 * ingredient group (with ingredients and ingredient links), all in one transaction.
 */
public final class MenuItemDaoImpl extends MenuItemDao {
     private final RoomDatabase database;

     /**
      * INSERT OR IGNORE into menu_item: an item whose id is already stored keeps its old row, and
      * the insert reports -1.
      */
     private final EntityInsertionAdapter<MenuItemEntity> insertionAdapter;

     /**
      * Writes the item-to-option-group links that fetchOptionGroups and fetchOptionGroupCrossRefs
      * read back.
      */
     private final EntityInsertionAdapter<MenuItemOptionGroupLink> crossRefInsertionAdapter;

     /**
      * Updates by id; its binder reuses bindItem, so both statements depend on the same
      * thirteen-column order.
      */
     private final EntityDeletionOrUpdateAdapter<MenuItemEntity> updateAdapter;

     public MenuItemDaoImpl(RoomDatabase database) {
          this.database = database;
          this.insertionAdapter = new EntityInsertionAdapter<MenuItemEntity>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR IGNORE INTO `menu_item` (`id`,`uuid`,`menu_group_id`,`menu_ingredient_group_id`,`name`,`nameSecond`,`image`,`price`,`isNonVat`,`isOutOfStock`,`isVariablePrice`,`description`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuItemEntity entity) {
                    bindItem(statement, entity);
               }
          };
          this.crossRefInsertionAdapter = new EntityInsertionAdapter<MenuItemOptionGroupLink>(database) {
               @Override
               public String createQuery() {
                    // OR REPLACE: a link that collides on a unique key of
                    // menu_to_menu_option_group replaces the stored row, instead of being skipped
                    // the way item inserts are.
                    return "INSERT OR REPLACE INTO `menu_to_menu_option_group` (`menu_id`,`menu_option_group_id`,`sequence`) VALUES (?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuItemOptionGroupLink entity) {
                    statement.bindLong(1, entity.getMenuId());
                    statement.bindLong(2, entity.getMenuOptionGroupId());
                    statement.bindLong(3, entity.getSequence());
               }
          };
          this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuItemEntity>(database) {
               @Override
               public String createQuery() {
                    return "UPDATE OR ABORT `menu_item` SET `id` = ?,`uuid` = ?,`menu_group_id` = ?,`menu_ingredient_group_id` = ?,`name` = ?,`nameSecond` = ?,`image` = ?,`price` = ?,`isNonVat` = ?,`isOutOfStock` = ?,`isVariablePrice` = ?,`description` = ?,`sequence` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuItemEntity entity) {
                    bindItem(statement, entity);
                    // Position 14 is the WHERE id, after the thirteen SET columns; since id is
                    // also written back at position 1, an update never moves a row to a new id.
                    statement.bindLong(14, entity.getId());
               }
          };
     }

     /**
      * Binds positions 1 to 13 in menu_item's column order. The nullable columns (ingredient group
      * and second name) get an explicit SQL NULL, while uuid, name, image and description go
      * through bindString unchecked, so these four must not be null.
      */
     private static void bindItem(SupportSQLiteStatement statement, MenuItemEntity entity) {
          statement.bindLong(1, entity.getId());
          statement.bindString(2, entity.getUuid());
          statement.bindLong(3, entity.getMenuGroupId());
          if (entity.getMenuIngredientGroupId() == null) {
               statement.bindNull(4);
          } else {
               statement.bindLong(4, entity.getMenuIngredientGroupId());
          }
          statement.bindString(5, entity.getName());
          if (entity.getNameSecond() == null) {
               statement.bindNull(6);
          } else {
               statement.bindString(6, entity.getNameSecond());
          }
          statement.bindString(7, entity.getImage());
          statement.bindDouble(8, entity.getPrice());
          // Booleans are stored as 1 or 0; findById reads any non-zero value back as true.
          statement.bindLong(9, entity.isNonVat() ? 1L : 0L);
          statement.bindLong(10, entity.isOutOfStock() ? 1L : 0L);
          statement.bindLong(11, entity.isVariablePrice() ? 1L : 0L);
          statement.bindString(12, entity.getDescription());
          statement.bindLong(13, entity.getSequence());
     }

     /**
      * Empty: every column here is bound and read as a primitive or a String, so no type converter
      * is involved.
      */
     public static List<Class<?>> getRequiredConverters() {
          return Collections.emptyList();
     }

     @Override
     public Object insertAndReturnId(final MenuItemEntity entity, Continuation<? super Long> $completion) {
          // Completes with the new row id, or -1 when the id already existed and OR IGNORE skipped
          // the row.
          return CoroutinesRoom.execute(database, true, new Callable<Long>() {
               @Override
               public Long call() {
                    // The transaction is marked successful only after the adapter returns, so a
                    // thrown constraint error leaves nothing written.
                    database.beginTransaction();
                    try {
                         final long _result = insertionAdapter.insertAndReturnId(entity);
                         database.setTransactionSuccessful();
                         return _result;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     @Override
     public Object insertAll(final List<? extends MenuItemEntity> entities, Continuation<? super List<Long>> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
               @Override
               public List<Long> call() {
                    database.beginTransaction();
                    try {
                         // One transaction covers the whole list: an exception rolls back every
                         // row inserted so far, while an ignored duplicate only shows as -1 at its
                         // index, e.g. [new, existing] yields [rowId, -1].
                         final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
                         database.setTransactionSuccessful();
                         return _result;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     @Override
     public Object update(final MenuItemEntity entity, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
                         // The count of changed rows is dropped, so updating an id that is not
                         // stored completes silently.
                         updateAdapter.handle(entity);
                         database.setTransactionSuccessful();
                         return Unit.INSTANCE;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     @Override
     public Object onFailures(final List<? extends MenuItemEntity> entities, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
                         // Updates each entity in turn within one transaction; an OR ABORT
                         // conflict on one of them throws and undoes the updates made before it.
                         updateAdapter.handleMultiple(entities);
                         database.setTransactionSuccessful();
                         return Unit.INSTANCE;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     @Override
     public Object insertCrossRefs(final List<MenuItemOptionGroupLink> crossRefs, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
                         // All links are written in one transaction; insert returns nothing, so
                         // callers cannot tell which links replaced existing rows.
                         crossRefInsertionAdapter.insert(crossRefs);
                         database.setTransactionSuccessful();
                         return Unit.INSTANCE;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     @Override
     public Object findById(final long id, Continuation<? super MenuItemDetails> $completion) {
          // Acquired outside the callable; the finally inside call releases it after the cursor is
          // closed.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM menu_item WHERE id = ?", 1);
          _statement.bindLong(1, id);
          // Lets cancelling the coroutine cancel the running query through Room.
          final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
          // Runs as one transaction, so the item row and every relation query see the same
          // database state, and a write committed in between cannot mix old and new rows.
          return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<MenuItemDetails>() {
               @Override
               public MenuItemDetails call() {
                    database.beginTransaction();
                    try {
                         final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                         try {
                              // Column indexes are looked up by name once, so SELECT * does not
                              // depend on the table's column order; a missing column throws.
                              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                              final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                              final int _cursorIndexOfMenuGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_group_id");
                              final int _cursorIndexOfMenuIngredientGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_ingredient_group_id");
                              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                              final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
                              final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                              final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                              final int _cursorIndexOfIsNonVat = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonVat");
                              final int _cursorIndexOfIsOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutOfStock");
                              final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
                              final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                              final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                              // Keyed by menu item id: the item's option groups, each with its
                              // options and option links.
                              final LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>> _collectionOptionGroups = new LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>>();
                              // Keyed by menu item id: the item's own links to its option groups,
                              // carrying each link's sequence.
                              final LongSparseArray<ArrayList<MenuItemOptionGroupLink>> _collectionOptionGroupCrossRefs = new LongSparseArray<ArrayList<MenuItemOptionGroupLink>>();
                              // Keyed by ingredient group id; it holds null placeholders until
                              // fetchIngredientGroups replaces them.
                              final LongSparseArray<MenuIngredientGroupWithMenuIngredient> _collectionIngredientGroup = new LongSparseArray<MenuIngredientGroupWithMenuIngredient>();
                              // The first pass only gathers keys; nothing is built until every
                              // relation map has been filled.
                              while (_cursor.moveToNext()) {
                                   final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                   // containsKey keeps one list per item id, so a repeated id
                                   // reuses its list rather than resetting it.
                                   if (!_collectionOptionGroups.containsKey(_tmpKey)) {
                                        _collectionOptionGroups.put(_tmpKey, new ArrayList<MenuOptionGroupWithMenuOptions>());
                                        _collectionOptionGroupCrossRefs.put(_tmpKey, new ArrayList<MenuItemOptionGroupLink>());
                                   }
                                   // Items without an ingredient group add no key, and
                                   // fetchIngredientGroups returns at once when the map stays
                                   // empty.
                                   if (!_cursor.isNull(_cursorIndexOfMenuIngredientGroupId)) {
                                        _collectionIngredientGroup.put(_cursor.getLong(_cursorIndexOfMenuIngredientGroupId), null);
                                   }
                              }
                              _cursor.moveToPosition(-1);
                              // Each fetch fills its own map in place within the same transaction,
                              // so the order of the three calls does not change the result.
                              fetchOptionGroups(_collectionOptionGroups);
                              fetchOptionGroupCrossRefs(_collectionOptionGroupCrossRefs);
                              fetchIngredientGroups(_collectionIngredientGroup);
                              MenuItemDetails _result = null;
                              // Only the first row becomes a result; when no row has this id,
                              // _result stays null and the method completes with null.
                              if (_cursor.moveToFirst()) {
                                   final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                   // A NULL ingredient group column becomes a null Long, so no
                                   // ingredient group is looked up for the item.
                                   final Long _tmpMenuIngredientGroupId = _cursor.isNull(_cursorIndexOfMenuIngredientGroupId) ? null : _cursor.getLong(_cursorIndexOfMenuIngredientGroupId);
                                   final MenuItemEntity _tmpMenuItem = new MenuItemEntity(_tmpId,
                                           _cursor.getString(_cursorIndexOfUuid),
                                           _cursor.getLong(_cursorIndexOfMenuGroupId),
                                           _tmpMenuIngredientGroupId,
                                           _cursor.getString(_cursorIndexOfName),
                                           _cursor.isNull(_cursorIndexOfNameSecond) ? null : _cursor.getString(_cursorIndexOfNameSecond),
                                           _cursor.getString(_cursorIndexOfImage),
                                           _cursor.getDouble(_cursorIndexOfPrice),
                                           _cursor.getInt(_cursorIndexOfIsNonVat) != 0,
                                           _cursor.getInt(_cursorIndexOfIsOutOfStock) != 0,
                                           _cursor.getInt(_cursorIndexOfIsVariablePrice) != 0,
                                           _cursor.getString(_cursorIndexOfDescription),
                                           _cursor.getInt(_cursorIndexOfSequence));
                                   // An id whose group row was not found still maps to null, which
                                   // gives the same result as an item with no group id.
                                   final MenuIngredientGroupWithMenuIngredient _tmpIngredientGroup = _tmpMenuIngredientGroupId == null ? null : _collectionIngredientGroup.get(_tmpMenuIngredientGroupId);
                                   // The item's lists come from the maps filled above; for id 7
                                   // both are the lists stored under key 7, empty if the item has
                                   // no option groups.
                                   _result = new MenuItemDetails(_tmpMenuItem, _collectionOptionGroups.get(_tmpId), _collectionOptionGroupCrossRefs.get(_tmpId), _tmpIngredientGroup);
                              }
                              database.setTransactionSuccessful();
                              return _result;
                         } finally {
                              _cursor.close();
                              _statement.release();
                         }
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     /**
      * Fills each menu id's list with its linked option groups, each carrying its options and
      * option links. For example, _map {7: []} with item 7 linked to groups 3 and 5 gives the join
      * rows (3, …, 7) and (5, …, 7). Options and links are then fetched for keys 3 and 5, and the
      * second pass appends group 3 and group 5 to the list under 7.
      */
     private void fetchOptionGroups(final LongSparseArray<ArrayList<MenuOptionGroupWithMenuOptions>> _map) {
          // Returning early avoids running a query with no keys.
          if (_map.isEmpty()) {
               return;
          }
          // When there are more keys than SQLite accepts as bind parameters in one statement,
          // RelationUtil splits the map into batches and calls this method again for each. true
          // marks the values as lists filled in place, so nothing has to be copied back.
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchOptionGroups(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          // The SQL stops at "IN (", and acquireForKeys is handed the map to complete it; the join
          // adds the link's menu_id as column 6, so each group can be filed under its item.
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `menu_option_group`.`id` AS `id`,`menu_option_group`.`name` AS `name`,`menu_option_group`.`type` AS `type`,`menu_option_group`.`is_multi_select` AS `is_multi_select`,`menu_option_group`.`is_require` AS `is_require`,`menu_option_group`.`max_choice` AS `max_choice`,_junction.`menu_id` FROM `menu_to_menu_option_group` AS _junction INNER JOIN `menu_option_group` ON (_junction.`menu_option_group_id` = `menu_option_group`.`id`) WHERE _junction.`menu_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
          try {
               final LongSparseArray<ArrayList<MenuOption>> _collectionMenuOptions = new LongSparseArray<ArrayList<MenuOption>>();
               final LongSparseArray<ArrayList<MenuOptionGroupEntity>> _collectionLinks = new LongSparseArray<ArrayList<MenuOptionGroupEntity>>();
               while (_cursor.moveToNext()) {
                    // Column 0 is the option group id; options and links are keyed by it, once per
                    // group even when several items share the group.
                    final long _tmpKey = _cursor.getLong(0);
                    if (!_collectionMenuOptions.containsKey(_tmpKey)) {
                         _collectionMenuOptions.put(_tmpKey, new ArrayList<MenuOption>());
                         _collectionLinks.put(_tmpKey, new ArrayList<MenuOptionGroupEntity>());
                    }
               }
               // Rewound so the second pass can read the same rows again after the child fetches.
               _cursor.moveToPosition(-1);
               fetchMenuOptions(_collectionMenuOptions);
               fetchMenuOptionLinks(_collectionLinks);
               while (_cursor.moveToNext()) {
                    // Column 6 is the menu_id; the null check skips a row whose menu id has no
                    // list in this map.
                    final ArrayList<MenuOptionGroupWithMenuOptions> _tmpRelation = _map.get(_cursor.getLong(6));
                    if (_tmpRelation != null) {
                         final long _tmpId = _cursor.getLong(0);
                         // Columns 1 to 5 are name, type, is_multi_select, is_require and
                         // max_choice; the two flags are true for any non-zero value, and a NULL
                         // max_choice stays null rather than becoming 0.
                         final MenuOptionGroup _tmpGroup = new MenuOptionGroup(_tmpId, _cursor.getString(1), _cursor.getInt(2),
                                 _cursor.getInt(3) != 0, _cursor.getInt(4) != 0, _cursor.isNull(5) ? null : _cursor.getInt(5));
                         // A group linked to two items in one batch gives both items the very same
                         // options and links list objects.
                         _tmpRelation.add(new MenuOptionGroupWithMenuOptions(_tmpGroup, _collectionMenuOptions.get(_tmpId), _collectionLinks.get(_tmpId)));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }

     /**
      * Fills each option group id's list with the options joined to it through
      * menu_option_group_to_menu_option, reading the group id from column 4. No ORDER BY is given,
      * so the list follows SQLite's row order, and positions come only from the links fetched
      * separately.
      */
     private void fetchMenuOptions(final LongSparseArray<ArrayList<MenuOption>> _map) {
          if (_map.isEmpty()) {
               return;
          }
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchMenuOptions(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `menu_option`.`id` AS `id`,`menu_option`.`name` AS `name`,`menu_option`.`price` AS `price`,`menu_option`.`is_sold_out` AS `is_sold_out`,_junction.`menu_option_group_id` FROM `menu_option_group_to_menu_option` AS _junction INNER JOIN `menu_option` ON (_junction.`menu_option_id` = `menu_option`.`id`) WHERE _junction.`menu_option_group_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    final ArrayList<MenuOption> _tmpRelation = _map.get(_cursor.getLong(4));
                    if (_tmpRelation != null) {
                         // A NULL price stays null instead of becoming 0.0; is_sold_out is true
                         // for any non-zero value.
                         _tmpRelation.add(new MenuOption(_cursor.getLong(0), _cursor.getString(1),
                                 _cursor.isNull(2) ? null : _cursor.getDouble(2), _cursor.getInt(3) != 0));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }

     /**
      * Loads the link rows themselves (group id, option id and sequence) under each option group
      * id, building each as a MenuOptionGroupEntity; these rows carry the options' positions,
      * which fetchMenuOptions does not read.
      */
     private void fetchMenuOptionLinks(final LongSparseArray<ArrayList<MenuOptionGroupEntity>> _map) {
          if (_map.isEmpty()) {
               return;
          }
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchMenuOptionLinks(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `menu_option_group_id`,`menu_option_id`,`sequence` FROM `menu_option_group_to_menu_option` WHERE `menu_option_group_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    final ArrayList<MenuOptionGroupEntity> _tmpRelation = _map.get(_cursor.getLong(0));
                    if (_tmpRelation != null) {
                         _tmpRelation.add(new MenuOptionGroupEntity(_cursor.getLong(0), _cursor.getLong(1), _cursor.getInt(2)));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }

     /**
      * Loads the item's own links to its option groups, keyed by the menu_id in column 0, so the
      * details carry each group's sequence within the item.
      */
     private void fetchOptionGroupCrossRefs(final LongSparseArray<ArrayList<MenuItemOptionGroupLink>> _map) {
          if (_map.isEmpty()) {
               return;
          }
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchOptionGroupCrossRefs(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `menu_id`,`menu_option_group_id`,`sequence` FROM `menu_to_menu_option_group` WHERE `menu_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    final ArrayList<MenuItemOptionGroupLink> _tmpRelation = _map.get(_cursor.getLong(0));
                    if (_tmpRelation != null) {
                         _tmpRelation.add(new MenuItemOptionGroupLink(_cursor.getLong(0), _cursor.getLong(1), _cursor.getInt(2)));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }

     /**
      * Replaces each key's null placeholder with the group and its ingredients. A key with no
      * menu_ingredient_group row keeps its null.
      */
     private void fetchIngredientGroups(final LongSparseArray<MenuIngredientGroupWithMenuIngredient> _map) {
          if (_map.isEmpty()) {
               return;
          }
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               // false, unlike the other helpers: values here are replaced with put rather than
               // filled in place, so each batch's results have to be copied back into the full
               // map.
               RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                    fetchIngredientGroups(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          // Reads only id and name; the ingredients and their links are fetched below by group id.
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `id`,`name` FROM `menu_ingredient_group` WHERE `id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
          try {
               final LongSparseArray<ArrayList<MenuIngredient>> _collectionIngredients = new LongSparseArray<ArrayList<MenuIngredient>>();
               final LongSparseArray<ArrayList<MenuIngredientGroupLink>> _collectionLinks = new LongSparseArray<ArrayList<MenuIngredientGroupLink>>();
               while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(0);
                    if (!_collectionIngredients.containsKey(_tmpKey)) {
                         _collectionIngredients.put(_tmpKey, new ArrayList<MenuIngredient>());
                         _collectionLinks.put(_tmpKey, new ArrayList<MenuIngredientGroupLink>());
                    }
               }
               _cursor.moveToPosition(-1);
               fetchIngredients(_collectionIngredients);
               fetchIngredientLinks(_collectionLinks);
               while (_cursor.moveToNext()) {
                    final long _key = _cursor.getLong(0);
                    if (_map.containsKey(_key)) {
                         final MenuIngredientGroup _tmpGroup = new MenuIngredientGroup(_key, _cursor.getString(1));
                         // Replaces the null placeholder; for key 4 the group gets the ingredient
                         // list and link list stored under 4, both empty if it has no ingredients.
                         _map.put(_key, new MenuIngredientGroupWithMenuIngredient(_tmpGroup, _collectionIngredients.get(_key), _collectionLinks.get(_key)));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }

     /**
      * Fills each ingredient group id's list with the ingredients joined through
      * menu_ingredient_group_to_menu_ingredient, reading the group id from column 2; an ingredient
      * that belongs to two groups is created once for each group.
      */
     private void fetchIngredients(final LongSparseArray<ArrayList<MenuIngredient>> _map) {
          if (_map.isEmpty()) {
               return;
          }
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchIngredients(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `menu_ingredient`.`id` AS `id`,`menu_ingredient`.`name` AS `name`,_junction.`menu_ingredient_group_id` FROM `menu_ingredient_group_to_menu_ingredient` AS _junction INNER JOIN `menu_ingredient` ON (_junction.`menu_ingredient_id` = `menu_ingredient`.`id`) WHERE _junction.`menu_ingredient_group_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    final ArrayList<MenuIngredient> _tmpRelation = _map.get(_cursor.getLong(2));
                    if (_tmpRelation != null) {
                         _tmpRelation.add(new MenuIngredient(_cursor.getLong(0), _cursor.getString(1)));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }

     /**
      * Loads the raw link rows of each ingredient group (group id, ingredient id and sequence);
      * these carry the ingredients' positions, which fetchIngredients does not read.
      */
     private void fetchIngredientLinks(final LongSparseArray<ArrayList<MenuIngredientGroupLink>> _map) {
          if (_map.isEmpty()) {
               return;
          }
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchIngredientLinks(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          final RoomSQLiteQuery _stmt = MenuOptionGroupDaoImpl.acquireForKeys("SELECT `menu_ingredient_group_id`,`menu_ingredient_id`,`sequence` FROM `menu_ingredient_group_to_menu_ingredient` WHERE `menu_ingredient_group_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    final ArrayList<MenuIngredientGroupLink> _tmpRelation = _map.get(_cursor.getLong(0));
                    if (_tmpRelation != null) {
                         _tmpRelation.add(new MenuIngredientGroupLink(_cursor.getLong(0), _cursor.getLong(1), _cursor.getInt(2)));
                    }
               }
          } finally {
               _cursor.close();
               _stmt.release();
          }
     }
}
