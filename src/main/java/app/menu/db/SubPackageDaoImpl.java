/*
 * Persists sub_package rows through a RoomDatabase. The constructor prepares insert and update
 * adapters and a clearing statement. Each write method runs one adapter call inside an explicit
 * transaction handed to CoroutinesRoom.execute. Binding is positional: the four entity fields go
 * in column order, and updates repeat the id as the WHERE key.
 */
package app.menu.db;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubPackageDaoImpl extends SubPackageDao {

    /**
     * Database each write method opens a transaction on.
     */
    private final RoomDatabase db;
    /**
     * Insert adapter; slot order in bind must follow the column list in createQuery.
     */
    private final androidx.room.EntityInsertionAdapter<SubPackageEntity> insertionAdapter;
    /**
     * Update adapter with a fifth slot for the key being matched.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<SubPackageEntity> updateAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public SubPackageDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SubPackageEntity>(db) {
            @Override
            public String createQuery() {
                // The id is bound as given, with no nullif, so 0 is stored as 0. OR IGNORE skips a
                // conflicting row, which the insert calls report as -1.
                return "INSERT OR IGNORE INTO `sub_package` (`id`,`package_id`,`subPackageName`,`subPackagePrice`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubPackageEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPackageId());
                // A null name is bound as SQL NULL, because bindString rejects a null value.
                if (entity.getSubPackageName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubPackageName());
                }

                // The price is bound as a floating-point value without rounding.
                statement.bindDouble(4, entity.getSubPackagePrice());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<SubPackageEntity>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw, which undoes the caller's
                // transaction.
                return "UPDATE OR ABORT `sub_package` SET `id` = ?,`package_id` = ?,`subPackageName` = ?,`subPackagePrice` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubPackageEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPackageId());
                if (entity.getSubPackageName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubPackageName());
                }

                statement.bindDouble(4, entity.getSubPackagePrice());
                // Slot 5 is the WHERE id, taken from the same entity as slot 1, so the row keeps
                // its key.
                statement.bindLong(5, entity.getId());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sub_package";
            }
        };
    }

    /**
     * No type converters: columns bind as long, String or double directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspend-style: the result reaches $completion, and the returned Object is either that result
     * or the suspension marker. Inserts the list in one transaction and returns ids in input
     * order, with -1 for ignored rows; an empty list gives an empty id list.
     */
    @Override
    public Object insertAll(final List<? extends SubPackageEntity> items, kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // Until setTransactionSuccessful runs, endTransaction in finally rolls back, so a
                // failure midway leaves none of the batch stored.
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
     * Rewrites each given sub-package by id in one transaction; one aborting conflict undoes all
     * of them.
     */
    @Override
    public Object onFailures(final List<? extends SubPackageEntity> data, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();

                try {
                    // The affected-row count is not used, so ids matching no row pass without
                    // error.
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
     * Inserts one sub-package in its own transaction and returns its row id, or -1 if it was
     * ignored.
     */
    @Override
    public Object insertAndReturnId(final SubPackageEntity item, kotlin.coroutines.Continuation<? super Long> $completion) {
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
     * Rewrites the single row whose id equals item's; a missing row changes nothing.
     */
    @Override
    public Object update(final SubPackageEntity item, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();

                try {
                    // A conflict here throws before setTransactionSuccessful, so the update is
                    // rolled back.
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
