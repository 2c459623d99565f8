/*
 * Stores the options of selected order lines through Room on one RoomDatabase. The constructor
 * builds three statement helpers: an insert that skips conflicting rows, an update keyed by id and
 * a reusable delete. Each public method wraps its work in a Callable that CoroutinesRoom.execute
 * runs for the suspending caller. The Callable opens the transaction itself and marks it
 * successful only after the statement returns. insertAndReturnId, insertAll, update and onFailures
 * come from Retrier, and onFailures writes its batch back through the same update helper that
 * update uses.
 */
package app.bill2;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for order_selected_option. Every write runs in its own transaction. deleteByBillId
 * reaches the rows through the order_selected rows of that bill, since this table has no bill
 * column.
 */
public final class OrderSelectedOptionDaoImpl extends OrderSelectedOptionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<OptionOrderEntity> __insertionAdapterOfOptionOrderEntity;
    private final EntityDeletionOrUpdateAdapter<OptionOrderEntity> __updateAdapterOfOptionOrderEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByBillId;

    public OrderSelectedOptionDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // INSERT OR IGNORE: a row that breaks a key or unique constraint is skipped without an
        // error, and its insert reports -1 in place of a row id.
        this.__insertionAdapterOfOptionOrderEntity = new EntityInsertionAdapter<OptionOrderEntity>(__db2) {
            @Override
            public String createQuery() {
                // An id of 0 lets SQLite assign a new row id.
                return "INSERT OR IGNORE INTO `order_selected_option` (`id`,`optionId`,`optionGroupId`,`orderSelectedId`,`optionName`,`optionGroupName`,`price`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OptionOrderEntity entity) {
                // Parameter positions follow the column list of createQuery: id, optionId,
                // optionGroupId, orderSelectedId, optionName, optionGroupName, price, quantity.
                // Reordering only one side stores values in the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getOptionId());
                statement.bindLong(3, entity.getOptionGroupId());
                statement.bindString(4, entity.getOrderSelectedId());
                statement.bindString(5, entity.getOptionName());
                statement.bindString(6, entity.getOptionGroupName());
                // price is the one nullable column here. null is stored as SQL NULL, so an option
                // without a price stays distinct from one priced 0.0.
                if (entity.getPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.getPrice());
                }
                statement.bindLong(8, entity.getQuantity());
            }
        };
        // UPDATE OR ABORT: a constraint violation throws, so the calling transaction ends without
        // setTransactionSuccessful and every row of that call is rolled back.
        this.__updateAdapterOfOptionOrderEntity = new EntityDeletionOrUpdateAdapter<OptionOrderEntity>(__db2) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `order_selected_option` SET `id` = ?,`optionId` = ?,`optionGroupId` = ?,`orderSelectedId` = ?,`optionName` = ?,`optionGroupName` = ?,`price` = ?,`quantity` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OptionOrderEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getOptionId());
                statement.bindLong(3, entity.getOptionGroupId());
                statement.bindString(4, entity.getOrderSelectedId());
                statement.bindString(5, entity.getOptionName());
                statement.bindString(6, entity.getOptionGroupName());
                if (entity.getPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.getPrice());
                }
                statement.bindLong(8, entity.getQuantity());
                // Parameter 9 is the WHERE id, the same value that is written back at 1, so an
                // update never moves a row to another id. An entity whose id has no row changes
                // nothing.
                statement.bindLong(9, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteByBillId = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Example: if bill B1 has order_selected rows s1 and s2, the options with
                // orderSelectedId s1 or s2 are deleted and the order_selected rows stay. A null
                // billId matches nothing, since billId = NULL is never true in SQL.
                return "DELETE FROM order_selected_option WHERE orderSelectedId IN (SELECT id FROM order_selected WHERE billId = ?)";
            }
        };
    }

    /**
     * Every column is a number or a string, so Room needs no type converters for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAndReturnId(final OptionOrderEntity entity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If the insert throws, finally still ends the transaction, but without
                // setTransactionSuccessful it rolls back.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfOptionOrderEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends OptionOrderEntity> entities, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    // Gives one id per entity in input order, with -1 where a row was skipped. An
                    // empty list writes nothing and yields an empty list.
                    List<Long> _result = __insertionAdapterOfOptionOrderEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final OptionOrderEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The count of changed rows is dropped, so updating a row that doesn't exist
                    // passes silently.
                    __updateAdapterOfOptionOrderEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object onFailures(final List<? extends OptionOrderEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Each entity is matched by its own id, and one aborted update rolls back the
                    // whole batch.
                    __updateAdapterOfOptionOrderEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByBillId(final String billId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction opens, and finally
                // releases it after endTransaction, whether the delete worked or threw.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBillId.acquire();
                if (billId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, billId);
                }
                __db.beginTransaction();
                try {
                    // The number of deleted rows is discarded, so a bill with no options is not an
                    // error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByBillId.release(_stmt);
                }
            }
        }, $completion);
    }
}
