/*
 * Room-backed access to the four-column menu_option table, where price may be NULL and is_sold_out
 * is stored as 1 or 0. The constructor builds an OR IGNORE insert adapter, an id-keyed OR ABORT
 * update adapter and one shared DELETE statement once, and every call reuses them. Each overridden
 * operation runs through CoroutinesRoom.execute as a suspending call. Its Callable opens a
 * transaction, marks it successful after the statement returns, and ends it in finally, so an
 * exception rolls back all of that call's work.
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

public final class MenuOptionDaoImpl extends MenuOptionDao {
     private final RoomDatabase database;

     private final EntityInsertionAdapter<MenuOption> insertionAdapter;

     private final SharedSQLiteStatement deleteAllStatement;

     private final EntityDeletionOrUpdateAdapter<MenuOption> updateAdapter;

     public MenuOptionDaoImpl(RoomDatabase database) {
          this.database = database;
          // The column order is id, name, price, is_sold_out, and bind must fill parameters 1 to 4
          // in exactly that order.
          this.insertionAdapter = new EntityInsertionAdapter<MenuOption>(database) {
               @Override
               public String createQuery() {
                    return "INSERT OR IGNORE INTO `menu_option` (`id`,`name`,`price`,`is_sold_out`) VALUES (?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuOption entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getName() == null) {
                         statement.bindNull(2);
                    } else {
                         statement.bindString(2, entity.getName());
                    }
                    // A null Double cannot be unboxed for bindDouble, so it is bound as SQL NULL
                    // instead.
                    if (entity.getPrice() == null) {
                         statement.bindNull(3);
                    } else {
                         statement.bindDouble(3, entity.getPrice());
                    }
                    // Booleans are stored as integers: true binds 1 and false binds 0, so a
                    // sold-out option reads back as 1.
                    statement.bindLong(4, entity.isSoldOut() ? 1L : 0L);
               }
          };
          // Takes five parameters: the four columns as in the insert, then the id again at
          // position 5 for the WHERE clause. An option whose id is absent updates nothing, and a
          // constraint failure aborts and throws.
          this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuOption>(database) {
               @Override
               public String createQuery() {
                    return "UPDATE OR ABORT `menu_option` SET `id` = ?,`name` = ?,`price` = ?,`is_sold_out` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuOption entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getName() == null) {
                         statement.bindNull(2);
                    } else {
                         statement.bindString(2, entity.getName());
                    }
                    if (entity.getPrice() == null) {
                         statement.bindNull(3);
                    } else {
                         statement.bindDouble(3, entity.getPrice());
                    }
                    statement.bindLong(4, entity.isSoldOut() ? 1L : 0L);
                    statement.bindLong(5, entity.getId());
               }
          };
          // The DELETE is compiled once and lent out through acquire and release.
          this.deleteAllStatement = new SharedSQLiteStatement(database) {
               @Override
               public String createQuery() {
                    final String _query = "DELETE FROM menu_option";
                    return _query;
               }
          };
     }

     /**
      * The converter list is empty because price binds as a double, the flag as a long and the
      * rest as long or string.
      */
     public static List<Class<?>> getRequiredConverters() {
          return Collections.emptyList();
     }

     @Override
     public Object insertAll(final List<? extends MenuOption> options,
             Continuation<? super List<Long>> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
           database.beginTransaction();
           try {
             // Returns one row id per option in list order, with -1 where OR IGNORE skipped an
             // existing id. A thrown error rolls back the whole batch.
             final List<Long> _result = insertionAdapter.insertAndReturnIdsList(options);
             database.setTransactionSuccessful();
             return _result;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }

     @Override
     public Object onFailures(final List<? extends MenuOption> options,
             Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // Rewrites each option by id in one transaction, so a changed price or sold-out flag
             // reaches rows that insertAll skipped. The first failure undoes all of them.
             updateAdapter.handleMultiple(options);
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
           // The statement is taken before the transaction and released after it ends, so it stays
           // with this call until the delete completes.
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
     public Object insertAndReturnId(final MenuOption option, Continuation<? super Long> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
           database.beginTransaction();
           try {
             // Returns the new row id, or -1 when an option with this id already exists.
             final long _result = insertionAdapter.insertAndReturnId(option);
             database.setTransactionSuccessful();
             return _result;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }

     @Override
     public Object update(final MenuOption option, Continuation<? super Unit> $completion) {
       return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
           database.beginTransaction();
           try {
             // Updates a single row by id inside its own transaction; a constraint failure throws
             // and rolls back.
             updateAdapter.handle(option);
             database.setTransactionSuccessful();
             return Unit.INSTANCE;
           } finally {
             database.endTransaction();
           }
         }
       }, $completion);
     }
}
