/*
 * Room implementation of the option data access type, working on the order_option table. The
 * constructor builds two statement adapters over the same database: one inserts with OR IGNORE and
 * leaves an id of 0 for SQLite to fill, the other updates by id. findOption runs a blocking
 * parameterized SELECT and maps at most one row into an entity. insertAll, onFailures,
 * insertAndReturnId and update each wrap one adapter call in a transaction and hand it to
 * CoroutinesRoom.execute, which delivers the result through the continuation.
 */
package app.bill2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrderOptionDaoImpl extends OrderOptionDao {
    /**
     * Shared by both adapters, the query in findOption and every transaction opened below.
     */
    private final RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter<OrderOptionEntity> insertionAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<OrderOptionEntity> updateAdapter;

    public OrderOptionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<OrderOptionEntity>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, OrderOptionEntity entity) {
                // Slots 1 to 8 follow the column order named in createQuery; nullable values go
                // through bindNull, and price is unboxed for bindDouble only after its null check.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getOptionId());
                statement.bindLong(3, entity.getOptionGroupId());
                if (entity.getOrderRefId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOrderRefId());
                }
                if (entity.getOptionName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOptionName());
                }
                if (entity.getOptionGroupName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOptionGroupName());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.getPrice());
                }
                statement.bindLong(8, entity.getQuantity());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of an id of 0, leaving the id for SQLite to
                // choose; OR IGNORE skips a row that breaks a constraint instead of failing, and
                // the returned row id is then -1.
                return "INSERT OR IGNORE INTO `order_option` (`id`,`optionId`,`optionGroupId`,`orderRefId`,`optionName`,`optionGroupName`,`price`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<OrderOptionEntity>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, OrderOptionEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getOptionId());
                statement.bindLong(3, entity.getOptionGroupId());
                if (entity.getOrderRefId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOrderRefId());
                }
                if (entity.getOptionName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOptionName());
                }
                if (entity.getOptionGroupName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOptionGroupName());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.getPrice());
                }
                statement.bindLong(8, entity.getQuantity());
                // Slot 9 binds the id a second time for the WHERE clause, so the row updated is
                // the one whose id equals the entity's id.
                statement.bindLong(9, entity.getId());
            }

            @Override
            public String createQuery() {
                // An entity whose id matches no row changes nothing; OR ABORT makes a constraint
                // violation throw and undo this statement.
                return "UPDATE OR ABORT `order_option` SET `id` = ?,`optionId` = ?,`optionGroupId` = ?,`orderRefId` = ?,`optionName` = ?,`optionGroupName` = ?,`price` = ?,`quantity` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public OrderOptionEntity findOption(String orderId, long optionId, String optionGroupName) {
        // Three placeholders, bound in order; a null orderId or optionGroupName binds NULL, and
        // because a comparison with NULL is never true in SQL, such a call returns null.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM order_option WHERE orderRefId = ? AND optionId = ? AND optionGroupName = ?", 3);
        if (orderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, orderId);
        }
        statement.bindLong(2, optionId);
        if (optionGroupName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, optionGroupName);
        }
        // Room rejects this blocking query when the current thread is inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        OrderOptionEntity entity = null;
        // No cursor copy and no cancellation signal are requested.
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // Indexes are resolved by name once; a missing column throws before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int optionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionId");
            int optionGroupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionGroupId");
            int orderRefIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderRefId");
            int optionNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionName");
            int optionGroupNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "optionGroupName");
            int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int quantityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            // Only the first matching row is mapped; further matches are ignored, and an empty
            // result leaves entity null.
            if (cursor.moveToFirst()) {
                long rowId = cursor.getLong(idIndex);
                long rowOptionId = cursor.getLong(optionIdIndex);
                long rowOptionGroupId = cursor.getLong(optionGroupIdIndex);
                String rowOrderRefId = cursor.isNull(orderRefIdIndex) ? null : cursor.getString(orderRefIdIndex);
                // A NULL optionName is read as null here, and the entity constructor then throws
                // for it, since that field must be non-null.
                String rowOptionName = cursor.isNull(optionNameIndex) ? null : cursor.getString(optionNameIndex);
                String rowOptionGroupName = cursor.isNull(optionGroupNameIndex) ? null : cursor.getString(optionGroupNameIndex);
                // A NULL price stays null rather than becoming 0.0.
                Double rowPrice = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
                entity = new OrderOptionEntity(rowId, rowOptionId, rowOptionGroupId, rowOrderRefId, rowOptionName, rowOptionGroupName, rowPrice, cursor.getInt(quantityIndex));
            }
            return entity;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list: this implementation declares no type converters.
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<? extends OrderOptionEntity> list, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        // The true flag marks the work as transactional; all rows go in one transaction, so an
        // exception rolls every insert back. Ids come back in list order, with -1 for rows skipped
        // by OR IGNORE.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                List ids;
                database.beginTransaction();
                try {
                    ids = insertionAdapter.insertAndReturnIdsList(list);
                    // Must follow the insert and precede endTransaction; if the insert throws,
                    // this is skipped and endTransaction rolls back.
                    database.setTransactionSuccessful();
                    return ids;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object onFailures(final List<? extends OrderOptionEntity> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // Applies the id-keyed update to each entity of the list inside one
                    // transaction, so a failure on any of them rolls back all.
                    updateAdapter.handleMultiple(list);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAndReturnId(final OrderOptionEntity orderOptionEntity, kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Returns the new row id, or -1 when OR IGNORE skipped the row.
                    long rowId = insertionAdapter.insertAndReturnId(orderOptionEntity);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final OrderOptionEntity orderOptionEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // Single-entity form of the id-keyed update; an unknown id updates no row and
                    // raises no error.
                    updateAdapter.handle(orderOptionEntity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
