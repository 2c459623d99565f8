/*
 * Room-backed data access for the menu_ingredient table, built on one RoomDatabase. The
 * constructor builds the insert adapter, the update adapter and one shared DELETE statement once,
 * and every call reuses them. Each overridden operation wraps its work in a Callable that opens a
 * transaction, marks it successful only after the statement returns, and ends it in finally, so an
 * exception rolls back everything that call wrote. CoroutinesRoom.execute runs that Callable as a
 * suspending call, and the returned Object follows the Kotlin continuation convention. Inserts
 * skip rows whose id already exists, while update and onFailures rewrite rows matched by id.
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

public final class MenuIngredientDaoImpl extends MenuIngredientDao {
     private final RoomDatabase database;

     private final EntityInsertionAdapter<MenuIngredient> insertionAdapter;

     private final SharedSQLiteStatement deleteAllStatement;

     private final EntityDeletionOrUpdateAdapter<MenuIngredient> updateAdapter;

     public MenuIngredientDaoImpl(RoomDatabase database) {
          this.database = database;
          // The insert uses OR IGNORE, so a row whose id is already present is skipped and raises
          // no constraint error. Parameters 1 and 2 follow the column order id, name.
          this.insertionAdapter = new EntityInsertionAdapter<MenuIngredient>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR IGNORE INTO `menu_ingredient` (`id`,`name`) VALUES (?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuIngredient entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getName() == null) {
                         statement.bindNull(2);
                    } else {
                         statement.bindString(2, entity.getName());
                    }
               }
          };
          // The update is keyed by id. Parameter 3 repeats the id for the WHERE clause, so SET id
          // = ? writes back the same value. OR ABORT makes a constraint failure throw and undo the
          // statement, and an absent id matches no row and changes nothing.
          this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuIngredient>(database) {
               @Override
               public String createQuery() {
                    return "UPDATE OR ABORT `menu_ingredient` SET `id` = ?,`name` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuIngredient entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getName() == null) {
                         statement.bindNull(2);
                    } else {
                         statement.bindString(2, entity.getName());
                    }
                    statement.bindLong(3, entity.getId());
               }
          };
          // The DELETE is compiled once and lent out through acquire and release, so repeated
          // deleteAll calls reuse the compiled SQL.
          this.deleteAllStatement = new SharedSQLiteStatement(database) {
               @Override
               public String createQuery() {
                    final String _query = "DELETE FROM menu_ingredient";
                    return _query;
               }
          };
     }

     @Override
     public Object insertAll(final List<? extends MenuIngredient> entities,
             Continuation<? super List<Long>> $completion) {
       // Passing true tells Room to run the Callable on its transaction dispatcher; call() still
       // opens the transaction itself.
       return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
           database.beginTransaction();
           try {
             // Returns one row id per entity in list order. An id of -1 marks an entity that OR
             // IGNORE skipped because its id was already stored.
             final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
             // This is the last step inside try, so if any insert throws, endTransaction in
             // finally rolls back every row of the batch.
             database.setTransactionSuccessful();
             return _result;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }

     @Override
     public Object onFailures(final List<? extends MenuIngredient> entities,
             Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // handleMultiple runs the id-keyed UPDATE once per entity inside this one
             // transaction, so the first OR ABORT failure undoes all of them. A row that insertAll
             // skipped because its id exists gets its new name this way.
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
     public Object deleteAll(Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           // The statement is acquired before the transaction opens and released only after it
           // ends, so no other caller reuses this compiled statement while the delete runs.
           final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
           database.beginTransaction();
           try {
             // Removes every row with one statement; an already empty table is not an error.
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
     public Object insertAndReturnId(final MenuIngredient entity,
             Continuation<? super Long> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
           database.beginTransaction();
           try {
             // Single-row form of insertAll: returns the new row id, or -1 if OR IGNORE skipped an
             // existing id.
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
     public Object update(final MenuIngredient entity, Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // Runs the id-keyed UPDATE once; only a constraint failure throws, and the
             // transaction then rolls back in finally.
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
      * Room asks each DAO for the type converters it needs; none are listed here because every
      * column binds as a long or a string.
      */
     public static List<Class<?>> getRequiredConverters() {
          return Collections.emptyList();
     }
}
