/*
 * Stores, rewrites and bulk-inserts menu_package rows through a RoomDatabase. The constructor
 * builds the statement adapters once. Each write method hands a Callable to CoroutinesRoom.execute
 * together with the caller's Continuation. Inside that Callable, the adapter call is wrapped in an
 * explicit transaction, so a thrown error undoes the whole batch. Each entity's three long fields
 * are bound by position into the insert and update statements.
 */
package app.menu.db;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenuDaoImpl extends MenuDao {

    /**
     * Database whose transactions every write method opens and closes around its adapter call.
     */
    private final RoomDatabase db;
    /**
     * Insert adapter; the slot order in bind must match the column list in its createQuery.
     */
    private final androidx.room.EntityInsertionAdapter<MenuPackageEntity> insertionAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<MenuPackageEntity> updateAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public MenuDaoImpl(RoomDatabase db) {
        this.db = db;
        // createQuery supplies the SQL, and bind fills the three slots in column order from the
        // entity's id, package id and menu id.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MenuPackageEntity>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, MenuPackageEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPackageId());
                statement.bindLong(3, entity.getMenuId());
            }

            @Override
            public String createQuery() {
                // nullif stores a zero id as NULL, e.g. id 0 → NULL and id 7 → 7. OR IGNORE skips
                // a row that breaks a constraint instead of failing, and the insert calls then
                // report -1 for it.
                return "INSERT OR IGNORE INTO `menu_package` (`id`,`package_id`,`menuId`) VALUES (nullif(?, 0),?,?)";
            }
        };
        // Update adapter sharing the insert's binding order, plus a fourth slot for the key.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<MenuPackageEntity>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, MenuPackageEntity entity) {
                // The id is bound twice: slot 1 rewrites the key to its own value and slot 4
                // selects the row, so an entity whose id matches no row changes nothing.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPackageId());
                statement.bindLong(3, entity.getMenuId());
                statement.bindLong(4, entity.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT turns a constraint conflict into an exception, which rolls back the
                // surrounding transaction.
                return "UPDATE OR ABORT `menu_package` SET `id` = ?,`package_id` = ?,`menuId` = ? WHERE `id` = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM menu_package";
            }
        };
    }

    /**
     * Reports no type converters, since every column here is bound as a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspend-style: the result reaches $completion, and the returned Object is either that result
     * or the suspension marker. Inserts the list in one transaction and returns row ids in input
     * order, with -1 where OR IGNORE skipped a row; an empty list gives an empty id list.
     */
    @Override
    public Object insertAll(final List<? extends MenuPackageEntity> items, kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // If the insert throws, setTransactionSuccessful is never reached and
                // endTransaction in finally rolls back every row of this batch.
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
     * Rewrites each given row by id in one transaction; a single aborting conflict undoes every
     * update of the batch.
     */
    @Override
    public Object onFailures(final List<? extends MenuPackageEntity> data, kotlin.coroutines.Continuation<? super Unit> $completion) {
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
     * Inserts one row in its own transaction and returns its row id, or -1 when OR IGNORE dropped
     * it.
     */
    @Override
    public Object insertAndReturnId(final MenuPackageEntity item, kotlin.coroutines.Continuation<? super Long> $completion) {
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
     * Rewrites the row whose id matches item. The affected-row count from handle is not used, so a
     * missing row changes nothing and raises no error.
     */
    @Override
    public Object update(final MenuPackageEntity item, kotlin.coroutines.Continuation<? super Unit> $completion) {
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
