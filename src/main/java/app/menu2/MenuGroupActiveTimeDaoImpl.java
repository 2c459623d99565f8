/*
 * Room-backed store for the selling windows of menu groups. Every write runs as a suspend call on
 * Room's transaction executor and opens its own transaction, committing only when the body
 * returns, so a thrown error leaves the table as it was. Inserts and updates share one binder,
 * which keeps the five column positions identical in both statements; the update then adds the id
 * once more as its WHERE key.
 */
package app.menu2;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.LongListConverter;
import app.converter.TimeConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for menu_group_active_time. dayId is written as comma-separated text and the times as
 * ISO text, through the same converters the menu group DAO reads them with.
 */
public final class MenuGroupActiveTimeDaoImpl extends MenuGroupActiveTimeDao {
     private final RoomDatabase database;

     /**
      * INSERT OR IGNORE: a row whose id is already stored is left untouched, and the insert
      * reports -1 instead of throwing.
      */
     private final EntityInsertionAdapter<MenuGroupActiveTime> insertionAdapter;

     private final EntityDeletionOrUpdateAdapter<MenuGroupActiveTime> updateAdapter;

     /**
      * Compiled once and reused; every acquire must be paired with a release, as deleteAll does in
      * its finally block.
      */
     private final SharedSQLiteStatement deleteAllStatement;

     private final LongListConverter __longListConverter = new LongListConverter();

     private final TimeConverter __timeConverter = new TimeConverter();

     public MenuGroupActiveTimeDaoImpl(RoomDatabase database) {
          this.database = database;
          this.insertionAdapter = new EntityInsertionAdapter<MenuGroupActiveTime>(database) {
               @Override
               public String createQuery() {
                    // An id of 0 lets SQLite assign a new row id.
                    return "INSERT OR IGNORE INTO `menu_group_active_time` (`id`,`menu_group_id`,`dayId`,`openTime`,`closeTime`) VALUES (nullif(?, 0),?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuGroupActiveTime entity) {
                    bindActiveTime(statement, entity);
               }
          };
          this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuGroupActiveTime>(database) {
               @Override
               public String createQuery() {
                    // The id is bound twice: SET id = ? at position 1 writes it back unchanged,
                    // and WHERE id = ? at position 6 picks the row. An entity with id 0 therefore
                    // matches no stored row and updates nothing.
                    return "UPDATE OR ABORT `menu_group_active_time` SET `id` = ?,`menu_group_id` = ?,`dayId` = ?,`openTime` = ?,`closeTime` = ? WHERE `id` = ?";
               }

               @Override
               public void bind(SupportSQLiteStatement statement, MenuGroupActiveTime entity) {
                    bindActiveTime(statement, entity);
                    // Position 6 is the WHERE id, after the five SET columns that bindActiveTime
                    // fills.
                    statement.bindLong(6, entity.getId());
               }
          };
          this.deleteAllStatement = new SharedSQLiteStatement(database) {
               @Override
               public String createQuery() {
                    return "DELETE FROM menu_group_active_time";
               }
          };
     }

     /**
      * Binds positions 1 to 5 in the column order both statements list; a converter result of null
      * is bound explicitly as SQL NULL, because bindString does not take null.
      */
     private void bindActiveTime(SupportSQLiteStatement statement, MenuGroupActiveTime entity) {
          // The raw id goes in on insert too; the insert SQL wraps it in nullif, so 0 becomes NULL
          // there, while the update uses the value as it is.
          statement.bindLong(1, entity.getId());
          statement.bindLong(2, entity.getMenuGroupId());
          final String _tmp = __longListConverter.joinLongList(entity.getDayId());
          if (_tmp == null) {
               statement.bindNull(3);
          } else {
               statement.bindString(3, _tmp);
          }
          final String _tmp_1 = __timeConverter.formatTime(entity.getOpenTime());
          if (_tmp_1 == null) {
               statement.bindNull(4);
          } else {
               statement.bindString(4, _tmp_1);
          }
          final String _tmp_2 = __timeConverter.formatTime(entity.getCloseTime());
          if (_tmp_2 == null) {
               statement.bindNull(5);
          } else {
               statement.bindString(5, _tmp_2);
          }
     }

     /**
      * Empty: both converters this class uses are created by its own fields rather than supplied
      * to the database builder.
      */
     public static List<Class<?>> getRequiredConverters() {
          return Collections.emptyList();
     }

     /**
      * Completes with the new row id, or -1 when OR IGNORE skipped an id that already exists.
      */
     @Override
     public Object insertAndReturnId(final MenuGroupActiveTime entity, Continuation<? super Long> $completion) {
          // true routes the call through Room's transaction executor; the explicit transaction
          // inside still decides between commit and rollback.
          return CoroutinesRoom.execute(database, true, new Callable<Long>() {
               @Override
               public Long call() {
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
     public Object insertAll(final List<? extends MenuGroupActiveTime> entities, Continuation<? super List<Long>> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
               @Override
               public List<Long> call() {
                    database.beginTransaction();
                    try {
                         // The whole list goes in one transaction, so a thrown error rolls back
                         // every row; an ignored duplicate does not throw and shows as -1 at its
                         // index, e.g. [new, existing] gives [rowId, -1].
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
     public Object update(final MenuGroupActiveTime entity, Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    database.beginTransaction();
                    try {
                         // handle returns the count of changed rows, which is dropped here, so
                         // updating an id that is not stored completes silently.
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
     public Object onFailures(final List<? extends MenuGroupActiveTime> entities, Continuation<? super Unit> $completion) {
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

     @Override
     public Object deleteAll(Continuation<? super Unit> $completion) {
          return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
               @Override
               public Unit call() {
                    // Acquired before the transaction and released after endTransaction, so the
                    // shared statement is handed back even when the delete fails.
                    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                    database.beginTransaction();
                    try {
                         // Removes the rows of every menu group at once, not just those of one
                         // group.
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
}
