/*
 * Reads and writes option groups and their option links in Room. Every public method is a
 * suspending call that hands a Callable to CoroutinesRoom.execute, runs it in a transaction, and
 * delivers the result through the continuation. The insert and update adapters share bindGroup, so
 * both fill positions 1 to 6 the same way. findById reads one group row, then fills two
 * LongSparseArray maps keyed by group id through fetchMenuOptions and fetchMenuOptionLinks, and
 * both build their IN lists with acquireForKeys.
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for menu_option_group and its link table menu_option_group_to_menu_option. findById
 * attaches the group's options and link rows in the same transaction.
 */
public final class MenuOptionGroupDaoImpl extends MenuItemOptionGroupDao {
     /**
      * Every adapter and statement is bound to this database, and every transaction begins and
      * ends on it.
      */
     private final RoomDatabase database;

     /**
      * INSERT OR IGNORE skips a row that conflicts with an existing one, and insertAndReturnId
      * then reports -1 instead of a row id.
      */
     private final EntityInsertionAdapter<MenuOptionGroup> insertionAdapter;

     /**
      * INSERT OR REPLACE deletes a conflicting existing link row and writes the new one in its
      * place.
      */
     private final EntityInsertionAdapter<MenuOptionGroupEntity> crossRefInsertionAdapter;

     /**
      * UPDATE OR ABORT makes a constraint violation throw; setTransactionSuccessful is then
      * skipped, so the surrounding transaction rolls back.
      */
     private final EntityDeletionOrUpdateAdapter<MenuOptionGroup> updateAdapter;

     /**
      * The compiled statement is shared between calls, so every acquire must be paired with a
      * release.
      */
     private final SharedSQLiteStatement deleteAllStatement;

     public MenuOptionGroupDaoImpl(RoomDatabase database) {
          this.database = database;
          this.insertionAdapter = new EntityInsertionAdapter<MenuOptionGroup>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR IGNORE INTO `menu_option_group` (`id`,`name`,`type`,`is_multi_select`,`is_require`,`max_choice`) VALUES (?,?,?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuOptionGroup entity) {
                    bindGroup(statement, entity);
               }
          };
          this.crossRefInsertionAdapter = new EntityInsertionAdapter<MenuOptionGroupEntity>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR REPLACE INTO `menu_option_group_to_menu_option` (`menu_option_group_id`,`menu_option_id`,`sequence`) VALUES (?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuOptionGroupEntity entity) {
                    // The positions follow the column list in createQuery: group id, option id,
                    // sequence.
                    statement.bindLong(1, entity.getMenuOptionGroupId());
                    statement.bindLong(2, entity.getMenuOptionId());
                    statement.bindLong(3, entity.getSequence());
               }
          };
          this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuOptionGroup>(database) {
               @Override
               public String createQuery() {
                    return "UPDATE OR ABORT `menu_option_group` SET `id` = ?,`name` = ?,`type` = ?,`is_multi_select` = ?,`is_require` = ?,`max_choice` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuOptionGroup entity) {
                    bindGroup(statement, entity);
                    // Position 7 is the WHERE id; binding the same id at 1 and 7 leaves the key
                    // unchanged.
                    statement.bindLong(7, entity.getId());
               }
          };
          this.deleteAllStatement = new SharedSQLiteStatement(database) {
               @Override
               public String createQuery() {
                    // The statement names only menu_option_group; link rows are not part of it.
                    return "DELETE FROM menu_option_group";
               }
          };
     }

     /**
      * Binds the six group columns in the order both the INSERT and the UPDATE list them. Booleans
      * become 1 or 0, and findById reads any non-zero value back as true. A null maxChoice binds
      * SQL NULL, which findById turns back into null.
      */
     private static void bindGroup(SupportSQLiteStatement statement, MenuOptionGroup entity) {
          statement.bindLong(1, entity.getId());
          statement.bindString(2, entity.getName());
          statement.bindLong(3, entity.getType());
          statement.bindLong(4, entity.isMultiSelect() ? 1L : 0L);
          statement.bindLong(5, entity.isRequired() ? 1L : 0L);
          if (entity.getMaxChoice() == null) {
               statement.bindNull(6);
          } else {
               statement.bindLong(6, entity.getMaxChoice());
          }
     }

     /**
      * Room asks for the type converters this DAO needs; there are none, since every column binds
      * as a plain long, string or null.
      */
     public static List<Class<?>> getConverterClasses() {
          return Collections.emptyList();
     }

     /**
      * The returned Object follows Kotlin's suspend-function convention; the Callable's value
      * reaches the caller through $completion.
      */
     @Override
     public Object insertAndReturnId(final MenuOptionGroup entity, Continuation<? super Long> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Long>() {
               @Override
               public Long call() {
                    // If the insert throws, endTransaction runs without setTransactionSuccessful
                    // and the insert is rolled back; the other write methods follow the same
                    // begin, success, end pattern.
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

     /**
      * All rows go in one transaction, so one failure rolls back every row. The returned ids
      * follow the list order, with -1 for each row that OR IGNORE skipped, and an empty list gives
      * an empty id list.
      */
     @Override
     public Object insertAll(final List<? extends MenuOptionGroup> entities, Continuation<? super List<Long>> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
               @Override
               public List<Long> call() {
                    database.beginTransaction();
                    try {
                         final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
                         database.setTransactionSuccessful();
                         return _result;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     /**
      * Updates the row whose id matches the entity's id; if no row matches, nothing changes and no
      * error is raised.
      */
     @Override
     public Object update(final MenuOptionGroup entity, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
                         updateAdapter.handle(entity);
                         database.setTransactionSuccessful();
                         return Unit.INSTANCE;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     /**
      * Updates every group in the list with the same statement as update, in one transaction, so a
      * constraint failure on any row rolls back all of them.
      */
     @Override
     public Object onFailures(final List<? extends MenuOptionGroup> entities, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
                         updateAdapter.handleMultiple(entities);
                         database.setTransactionSuccessful();
                         return Unit.INSTANCE;
                    } finally {
                         database.endTransaction();
                    }
               }
          }, $completion);
     }

     /**
      * Writes all link rows in one transaction, and conflicting rows are replaced as
      * crossRefInsertionAdapter specifies.
      */
     @Override
     public Object insertCrossRefs(final List<MenuOptionGroupEntity> crossRefs, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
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
     public Object deleteAll(Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    // The statement is acquired before the transaction and released in the finally
                    // after it ends, so it goes back to the shared slot even when the delete
                    // throws.
                    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                    database.beginTransaction();
                    try {
                         _stmt.executeUpdateDelete();
                         database.setTransactionSuccessful();
                         return Unit.INSTANCE;
                    } finally {
                         database.endTransaction();
                         deleteAllStatement.release(_stmt);
                    }
               }
          }, $completion);
     }

     /**
      * Delivers the group with the given id together with its options and link rows, or null when
      * no row matches.
      */
     @Override
     public Object findById(final long id, Continuation<? super MenuOptionGroupWithMenuOptions> $completion) {
          // The query is acquired outside the Callable and released in the inner finally, so it is
          // released whether the read succeeds or throws.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM menu_option_group WHERE id = ?", 1);
          _statement.bindLong(1, id);
          // The signal lets cancelling the calling coroutine cancel the running query.
          final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
          return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<MenuOptionGroupWithMenuOptions>() {
               @Override
               public MenuOptionGroupWithMenuOptions call() {
                    // The group row and both relation queries run in one transaction, so the
                    // options and links come from the same database state as the group.
                    database.beginTransaction();
                    try {
                         final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                         try {
                              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                              final int _cursorIndexOfIsMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_select");
                              final int _cursorIndexOfIsRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "is_require");
                              final int _cursorIndexOfMaxChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_choice");
                              // Both maps get the same keys: every group id the cursor returns,
                              // each mapped to an empty list that the fetch methods fill.
                              final LongSparseArray<ArrayList<MenuOption>> _collectionMenuOptions = new LongSparseArray<ArrayList<MenuOption>>();
                              final LongSparseArray<ArrayList<MenuOptionGroupEntity>> _collectionLinks = new LongSparseArray<ArrayList<MenuOptionGroupEntity>>();
                              while (_cursor.moveToNext()) {
                                   final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                   // containsKey keeps the first list for a key, so a repeated id
                                   // still gets one list.
                                   if (!_collectionMenuOptions.containsKey(_tmpKey)) {
                                        _collectionMenuOptions.put(_tmpKey, new ArrayList<MenuOption>());
                                        _collectionLinks.put(_tmpKey, new ArrayList<MenuOptionGroupEntity>());
                                   }
                              }
                              // Rewinds the cursor after the key pass; moveToFirst below reads the
                              // first row again.
                              _cursor.moveToPosition(-1);
                              fetchMenuOptions(_collectionMenuOptions);
                              fetchMenuOptionLinks(_collectionLinks);
                              MenuOptionGroupWithMenuOptions _result = null;
                              // Only the first row becomes the result; with no row, _result stays
                              // null.
                              if (_cursor.moveToFirst()) {
                                   final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                   final MenuOptionGroup _tmpGroup = new MenuOptionGroup(_tmpId,
                                           _cursor.getString(_cursorIndexOfName),
                                           _cursor.getInt(_cursorIndexOfType),
                                           _cursor.getInt(_cursorIndexOfIsMultiSelect) != 0,
                                           _cursor.getInt(_cursorIndexOfIsRequire) != 0,
                                           _cursor.isNull(_cursorIndexOfMaxChoice) ? null : _cursor.getInt(_cursorIndexOfMaxChoice));
                                   // get(_tmpId) is never null here, because the key pass put a
                                   // list for this id into both maps; a group with no options gets
                                   // empty lists.
                                   _result = new MenuOptionGroupWithMenuOptions(_tmpGroup, _collectionMenuOptions.get(_tmpId), _collectionLinks.get(_tmpId));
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
      * Builds an IN list with one placeholder per key of the map and binds the keys in order.
      */
     static RoomSQLiteQuery acquireForKeys(String prefix, LongSparseArray<?> _map) {
          // For example, keys 7 and 12 with a prefix ending in "IN (" give "IN (?,?)" with 7 bound
          // at 1 and 12 at 2. LongSparseArray keeps its keys sorted, so binding follows ascending
          // key order.
          final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
          _stringBuilder.append(prefix);
          final int _inputSize = _map.size();
          StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
          _stringBuilder.append(")");
          // The argument count given to the pooled query must equal the number of placeholders
          // appended.
          final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
          for (int i = 0; i < _inputSize; i++) {
               _stmt.bindLong(i + 1, _map.keyAt(i));
          }
          return _stmt;
     }

     /**
      * Fills each group's list with the options linked to it, joining the junction table to
      * menu_option on the option id.
      */
     private void fetchMenuOptions(final LongSparseArray<ArrayList<MenuOption>> _map) {
          // With no keys there is no IN list to build, and the lists are left as they are.
          if (_map.isEmpty()) {
               return;
          }
          // Above Room's bind-parameter limit, RelationUtil splits the keys into chunks that fit
          // and calls this method again for each chunk.
          if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
               RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                    fetchMenuOptions(map);
                    return Unit.INSTANCE;
               });
               return;
          }
          final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `menu_option`.`id` AS `id`,`menu_option`.`name` AS `name`,`menu_option`.`price` AS `price`,`menu_option`.`is_sold_out` AS `is_sold_out`,_junction.`menu_option_group_id` FROM `menu_option_group_to_menu_option` AS _junction INNER JOIN `menu_option` ON (_junction.`menu_option_id` = `menu_option`.`id`) WHERE _junction.`menu_option_group_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    // Column 4 is the junction's menu_option_group_id, the fifth selected column,
                    // and it picks the list this option belongs to; a row whose group is not a key
                    // is skipped.
                    final ArrayList<MenuOption> _tmpRelation = _map.get(_cursor.getLong(4));
                    if (_tmpRelation != null) {
                         // A NULL price stays null, and is_sold_out is read as an integer where
                         // any non-zero value is true.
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
      * Follows the same pattern as fetchMenuOptions but reads the link rows themselves, so each
      * group also gets the sequence of each of its options.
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
          final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `menu_option_group_id`,`menu_option_id`,`sequence` FROM `menu_option_group_to_menu_option` WHERE `menu_option_group_id` IN (", _map);
          final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
          try {
               while (_cursor.moveToNext()) {
                    // Column 0 is menu_option_group_id, which serves as both the map key and the
                    // first constructor value.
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
}
