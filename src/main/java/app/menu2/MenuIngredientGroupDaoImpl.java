/*
 * Room-backed access to ingredient groups and to the link table, where each link row pairs a group
 * id with an ingredient id and a sequence. Group rows go through an OR IGNORE insert adapter and
 * an id-keyed update adapter, and links go through an OR REPLACE adapter. deleteAll uses one
 * shared DELETE statement, and the constructor builds all of these once. Each overridden operation
 * runs as a suspending CoroutinesRoom call whose Callable opens a transaction, marks it successful
 * after the statement returns, and ends it in finally, so a thrown error rolls back that call's
 * writes.
 */
package app.menu2;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MenuIngredientGroupDaoImpl extends MenuIngredientGroupDao {
     private final RoomDatabase database;

     /**
      * Writes group rows with OR IGNORE, so a group whose id is already stored is left untouched.
      */
     private final EntityInsertionAdapter<MenuIngredientGroup> groupInsertionAdapter;

     /**
      * Writes link rows with OR REPLACE, so a link that conflicts with a stored row replaces it
      * instead of being skipped.
      */
     private final EntityInsertionAdapter<MenuIngredientGroupLink> crossRefInsertionAdapter;

     private final SharedSQLiteStatement deleteAllStatement;

     private final EntityDeletionOrUpdateAdapter<MenuIngredientGroup> updateAdapter;

     public MenuIngredientGroupDaoImpl(RoomDatabase database) {
          this.database = database;
          // Binds id, then name, matching the column order in the INSERT.
          this.groupInsertionAdapter = new EntityInsertionAdapter<MenuIngredientGroup>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR IGNORE INTO `menu_ingredient_group` (`id`,`name`) VALUES (?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuIngredientGroup entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getName() == null) {
                         statement.bindNull(2);
                    } else {
                         statement.bindString(2, entity.getName());
                    }
               }
          };
          // Binds group id, ingredient id and sequence in that order. On a key conflict SQLite
          // deletes the stored row and inserts this one.
          this.crossRefInsertionAdapter = new EntityInsertionAdapter<MenuIngredientGroupLink>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR REPLACE INTO `menu_ingredient_group_to_menu_ingredient` (`menu_ingredient_group_id`,`menu_ingredient_id`,`sequence`) VALUES (?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuIngredientGroupLink entity) {
                    statement.bindLong(1, entity.getMenuIngredientGroupId());
                    statement.bindLong(2, entity.getMenuIngredientId());
                    statement.bindLong(3, entity.getSequence());
               }
          };
          // Parameter 3 repeats the id for WHERE, so the id column is rewritten with its own
          // value. OR ABORT throws on a constraint failure and undoes that statement, and a group
          // whose id is absent updates nothing.
          this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuIngredientGroup>(database) {
               @Override
               public String createQuery() {
                    return "UPDATE OR ABORT `menu_ingredient_group` SET `id` = ?,`name` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuIngredientGroup entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getName() == null) {
                         statement.bindNull(2);
                    } else {
                         statement.bindString(2, entity.getName());
                    }
                    statement.bindLong(3, entity.getId());
               }
          };
          // The DELETE is compiled once and lent out through acquire and release.
          this.deleteAllStatement = new SharedSQLiteStatement(database) {
               @Override
               public String createQuery() {
                    final String _query = "DELETE FROM menu_ingredient_group";
                    return _query;
               }
          };
     }

     /**
      * Room's converter list for this DAO, which is empty because every column binds as a long or
      * a string.
      */
     public static List<Class<?>> getRequiredConverters() {
          return Collections.emptyList();
     }

     @Override
     public Object insertAll(final List<? extends MenuIngredientGroup> groups,
             Continuation<? super List<Long>> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
           database.beginTransaction();
           try {
             // Returns one id per group in list order, with -1 wherever OR IGNORE skipped an id
             // that was already present.
             final List<Long> _result = groupInsertionAdapter.insertAndReturnIdsList(groups);
             database.setTransactionSuccessful();
             return _result;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }

     @Override
     public Object onFailures(final List<? extends MenuIngredientGroup> groups,
             Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // Updates each group by id inside one transaction, so a single failure rolls back the
             // whole batch. Groups that insertAll skipped get their new names this way.
             updateAdapter.handleMultiple(groups);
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
         public Unit call() throws Exception {
           // The statement is acquired outside the transaction and released after endTransaction,
           // so it stays reserved for this call until the delete has finished.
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

     @Override
     public Object insertCrossRefs(final List<MenuIngredientGroupLink> menuIngredient,
             Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // insert returns nothing, so no link ids come back. The whole list is written in one
             // transaction, and a failing link undoes the links written before it.
             crossRefInsertionAdapter.insert(menuIngredient);
             database.setTransactionSuccessful();
             return Unit.INSTANCE;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }

     @Override
     public Object insertAndReturnId(final MenuIngredientGroup group,
             Continuation<? super Long> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
           database.beginTransaction();
           try {
             // Single-group form of insertAll: returns the new row id, or -1 when a group with
             // that id already exists.
             final long _result = groupInsertionAdapter.insertAndReturnId(group);
             database.setTransactionSuccessful();
             return _result;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }

     @Override
     public Object update(final MenuIngredientGroup group, Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // Runs one id-keyed UPDATE; a constraint failure throws, and finally rolls the
             // transaction back.
             updateAdapter.handle(group);
             database.setTransactionSuccessful();
             return Unit.INSTANCE;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }
}
