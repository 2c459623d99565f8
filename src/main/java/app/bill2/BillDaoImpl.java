/*
 * Implements BillDao and the Retrier write entry points with Room. Every write runs through
 * CoroutinesRoom.execute with an explicit transaction, using the insert or update adapter or one
 * of four reusable statements built in the constructor. Every read goes through queryRecords. It
 * collects bill ids, runs one batched IN query per related table (bill_order, then order_option
 * and order_ingredient keyed by order id, then bill_package and child_table), and only then
 * assembles the records. The flows re-run that same path whenever any of six tables changes.
 */
package app.bill2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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

import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the bill table. Reads build a BillRecord per bill row and fill its orders
 * (with their options and ingredients), packages and child tables from the tables that refer to the
 * bill id, all inside one transaction so the parts agree.
 */
public final class BillDaoImpl extends BillDao {
    /**
     * The single database that every adapter, statement and transaction below is bound to.
     */
    private final RoomDatabase __db;
    /**
     * Because the text is INSERT OR IGNORE, a bill whose id already exists is skipped without
     * error, and the rowid returned for that entity is -1.
     */
    private final EntityInsertionAdapter<BillEntity> __insertionAdapterOfBillEntity;
    /**
     * Matches rows by id only, so an entity with no matching row changes nothing. OR ABORT makes a
     * constraint failure throw and undo just this statement.
     */
    private final EntityDeletionOrUpdateAdapter<BillEntity> __updateAdapterOfBillEntity;
    /**
     * Each shared statement is compiled once and reused across calls. Every acquire below is
     * paired with a release in a finally block, so a statement is returned even when a delete
     * throws.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTableId;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePaid;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * One converter instance turns Dates into epoch millis and back, for both binding and reading.
     */
    private final DateConverter __dateConverter = new DateConverter();

    /**
     * Builds every adapter and statement against the given database; their SQL is compiled only
     * when first acquired.
     */
    public BillDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfBillEntity = new EntityInsertionAdapter<BillEntity>(__db2) {
            @Override
            public String createQuery() {
                // This column order fixes bindBill's positions 1 to 12, so add or move a column in
                // both places together.
                return "INSERT OR IGNORE INTO `bill` (`id`,`tableId`,`packageId`,`guestAmount`,`orderTime`,`endTime`,`tableName`,`isPaid`,`updateTime`,`isPrintInvoice`,`zoneUUID`,`tableSessionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BillEntity entity) {
                bindBill(statement, entity);
            }
        };
        this.__updateAdapterOfBillEntity = new EntityDeletionOrUpdateAdapter<BillEntity>(__db2) {
            @Override
            public String createQuery() {
                // Position 1 rewrites id with the same value that is bound again at 13, so the key
                // itself never changes through this adapter.
                return "UPDATE OR ABORT `bill` SET `id` = ?,`tableId` = ?,`packageId` = ?,`guestAmount` = ?,`orderTime` = ?,`endTime` = ?,`tableName` = ?,`isPaid` = ?,`updateTime` = ?,`isPrintInvoice` = ?,`zoneUUID` = ?,`tableSessionId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BillEntity entity) {
                bindBill(statement, entity);
                // Position 13 is the WHERE id, the same value as position 1.
                statement.bindString(13, entity.getBillId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM bill WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteByTableId = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Removes every bill with that tableId, however many rows match.
                return "DELETE FROM bill WHERE tableId = ?";
            }
        };
        this.__preparedStmtOfUpdatePaid = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // isPaid is bound as 1 or 0 to match bindBill, and queryRecords reads any non-zero
                // value back as true.
                return "UPDATE bill SET isPaid = ? WHERE tableId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM bill";
            }
        };
    }

    /**
     * Binds positions 1 to 12 in the column order of the INSERT and UPDATE texts.
     */
    private void bindBill(SupportSQLiteStatement statement, BillEntity entity) {
        statement.bindString(1, entity.getBillId());
        statement.bindLong(2, entity.getTableId());
        // A null packageId binds SQL NULL, and queryRecords checks isNull to restore null rather
        // than 0.
        if (entity.getPackageId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getPackageId());
        }
        statement.bindLong(4, entity.getGuestAmount());
        // orderTime is bound without a null check, so it must have a value; endTime below is the
        // nullable one.
        statement.bindLong(5, __dateConverter.dateToMillis(entity.getOrderTime()));
        final Long _tmpEndTime = __dateConverter.dateToMillis(entity.getEndTime());
        if (_tmpEndTime == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmpEndTime);
        }
        statement.bindString(7, entity.getTableName());
        statement.bindLong(8, entity.isPaid() ? 1L : 0L);
        statement.bindLong(9, __dateConverter.dateToMillis(entity.getUpdateTime()));
        statement.bindLong(10, entity.isPrintInvoice() ? 1L : 0L);
        // zoneUUID and tableSessionId are optional strings and bind NULL when absent.
        if (entity.getZoneUUID() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getZoneUUID());
        }
        if (entity.getTableSessionId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getTableSessionId());
        }
    }

    /**
     * Room is told of no converters to supply, because this class builds its own DateConverter in
     * the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the new rowid, or -1 when OR IGNORE skipped an existing id.
     */
    @Override
    public Object insertAndReturnId(final BillEntity entity, Continuation<? super Long> $completion) {
        // Passing true runs the callable on Room's transaction executor; the transaction itself is
        // the explicit begin and end inside.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfBillEntity.insertAndReturnId(entity);
                    // Marking success before endTransaction is what commits. If the insert throws,
                    // finally ends the transaction unmarked and it rolls back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The whole list shares one transaction, and ids come back in input order with -1 for each
     * ignored entity. An exception rolls back every insert in the list.
     */
    @Override
    public Object insertAll(final List<? extends BillEntity> entities, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfBillEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * An entity whose id has no row is neither inserted nor reported.
     */
    @Override
    public Object update(final BillEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBillEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates each given entity by id inside one transaction, so if any update throws, none of
     * them commit.
     */
    @Override
    public Object onFailures(final List<? extends BillEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBillEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final String billId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // A null billId binds NULL, and since id = NULL is never true in SQL, nothing is
                // deleted.
                if (billId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, billId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The release comes after endTransaction in finally, so the statement goes
                    // back for reuse even when the delete throws.
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Follows the same acquire, bind, execute and release sequence as deleteById, binding the
     * table id as a long.
     */
    @Override
    public Object deleteByTableId(final long tableId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTableId.acquire();
                _stmt.bindLong(1, tableId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByTableId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Example: updatePaid(7, true) binds 1 and then 7, marking every bill of table 7 paid. A table
     * with no bills changes nothing and still succeeds.
     */
    @Override
    public Object updatePaid(final long tableId, final boolean isPaid, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaid.acquire();
                _stmt.bindLong(1, isPaid ? 1L : 0L);
                _stmt.bindLong(2, tableId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdatePaid.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties the bill table with one statement inside a transaction; no related table is named in
     * it.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Room's invalidation tracker re-runs the query on any change to the six listed tables, so
     * editing one order option re-emits the whole bill list.
     */
    @Override
    public Flow<List<BillRecord>> observeAll() {
        // The acquired query outlives each emission, so it is released in finalize once the
        // callable is collected, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bill", 0);
        return CoroutinesRoom.createFlow(__db, true, new String[] {"order_option", "order_ingredient", "bill_order", "bill_package", "child_table", "bill"}, new Callable<List<BillRecord>>() {
            @Override
            public List<BillRecord> call() {
                return queryRecords(_statement);
            }

            // The garbage collector calls this, not Room, so the query's release is not tied to
            // the moment the flow ends.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every bill as a record; an empty table gives an empty list.
     */
    @Override
    public Object findAll(Continuation<? super List<BillRecord>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bill", 0);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BillRecord>>() {
            @Override
            public List<BillRecord> call() {
                try {
                    return queryRecords(_statement);
                } finally {
                    // Released after the single run, unlike in the flows.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object findByTableId(final long tableId, Continuation<? super BillRecord> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bill WHERE tableId = ?", 1);
        _statement.bindLong(1, tableId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BillRecord>() {
            @Override
            public BillRecord call() {
                try {
                    final List<BillRecord> _records = queryRecords(_statement);
                    // Only the first record is returned, and the query has no ORDER BY. With
                    // several bills on one table, this query does not fix which one comes back.
                    return _records.isEmpty() ? null : _records.get(0);
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits null when the table has no bill. It also re-emits when other tables' bills change,
     * because invalidation works per table name, not per row.
     */
    @Override
    public Flow<BillRecord> observeByTableId(final long tableId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bill WHERE tableId = ?", 1);
        _statement.bindLong(1, tableId);
        return CoroutinesRoom.createFlow(__db, true, new String[] {"order_option", "order_ingredient", "bill_order", "bill_package", "child_table", "bill"}, new Callable<BillRecord>() {
            @Override
            public BillRecord call() {
                final List<BillRecord> _records = queryRecords(_statement);
                return _records.isEmpty() ? null : _records.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs a SELECT * over bill and builds one record per row, in a transaction so the bill rows
     * and the rows loaded for them come from the same state of the database.
     */
    private List<BillRecord> queryRecords(RoomSQLiteQuery _statement) {
        __db.beginTransaction();
        try {
            // The cursor is walked twice: first to collect keys, then to build records, with a
            // rewind in between.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Indices are resolved by name once, and getColumnIndexOrThrow fails at once if
                // the bill table lacks one of these columns.
                final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
                final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
                final int _cursorIndexOfGuestAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestAmount");
                final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
                final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
                final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfIsPrintInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrintInvoice");
                final int _cursorIndexOfZoneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUID");
                final int _cursorIndexOfTableSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableSessionId");
                // Three maps keyed by bill id. Each gets an empty list per bill up front, and the
                // fetch helpers append into those lists. A bill without related rows keeps an
                // empty list rather than null.
                final ArrayMap<String, ArrayList<BillOrderWithDetails>> _collectionOrders = new ArrayMap<String, ArrayList<BillOrderWithDetails>>();
                final ArrayMap<String, ArrayList<BillPackageEntity>> _collectionPackages = new ArrayMap<String, ArrayList<BillPackageEntity>>();
                final ArrayMap<String, ArrayList<ChildTableEntity>> _collectionChildTables = new ArrayMap<String, ArrayList<ChildTableEntity>>();
                // The first pass reads only the id column, to seed the maps.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfBillId);
                    // A repeated id keeps its first lists instead of replacing them.
                    if (!_collectionOrders.containsKey(_tmpKey)) {
                        _collectionOrders.put(_tmpKey, new ArrayList<BillOrderWithDetails>());
                        _collectionPackages.put(_tmpKey, new ArrayList<BillPackageEntity>());
                        _collectionChildTables.put(_tmpKey, new ArrayList<ChildTableEntity>());
                    }
                }
                // Rewinds to before the first row so the building loop starts at row 0.
                _cursor.moveToPosition(-1);
                // All relations load before any record is built, so each BillRecord receives lists
                // that are already complete.
                __fetchRelationshipbillOrderAsappBill2BillOrderWithDetails(_collectionOrders);
                __fetchRelationshipbillPackageAsappBill2BillPackageEntity(_collectionPackages);
                __fetchRelationshipchildTableAsappBill2ChildTableEntity(_collectionChildTables);
                // Sized to the row count, one record per bill row.
                final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
                    final long _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                    // packageId, endTime, zoneUUID and tableSessionId are read with an isNull
                    // check because bindBill may store NULL in them.
                    final Long _tmpPackageId = _cursor.isNull(_cursorIndexOfPackageId) ? null : _cursor.getLong(_cursorIndexOfPackageId);
                    final int _tmpGuestAmount = _cursor.getInt(_cursorIndexOfGuestAmount);
                    final Date _tmpOrderTime = __dateConverter.millisToDate(_cursor.getLong(_cursorIndexOfOrderTime));
                    final Date _tmpEndTime = __dateConverter.millisToDate(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getLong(_cursorIndexOfEndTime));
                    final String _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
                    final boolean _tmpIsPaid = _cursor.getInt(_cursorIndexOfIsPaid) != 0;
                    final Date _tmpUpdateTime = __dateConverter.millisToDate(_cursor.getLong(_cursorIndexOfUpdateTime));
                    final boolean _tmpIsPrintInvoice = _cursor.getInt(_cursorIndexOfIsPrintInvoice) != 0;
                    final String _tmpZoneUUID = _cursor.isNull(_cursorIndexOfZoneUUID) ? null : _cursor.getString(_cursorIndexOfZoneUUID);
                    final String _tmpTableSessionId = _cursor.isNull(_cursorIndexOfTableSessionId) ? null : _cursor.getString(_cursorIndexOfTableSessionId);
                    final BillEntity _tmpBill = new BillEntity(_tmpBillId, _tmpTableId, _tmpPackageId, _tmpGuestAmount, _tmpOrderTime, _tmpEndTime, _tmpTableName, _tmpIsPaid, _tmpUpdateTime, _tmpIsPrintInvoice, _tmpZoneUUID, _tmpTableSessionId);
                    // The lists are fetched with the row's own id, the same key the first pass
                    // stored them under.
                    _result.add(new BillRecord(_tmpBill, _collectionOrders.get(_tmpBillId), _collectionPackages.get(_tmpBillId), _collectionChildTables.get(_tmpBillId)));
                }
                // Marked successful only after every row is built; an exception skips this and the
                // transaction ends without a commit.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds the map's keys, in key order, to the placeholders of an IN list that starts at 1.
     */
    private static RoomSQLiteQuery acquireForKeys(String prefix, ArrayMap<String, ?> _map) {
        // Example: with keys a, b and c, the text becomes the prefix plus ?,?,? and a closing
        // bracket, binding a to 1, b to 2 and c to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(prefix);
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (String _item : _map.keySet()) {
            // A null key binds NULL, which matches no row in an IN list.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return _stmt;
    }

    private void __fetchRelationshipbillOrderAsappBill2BillOrderWithDetails(final ArrayMap<String, ArrayList<BillOrderWithDetails>> _map) {
        // No bills means no related rows to load, so no query runs.
        if (_map.isEmpty()) {
            return;
        }
        // More keys than SQLite allows in one IN list. RelationUtil splits the map into chunks
        // under the limit and calls this method again for each chunk. The order lists in each
        // chunk are the same objects as in the caller's map, so appends reach it.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipbillOrderAsappBill2BillOrderWithDetails(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `id`,`orderId`,`menuId`,`bill_id`,`name`,`nameSecond`,`price`,`quantity`,`isServe`,`isVariablePrice`,`description`,`priceNonOption`,`isCancel`,`sequence`,`isSetVariablePrice`,`created_at`,`updated_at` FROM `bill_order` WHERE `bill_id` IN (", _map);
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // If bill_order has no bill_id column, the method returns early. The finally block
            // still closes the cursor and releases the statement, and every bill keeps an empty
            // order list.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bill_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final ArrayMap<String, ArrayList<OrderOptionEntity>> _collectionOptions = new ArrayMap<String, ArrayList<OrderOptionEntity>>();
            final ArrayMap<String, ArrayList<OrderIngredientEntity>> _collectionIngredients = new ArrayMap<String, ArrayList<OrderIngredientEntity>>();
            while (_cursor.moveToNext()) {
                // Column 0 is the order's own id, the key that order_option and order_ingredient
                // refer to through orderRefId.
                final String _tmpKey = _cursor.getString(0);
                if (!_collectionOptions.containsKey(_tmpKey)) {
                    _collectionOptions.put(_tmpKey, new ArrayList<OrderOptionEntity>());
                    _collectionIngredients.put(_tmpKey, new ArrayList<OrderIngredientEntity>());
                }
            }
            _cursor.moveToPosition(-1);
            // Options and ingredients load before any order is built, so each order gets finished
            // lists.
            __fetchRelationshiporderOptionAsappBill2OrderOptionEntity(_collectionOptions);
            __fetchRelationshiporderIngredientAsappBill2OrderIngredientEntity(_collectionIngredients);
            while (_cursor.moveToNext()) {
                // Rows are matched to their bill through bill_id; a row whose bill is not in this
                // map is skipped.
                final ArrayList<BillOrderWithDetails> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpId = _cursor.getString(0);
                    // Columns are read by position 0 to 16, in the order of the SELECT text above,
                    // so changing that list means renumbering these reads.
                    final OrderItemEntity _tmpOrderItem = new OrderItemEntity(_tmpId,
                            _cursor.isNull(1) ? null : _cursor.getString(1),
                            _cursor.getLong(2),
                            _cursor.isNull(3) ? null : _cursor.getString(3),
                            _cursor.isNull(4) ? null : _cursor.getString(4),
                            _cursor.isNull(5) ? null : _cursor.getString(5),
                            _cursor.getDouble(6),
                            _cursor.getInt(7),
                            _cursor.getInt(8) != 0,
                            _cursor.getInt(9) != 0,
                            _cursor.isNull(10) ? null : _cursor.getString(10),
                            _cursor.getDouble(11),
                            _cursor.getInt(12) != 0,
                            _cursor.getInt(13),
                            _cursor.getInt(14) != 0,
                            __dateConverter.millisToDate(_cursor.isNull(15) ? null : _cursor.getLong(15)),
                            __dateConverter.millisToDate(_cursor.isNull(16) ? null : _cursor.getLong(16)));
                    // Every order id got entries in the first pass, so an order with no options or
                    // ingredients carries empty lists.
                    _tmpRelation.add(new BillOrderWithDetails(_tmpOrderItem, _collectionOptions.get(_tmpId), _collectionIngredients.get(_tmpId)));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Fills the order option lists, keyed by order id, with the same empty check, chunking and IN
     * query as the bill_order fetch.
     */
    private void __fetchRelationshiporderOptionAsappBill2OrderOptionEntity(final ArrayMap<String, ArrayList<OrderOptionEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshiporderOptionAsappBill2OrderOptionEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `id`,`optionId`,`optionGroupId`,`orderRefId`,`optionName`,`optionGroupName`,`price`,`quantity` FROM `order_option` WHERE `orderRefId` IN (", _map);
        // One pass is enough here: each row is appended straight to the list of its orderRefId.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderRefId");
            // Without an orderRefId column nothing is added, and every order keeps its empty
            // option list.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList<OrderOptionEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // price at position 6 keeps a SQL NULL as null, while id, optionId and
                    // optionGroupId are read as plain longs.
                    _tmpRelation.add(new OrderOptionEntity(_cursor.getLong(0), _cursor.getLong(1), _cursor.getLong(2),
                            _cursor.isNull(3) ? null : _cursor.getString(3),
                            _cursor.isNull(4) ? null : _cursor.getString(4),
                            _cursor.isNull(5) ? null : _cursor.getString(5),
                            _cursor.isNull(6) ? null : _cursor.getDouble(6),
                            _cursor.getInt(7)));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * The same pattern for ingredient lists, keyed by order id through orderRefId.
     */
    private void __fetchRelationshiporderIngredientAsappBill2OrderIngredientEntity(final ArrayMap<String, ArrayList<OrderIngredientEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshiporderIngredientAsappBill2OrderIngredientEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `id`,`ingredientId`,`orderRefId`,`ingredientName` FROM `order_ingredient` WHERE `orderRefId` IN (", _map);
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderRefId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList<OrderIngredientEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // id and ingredientId are plain longs, while orderRefId and ingredientName may
                    // be null.
                    _tmpRelation.add(new OrderIngredientEntity(_cursor.getLong(0), _cursor.getLong(1),
                            _cursor.isNull(2) ? null : _cursor.getString(2),
                            _cursor.isNull(3) ? null : _cursor.getString(3)));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * The same pattern for packages, keyed by bill_id.
     */
    private void __fetchRelationshipbillPackageAsappBill2BillPackageEntity(final ArrayMap<String, ArrayList<BillPackageEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipbillPackageAsappBill2BillPackageEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `id`,`subPackageId`,`bill_id`,`name`,`price`,`quantity` FROM `bill_package` WHERE `bill_id` IN (", _map);
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bill_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList<BillPackageEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // Unlike in order_option, price here is read with getDouble and no null check;
                    // quantity is read as an int.
                    _tmpRelation.add(new BillPackageEntity(_cursor.getLong(0), _cursor.getLong(1),
                            _cursor.isNull(2) ? null : _cursor.getString(2),
                            _cursor.isNull(3) ? null : _cursor.getString(3),
                            _cursor.getDouble(4), _cursor.getInt(5)));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * The same pattern for child tables, keyed by the bill's id.
     */
    private void __fetchRelationshipchildTableAsappBill2ChildTableEntity(final ArrayMap<String, ArrayList<ChildTableEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipchildTableAsappBill2ChildTableEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // child_table names its key billId, where bill_order and bill_package use bill_id, so the
        // query text and the column lookup below must agree on the spelling.
        final RoomSQLiteQuery _stmt = acquireForKeys("SELECT `id`,`billId` FROM `child_table` WHERE `billId` IN (", _map);
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "billId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList<ChildTableEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // Each child table keeps only its id and the billId it belongs to.
                    _tmpRelation.add(new ChildTableEntity(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1)));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
