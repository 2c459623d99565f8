/*
 * Stores, updates, deletes and reads order item rows in the bill_order SQLite table through Room,
 * and for some reads attaches each row's option and ingredient rows. Every method shares one
 * RoomDatabase, three entity adapters built in the constructor, three reusable delete statements
 * and one DateConverter. Writes run inside an explicit transaction on Room's coroutine executor
 * and return Unit, row ids or an id list to the suspended caller. Plain reads map each cursor row
 * column by column into an OrderItemEntity. Reads that return BillOrderWithDetails pass over the
 * result twice: the first pass collects row ids, loadOrderOptions and loadOrderIngredients then
 * fill a list per id, and the second pass builds the results. Methods that take a Continuation
 * suspend, and the others block the calling thread.
 */
package app.bill2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.converter.DateConverter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements the abstract persistence methods of BillDao2 for the bill_order table on top of the
 * RoomDatabase handed to the constructor. The fields are assigned once in the constructor and
 * never reassigned, so one instance can be shared by every caller of the database. Room's
 * statement pooling and transactions carry the concurrency, and no field here holds per-call data.
 */
@SuppressWarnings("unchecked")
public final class BillOrderDaoImpl extends BillDao2 {
  /**
   * The database every adapter, shared statement, cursor and transaction in this class uses. Begin
   * and end calls on it nest with any transaction CoroutinesRoom already holds for the same call.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole OrderItemEntity as one bill_order row. Because the SQL is INSERT OR IGNORE, a
   * row that breaks a table constraint is skipped silently and does not raise an error. The insert
   * methods below see that case only as a returned id of -1.
   */
  private final EntityInsertionAdapter<OrderItemEntity> __insertionAdapterOfOrderItemEntity;

  /**
   * Removes a row chosen by the entity's id. No other field of the passed entity is read, so a
   * stale copy of the item still deletes the current row.
   */
  private final EntityDeletionOrUpdateAdapter<OrderItemEntity> __deleteAdapterOfOrderItemEntity;

  /**
   * Overwrites all seventeen columns of the row whose id matches the entity. With OR ABORT, a
   * constraint conflict throws and undoes only that statement, and the caller's transaction then
   * decides whether earlier work stays.
   */
  private final EntityDeletionOrUpdateAdapter<OrderItemEntity> __updateAdapterOfOrderItemEntity;

  /**
   * Reusable statement that empties bill_order. It has no placeholders, so a caller acquires it
   * and runs it with nothing bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes every row of one bill. It has a single placeholder, which
   * deleteByBillId fills before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBillId;

  /**
   * Reusable statement that deletes by the id column. deleteByName binds its argument to the
   * single placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Converts between the Date fields of OrderItemEntity and the Long millisecond values kept in
   * created_at and updated_at. The same instance serves binding on writes and rebuilding on reads,
   * so both directions always use one conversion.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Creates every adapter and shared statement once for this database. Room compiles each SQL
   * string only when its statement is first acquired, so building them here costs no database
   * work.
   */
  public BillOrderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's createQuery and bind must agree position by position. Adding a
    // column means changing the column list, the placeholder count and the bind order together.
    this.__insertionAdapterOfOrderItemEntity = new EntityInsertionAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders in the same order. For example, position 4
        // is bill_id, which comes from getBillId, and position 16 is created_at, which comes from
        // getCreateAt.
        return "INSERT OR IGNORE INTO `bill_order` (`id`,`orderId`,`menuId`,`bill_id`,`name`,`nameSecond`,`price`,`quantity`,`isServe`,`isVariablePrice`,`description`,`priceNonOption`,`isCancel`,`sequence`,`isSetVariablePrice`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final OrderItemEntity entity) {
        // Nullable text fields bind SQL NULL when absent instead of an empty string, so a later
        // lookup with "= ?" on that column cannot match the row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrderId());
        }
        // menuId is a primitive long, so it is always bound directly and a missing menu is written
        // as whatever number the entity holds.
        statement.bindLong(3, entity.getMenuId());
        if (entity.getBillId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBillId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getNameSecond() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNameSecond());
        }
        // price is bound as a REAL. Position 12, priceNonOption, is bound the same way, so both
        // prices keep their fractional part, for example 12.5.
        statement.bindDouble(7, entity.getPrice());
        statement.bindLong(8, entity.getQuantity());
        // Booleans are stored as integers, true as 1 and false as 0. The reads below turn any
        // non-zero value back into true, so the mapping is symmetric for values this adapter
        // writes.
        final int _tmp = entity.isServe() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isVariablePrice() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        statement.bindDouble(12, entity.getPriceNonOption());
        final int _tmp_2 = entity.isCancel() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // sequence is bound as a plain integer. The finders that filter on sequence compare
        // against this same column.
        statement.bindLong(14, entity.getSequence());
        final int _tmp_3 = entity.isSetVariablePrice() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        // The converter returns a boxed Long, and the null check makes a missing creation date SQL
        // NULL instead of 0, so reads get null back rather than a zero timestamp.
        final Long _tmp_4 = __dateConverter.dateToMillis(entity.getCreateAt());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        // updated_at follows the same rule as created_at. A null update date is stored as NULL and
        // returned as whatever millisToDate makes of null.
        final Long _tmp_5 = __dateConverter.dateToMillis(entity.getUpdateAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
      }
    };
    // Delete adapter used by delete. Its single placeholder is the row id.
    this.__deleteAdapterOfOrderItemEntity = new EntityDeletionOrUpdateAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        // SQL "= NULL" is never true, so an entity with a null id deletes no row and raises no
        // error.
        return "DELETE FROM `bill_order` WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final OrderItemEntity entity) {
        // A null id binds NULL, which by the rule above matches nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Update adapter shared by update and onFailures. Each call rewrites every column and never
    // merges with the stored values.
    this.__updateAdapterOfOrderItemEntity = new EntityDeletionOrUpdateAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: position 1 in the SET list and position 18 in the WHERE clause. Both
        // come from the same entity, so an update never changes a row's id and only ever targets
        // the row already holding it.
        return "UPDATE OR ABORT `bill_order` SET `id` = ?,`orderId` = ?,`menuId` = ?,`bill_id` = ?,`name` = ?,`nameSecond` = ?,`price` = ?,`quantity` = ?,`isServe` = ?,`isVariablePrice` = ?,`description` = ?,`priceNonOption` = ?,`isCancel` = ?,`sequence` = ?,`isSetVariablePrice` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final OrderItemEntity entity) {
        // Positions 1 to 17 mirror the insertion adapter exactly, so a row read back after an
        // update holds the same values an insert would have written.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrderId());
        }
        statement.bindLong(3, entity.getMenuId());
        if (entity.getBillId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBillId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getNameSecond() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNameSecond());
        }
        statement.bindDouble(7, entity.getPrice());
        statement.bindLong(8, entity.getQuantity());
        final int _tmp = entity.isServe() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isVariablePrice() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        statement.bindDouble(12, entity.getPriceNonOption());
        final int _tmp_2 = entity.isCancel() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getSequence());
        final int _tmp_3 = entity.isSetVariablePrice() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final Long _tmp_4 = __dateConverter.dateToMillis(entity.getCreateAt());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.dateToMillis(entity.getUpdateAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        // Position 18 fills the WHERE clause. A null id here makes the statement match no row, so
        // the update is a silent no-op.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    // Shared statement for deleteAll. It has no WHERE clause, so it removes every bill_order row
    // of every bill.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bill_order";
        return _query;
      }
    };
    // Shared statement for deleteByBillId. Every row with that bill_id is removed, however many
    // there are.
    this.__preparedStmtOfDeleteByBillId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bill_order WHERE bill_id = ?";
        return _query;
      }
    };
    // Shared statement for deleteByName. It matches on id, not on any name column.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bill_order WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes for the database to supply. This class creates its own
   * DateConverter in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Inserts one entity and reports the rowid SQLite assigned. The Android statement returns -1
   * when OR IGNORE skipped the row, so a caller can tell a duplicate from a new row.
   */
  @Override
  public Object insertAndReturnId(final OrderItemEntity orders, final Continuation<? super Long> continuation) {
    // The true argument asks CoroutinesRoom to run the callable in a transaction context. The
    // explicit begin and end inside nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction begins before the insert so setTransactionSuccessful can mark it for
        // commit. If the insert throws, the finally block ends it without success, which rolls it
        // back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOrderItemEntity.insertAndReturnId(orders);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending in finally keeps begin and end paired on every path, including a thrown
          // exception. An unmatched begin would leave the database locked for later calls.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs one update by id. handle returns the affected row count, but it is discarded, so updating
   * an entity whose id is absent gives no signal to the caller.
   */
  @Override
  public Object update(final OrderItemEntity entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint conflict throws out of handle before setTransactionSuccessful, so the
          // finally block rolls the transaction back and the exception reaches the caller.
          __updateAdapterOfOrderItemEntity.handle(entities);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin result the suspended caller resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction. A thrown error part way rolls back the rows already
   * inserted by this call, but a row skipped by OR IGNORE does not stop the rest.
   */
  @Override
  public Object insertAll(final List<? extends OrderItemEntity> orders,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input, in input order. For example, three items where the second
          // conflicts give [rowA, -1, rowC]. An empty input list inserts nothing and yields an
          // empty list.
          final List<Long> _result = __insertionAdapterOfOrderItemEntity.insertAndReturnIdsList(orders);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies the update adapter to each entity in the list, all inside one transaction. An id that
   * matches no row is skipped silently, and an abort on any item rolls back every update made
   * earlier in the same call.
   */
  @Override
  public Object onFailures(final List<? extends OrderItemEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple loops over the list with the one shared compiled statement, rebinding
          // it per entity. The order of the list is the order the updates run.
          __updateAdapterOfOrderItemEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose id equals the entity's id, inside its own transaction. A null or unknown
   * id removes nothing.
   */
  @Override
  public Object delete(final OrderItemEntity entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted row count from handle is dropped, so the caller cannot tell whether a row
          // was actually removed.
          __deleteAdapterOfOrderItemEntity.handle(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the whole table in one statement inside a transaction. This removes every row of every
   * bill, and the option and ingredient tables are not touched here.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released after it ends. Both
        // the acquire and the release sit outside the try, so the statement stays reserved for
        // exactly one use.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is ignored. An already
          // empty table simply removes zero rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs in finally after endTransaction, so the shared statement returns to Room
          // even when the delete throws. Otherwise later calls would compile a fresh statement
          // each time.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every row of the given bill in one transaction. A null billId binds NULL, and "bill_id
   * = NULL" is never true in SQL, so nothing is deleted.
   */
  @Override
  public Object deleteByBillId(final String billId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound after acquire and before the transaction starts. Binding happens
        // on the executor thread inside call, not on the caller's thread.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBillId.acquire();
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
          // Releasing clears the shared statement for the next caller. It must follow
          // endTransaction, as in deleteAll.
          __preparedStmtOfDeleteByBillId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes by the id column using the argument named id. Every row whose id equals it is removed,
   * and a null argument removes none.
   */
  @Override
  public Object deleteByName(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction begun just above. A failure skips
          // setTransactionSuccessful, so the delete is rolled back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of one row by id. It returns the first matching row mapped to an
   * OrderItemEntity, or null when no row matches or the key is null.
   */
  @Override
  public OrderItemEntity findByKey(final String key) {
    final String _sql = "SELECT * FROM bill_order WHERE id =?";
    // Takes a pooled query object sized for one argument. It must be released in the finally
    // below, or the pool slot is lost.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Throws if the calling thread is inside a suspending Room transaction. Running a blocking
    // query there could deadlock against the transaction's own thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal. A
    // single forward read needs neither.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the mapping does not depend on
      // the table's column order. Any expected column missing from the result throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
      final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
      final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final OrderItemEntity _result;
      // Only the first row is read. With no ORDER BY, if several rows share the id, which one
      // comes first is up to SQLite. An empty result gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final long _tmpMenuId;
        // Primitive columns are read without a null check. The Android SQLite cursor gives 0 for a
        // stored NULL, so a NULL menuId comes back as 0.
        _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
        final String _tmpBillId;
        if (_cursor.isNull(_cursorIndexOfBillId)) {
          _tmpBillId = null;
        } else {
          _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameSecond;
        if (_cursor.isNull(_cursorIndexOfNameSecond)) {
          _tmpNameSecond = null;
        } else {
          _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
        }
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final boolean _tmpIsServe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServe);
        // Any non-zero stored value reads as true. For example, 1 gives true, 2 gives true and 0
        // gives false.
        _tmpIsServe = _tmp != 0;
        final boolean _tmpIsVariablePrice;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
        _tmpIsVariablePrice = _tmp_1 != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final double _tmpPriceNonOption;
        _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
        final boolean _tmpIsCancel;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
        _tmpIsCancel = _tmp_2 != 0;
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpIsSetVariablePrice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
        _tmpIsSetVariablePrice = _tmp_3 != 0;
        final Long _tmpCreateAtMillis;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAtMillis = null;
        } else {
          _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        // When created_at is NULL, millisToDate receives null, so the entity's date depends on how
        // the converter treats null.
        final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
        final Long _tmpUpdateAtMillis;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAtMillis = null;
        } else {
          _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
        // The arguments follow the entity constructor's parameter order. Swapping two fields of
        // the same type, such as price and priceNonOption, would compile yet store values in the
        // wrong field.
        _result = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws. After release,
      // _statement may be reused by another query and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of the first row whose sequence and bill_id both match. It returns null when
   * nothing matches or when billId is null, because the NULL comparison never holds.
   */
  @Override
  public OrderItemEntity findByQuantityAndName(final int sequence, final String billId) {
    final String _sql = "SELECT * FROM bill_order WHERE sequence =? AND bill_id =?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sequence is bound as a long at position 1 and billId as text at position 2. The order must
    // match the two placeholders in the SQL.
    _statement.bindLong(_argIndex, sequence);
    _argIndex = 2;
    if (billId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
      final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
      final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final OrderItemEntity _result;
      // One entity at most. For example, two rows of bill "B" both with sequence 3 still yield
      // only the first one SQLite returns.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final long _tmpMenuId;
        _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
        final String _tmpBillId;
        if (_cursor.isNull(_cursorIndexOfBillId)) {
          _tmpBillId = null;
        } else {
          _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameSecond;
        if (_cursor.isNull(_cursorIndexOfNameSecond)) {
          _tmpNameSecond = null;
        } else {
          _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
        }
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final boolean _tmpIsServe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServe);
        _tmpIsServe = _tmp != 0;
        final boolean _tmpIsVariablePrice;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
        _tmpIsVariablePrice = _tmp_1 != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final double _tmpPriceNonOption;
        _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
        final boolean _tmpIsCancel;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
        _tmpIsCancel = _tmp_2 != 0;
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpIsSetVariablePrice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
        _tmpIsSetVariablePrice = _tmp_3 != 0;
        final Long _tmpCreateAtMillis;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAtMillis = null;
        } else {
          _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
        }
        final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
        final Long _tmpUpdateAtMillis;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAtMillis = null;
        } else {
          _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
        _result = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking form of the relation read for one row matched by sequence and bill_id. It builds the
   * row's option and ingredient lists before returning a single BillOrderWithDetails, or null when
   * no row matches.
   */
  @Override
  public BillOrderWithDetails findBillItemByQuantityAndName(final int sequence,
      final String billId) {
    final String _sql = "SELECT * FROM bill_order WHERE sequence =? AND bill_id =?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sequence);
    _argIndex = 2;
    if (billId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billId);
    }
    __db.assertNotSuspendingTransaction();
    // true lets Room copy the result cursor into memory. This method walks it twice and runs two
    // more queries before the second pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
      final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
      final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Maps each row id to the list that will receive its option rows. ArrayMap keeps the key set
      // small and indexable for the batching in the loaders.
      final androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>> _collectionOrderOptions = new androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>>();
      final androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>> _collectionIngredients = new androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>>();
      // First pass: every row id gets an empty list in both maps. A repeated id finds its existing
      // entry, so rows that share an id also share one list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<OrderOptionEntity> _tmpOrdersCollection = _collectionOrderOptions.get(_tmpKey);
        if (_tmpOrdersCollection == null) {
          _tmpOrdersCollection = new ArrayList<OrderOptionEntity>();
          _collectionOrderOptions.put(_tmpKey, _tmpOrdersCollection);
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        ArrayList<OrderIngredientEntity> _tmpIngredientsCollection = _collectionIngredients.get(_tmpKey_1);
        if (_tmpIngredientsCollection == null) {
          _tmpIngredientsCollection = new ArrayList<OrderIngredientEntity>();
          _collectionIngredients.put(_tmpKey_1, _tmpIngredientsCollection);
        }
      }
      // Rewinds to before the first row so the second pass starts at the top. Without this,
      // moveToFirst still works here, but the list-building loop in findAllByBillId would see no
      // rows.
      _cursor.moveToPosition(-1);
      // The loaders fill the lists in place. The maps must be complete before this call, and the
      // loading must finish before any result is built, because results hold these same list
      // objects.
      loadOrderOptions(_collectionOrderOptions);
      loadOrderIngredients(_collectionIngredients);
      final BillOrderWithDetails _result;
      if (_cursor.moveToFirst()) {
        final OrderItemEntity _tmpOrders;
        final boolean _tmpOrders_1;
        // The entity is null only when all seventeen columns are NULL. A row with any non-null
        // column builds a full entity, even though its primitive fields may read as 0.
        _tmpOrders_1 = (_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfOrderId)) && (_cursor.isNull(_cursorIndexOfMenuId)) && (_cursor.isNull(_cursorIndexOfBillId)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfNameSecond)) && (_cursor.isNull(_cursorIndexOfPrice)) && (_cursor.isNull(_cursorIndexOfQuantity)) && (_cursor.isNull(_cursorIndexOfIsServe)) && (_cursor.isNull(_cursorIndexOfIsVariablePrice)) && (_cursor.isNull(_cursorIndexOfDescription)) && (_cursor.isNull(_cursorIndexOfPriceNonOption)) && (_cursor.isNull(_cursorIndexOfIsCancel)) && (_cursor.isNull(_cursorIndexOfSequence)) && (_cursor.isNull(_cursorIndexOfIsSetVariablePrice)) && (_cursor.isNull(_cursorIndexOfCreateAt)) && (_cursor.isNull(_cursorIndexOfUpdateAt));
        if (_tmpOrders_1) {
          _tmpOrders = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final long _tmpMenuId;
          _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
          final String _tmpBillId;
          if (_cursor.isNull(_cursorIndexOfBillId)) {
            _tmpBillId = null;
          } else {
            _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpNameSecond;
          if (_cursor.isNull(_cursorIndexOfNameSecond)) {
            _tmpNameSecond = null;
          } else {
            _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
          }
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final boolean _tmpIsServe;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsServe);
          _tmpIsServe = _tmp != 0;
          final boolean _tmpIsVariablePrice;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
          _tmpIsVariablePrice = _tmp_1 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final double _tmpPriceNonOption;
          _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
          final boolean _tmpIsCancel;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
          _tmpIsCancel = _tmp_2 != 0;
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final boolean _tmpIsSetVariablePrice;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
          _tmpIsSetVariablePrice = _tmp_3 != 0;
          final Long _tmpCreateAtMillis;
          if (_cursor.isNull(_cursorIndexOfCreateAt)) {
            _tmpCreateAtMillis = null;
          } else {
            _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
          }
          final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
          final Long _tmpUpdateAtMillis;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmpUpdateAtMillis = null;
          } else {
            _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
          _tmpOrders = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
        }
        // The lists are looked up again by the row's id. If the id was absent from the map, a
        // fresh empty list stands in, so the result never holds a null list.
        ArrayList<OrderOptionEntity> _tmpOrdersCollection_1 = _collectionOrderOptions.get(_cursor.getString(_cursorIndexOfId));
        if (_tmpOrdersCollection_1 == null) {
          _tmpOrdersCollection_1 = new ArrayList<OrderOptionEntity>();
        }
        ArrayList<OrderIngredientEntity> _tmpIngredientsCollection_1 = _collectionIngredients.get(_cursor.getString(_cursorIndexOfId));
        if (_tmpIngredientsCollection_1 == null) {
          _tmpIngredientsCollection_1 = new ArrayList<OrderIngredientEntity>();
        }
        // Pairs the row with its option list and its ingredient list, in that constructor order.
        _result = new BillOrderWithDetails(_tmpOrders,_tmpOrdersCollection_1,_tmpIngredientsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup by id that also loads the row's options and ingredients. It resumes the
   * caller with one BillOrderWithDetails, or null when no row has that id.
   */
  @Override
  public Object findBillItemByName(final String uniqueId,
      final Continuation<? super BillOrderWithDetails> continuation) {
    final String _sql = "SELECT * FROM bill_order WHERE id = ?";
    // The query is built and bound on the caller's thread before the callable runs. The callable
    // reads it later on Room's executor.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // The signal goes to CoroutinesRoom.execute, which cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around the read. The main query and the two child
    // queries therefore run as separate statements.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillOrderWithDetails>() {
      @Override
      public BillOrderWithDetails call() throws Exception {
        // Copying is allowed for the same reason as in the blocking relation read: the cursor is
        // traversed twice around the child loading.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
          final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>> _collectionOrderOptions = new androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>>();
          final androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>> _collectionIngredients = new androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>>();
          // Collects the id of every returned row. Normally that is one row, but any duplicates of
          // the id share one list pair.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<OrderOptionEntity> _tmpOrdersCollection = _collectionOrderOptions.get(_tmpKey);
            if (_tmpOrdersCollection == null) {
              _tmpOrdersCollection = new ArrayList<OrderOptionEntity>();
              _collectionOrderOptions.put(_tmpKey, _tmpOrdersCollection);
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<OrderIngredientEntity> _tmpIngredientsCollection = _collectionIngredients.get(_tmpKey_1);
            if (_tmpIngredientsCollection == null) {
              _tmpIngredientsCollection = new ArrayList<OrderIngredientEntity>();
              _collectionIngredients.put(_tmpKey_1, _tmpIngredientsCollection);
            }
          }
          // Rewinding to position -1 lets the following moveToFirst read the row from the start
          // after the loaders ran.
          _cursor.moveToPosition(-1);
          // Options load before ingredients. Both fill lists already placed in the maps, so the
          // order between the two calls has no effect on the result.
          loadOrderOptions(_collectionOrderOptions);
          loadOrderIngredients(_collectionIngredients);
          final BillOrderWithDetails _result;
          if (_cursor.moveToFirst()) {
            final OrderItemEntity _tmpOrders;
            final boolean _tmpOrders_1;
            // As in the blocking variant, an entity is omitted only when every column is NULL.
            _tmpOrders_1 = (_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfOrderId)) && (_cursor.isNull(_cursorIndexOfMenuId)) && (_cursor.isNull(_cursorIndexOfBillId)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfNameSecond)) && (_cursor.isNull(_cursorIndexOfPrice)) && (_cursor.isNull(_cursorIndexOfQuantity)) && (_cursor.isNull(_cursorIndexOfIsServe)) && (_cursor.isNull(_cursorIndexOfIsVariablePrice)) && (_cursor.isNull(_cursorIndexOfDescription)) && (_cursor.isNull(_cursorIndexOfPriceNonOption)) && (_cursor.isNull(_cursorIndexOfIsCancel)) && (_cursor.isNull(_cursorIndexOfSequence)) && (_cursor.isNull(_cursorIndexOfIsSetVariablePrice)) && (_cursor.isNull(_cursorIndexOfCreateAt)) && (_cursor.isNull(_cursorIndexOfUpdateAt));
            if (_tmpOrders_1) {
              _tmpOrders = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final long _tmpMenuId;
              _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
              final String _tmpBillId;
              if (_cursor.isNull(_cursorIndexOfBillId)) {
                _tmpBillId = null;
              } else {
                _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpNameSecond;
              if (_cursor.isNull(_cursorIndexOfNameSecond)) {
                _tmpNameSecond = null;
              } else {
                _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
              }
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final boolean _tmpIsServe;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsServe);
              _tmpIsServe = _tmp != 0;
              final boolean _tmpIsVariablePrice;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
              _tmpIsVariablePrice = _tmp_1 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final double _tmpPriceNonOption;
              _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
              final boolean _tmpIsCancel;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
              _tmpIsCancel = _tmp_2 != 0;
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final boolean _tmpIsSetVariablePrice;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
              _tmpIsSetVariablePrice = _tmp_3 != 0;
              final Long _tmpCreateAtMillis;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAtMillis = null;
              } else {
                _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
              final Long _tmpUpdateAtMillis;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmpUpdateAtMillis = null;
              } else {
                _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
              _tmpOrders = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
            }
            // A missing key falls back to an empty list, so callers can iterate options and
            // ingredients without null checks.
            ArrayList<OrderOptionEntity> _tmpOrdersCollection_1 = _collectionOrderOptions.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpOrdersCollection_1 == null) {
              _tmpOrdersCollection_1 = new ArrayList<OrderOptionEntity>();
            }
            ArrayList<OrderIngredientEntity> _tmpIngredientsCollection_1 = _collectionIngredients.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpIngredientsCollection_1 == null) {
              _tmpIngredientsCollection_1 = new ArrayList<OrderIngredientEntity>();
            }
            _result = new BillOrderWithDetails(_tmpOrders,_tmpOrdersCollection_1,_tmpIngredientsCollection_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query is released inside the callable, after the cursor closes, because the
          // statement was created outside it and is still in use until then.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of every row of one bill, each with its options and ingredients. It returns an
   * empty list, not null, when the bill has no rows or billId is null.
   */
  @Override
  public Object findAllByBillId(final String billId,
      final Continuation<? super List<BillOrderWithDetails>> continuation) {
    final String _sql = "SELECT * FROM bill_order WHERE bill_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillOrderWithDetails>>() {
      @Override
      public List<BillOrderWithDetails> call() throws Exception {
        // The copied cursor is read in two passes around two batched child queries, one for
        // options and one for ingredients.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
          final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Option lists keyed by row id, later filled by loadOrderOptions. Ingredient lists
          // follow in the next map.
          final androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>> _collectionOrders = new androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>>();
          final androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>> _collectionIngredients = new androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>>();
          // First pass: seeds one empty list per distinct id. For example, rows with ids "a", "b",
          // "a" produce two keys.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<OrderOptionEntity> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
            if (_tmpOrdersCollection == null) {
              _tmpOrdersCollection = new ArrayList<OrderOptionEntity>();
              _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<OrderIngredientEntity> _tmpIngredientsCollection = _collectionIngredients.get(_tmpKey_1);
            if (_tmpIngredientsCollection == null) {
              _tmpIngredientsCollection = new ArrayList<OrderIngredientEntity>();
              _collectionIngredients.put(_tmpKey_1, _tmpIngredientsCollection);
            }
          }
          // Rewind before the second pass, which uses moveToNext and would otherwise start after
          // the last row and build nothing.
          _cursor.moveToPosition(-1);
          // A bill with more than 999 rows is still loaded in full, because the loaders split
          // their keys into batches.
          loadOrderOptions(_collectionOrders);
          loadOrderIngredients(_collectionIngredients);
          // The list capacity is the cursor's row count, so adding one item per row needs no
          // resizing.
          final List<BillOrderWithDetails> _result = new ArrayList<BillOrderWithDetails>(_cursor.getCount());
          // Second pass: one BillOrderWithDetails per row, in cursor order. Rows sharing an id
          // each get the same option and ingredient list objects.
          while (_cursor.moveToNext()) {
            final BillOrderWithDetails _item;
            final OrderItemEntity _tmpOrders;
            final boolean _tmpOrders_1;
            // An all-NULL row yields a null entity, but the row still adds an item whose lists
            // come from the maps.
            _tmpOrders_1 = (_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfOrderId)) && (_cursor.isNull(_cursorIndexOfMenuId)) && (_cursor.isNull(_cursorIndexOfBillId)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfNameSecond)) && (_cursor.isNull(_cursorIndexOfPrice)) && (_cursor.isNull(_cursorIndexOfQuantity)) && (_cursor.isNull(_cursorIndexOfIsServe)) && (_cursor.isNull(_cursorIndexOfIsVariablePrice)) && (_cursor.isNull(_cursorIndexOfDescription)) && (_cursor.isNull(_cursorIndexOfPriceNonOption)) && (_cursor.isNull(_cursorIndexOfIsCancel)) && (_cursor.isNull(_cursorIndexOfSequence)) && (_cursor.isNull(_cursorIndexOfIsSetVariablePrice)) && (_cursor.isNull(_cursorIndexOfCreateAt)) && (_cursor.isNull(_cursorIndexOfUpdateAt));
            if (_tmpOrders_1) {
              _tmpOrders = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final long _tmpMenuId;
              _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
              final String _tmpBillId;
              if (_cursor.isNull(_cursorIndexOfBillId)) {
                _tmpBillId = null;
              } else {
                _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpNameSecond;
              if (_cursor.isNull(_cursorIndexOfNameSecond)) {
                _tmpNameSecond = null;
              } else {
                _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
              }
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final boolean _tmpIsServe;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsServe);
              _tmpIsServe = _tmp != 0;
              final boolean _tmpIsVariablePrice;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
              _tmpIsVariablePrice = _tmp_1 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final double _tmpPriceNonOption;
              _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
              final boolean _tmpIsCancel;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
              _tmpIsCancel = _tmp_2 != 0;
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final boolean _tmpIsSetVariablePrice;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
              _tmpIsSetVariablePrice = _tmp_3 != 0;
              final Long _tmpCreateAtMillis;
              if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAtMillis = null;
              } else {
                _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
              final Long _tmpUpdateAtMillis;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmpUpdateAtMillis = null;
              } else {
                _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
              _tmpOrders = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
            }
            // The id is read again to find the lists filled for this row. A missing entry becomes
            // a new empty list.
            ArrayList<OrderOptionEntity> _tmpOrdersCollection_1 = _collectionOrders.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpOrdersCollection_1 == null) {
              _tmpOrdersCollection_1 = new ArrayList<OrderOptionEntity>();
            }
            ArrayList<OrderIngredientEntity> _tmpIngredientsCollection_1 = _collectionIngredients.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpIngredientsCollection_1 == null) {
              _tmpIngredientsCollection_1 = new ArrayList<OrderIngredientEntity>();
            }
            _item = new BillOrderWithDetails(_tmpOrders,_tmpOrdersCollection_1,_tmpIngredientsCollection_1);
            // Results keep the order SQLite returned the rows in. With no ORDER BY, sequence order
            // is not guaranteed.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of the first row whose orderId column matches. It carries no relations, and
   * it resumes with null when nothing matches or orderId is null.
   */
  @Override
  public Object findByName(final String orderId, final Continuation<? super OrderItemEntity> continuation) {
    final String _sql = "SELECT * FROM bill_order WHERE orderId =?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderItemEntity>() {
      @Override
      public OrderItemEntity call() throws Exception {
        // No copy is needed: the cursor is read once, forward, and at most one row is mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
          final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final OrderItemEntity _result;
          // Any further rows with the same orderId, for example on other bills, are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpMenuId;
            _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
            final String _tmpBillId;
            if (_cursor.isNull(_cursorIndexOfBillId)) {
              _tmpBillId = null;
            } else {
              _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNameSecond;
            if (_cursor.isNull(_cursorIndexOfNameSecond)) {
              _tmpNameSecond = null;
            } else {
              _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsServe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsServe);
            _tmpIsServe = _tmp != 0;
            final boolean _tmpIsVariablePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
            _tmpIsVariablePrice = _tmp_1 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final double _tmpPriceNonOption;
            _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
            final boolean _tmpIsCancel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
            _tmpIsCancel = _tmp_2 != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsSetVariablePrice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
            _tmpIsSetVariablePrice = _tmp_3 != 0;
            final Long _tmpCreateAtMillis;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAtMillis = null;
            } else {
              _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
            final Long _tmpUpdateAtMillis;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAtMillis = null;
            } else {
              _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
            _result = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup on three columns at once: orderId, bill_id and sequence. All three must
   * match, and a null string argument makes its clause, and so the whole lookup, match nothing.
   */
  @Override
  public Object findByBillIdNameAndQuantity(final String orderId, final String billId, final int sequence,
      final Continuation<? super OrderItemEntity> continuation) {
    final String _sql = "SELECT * FROM bill_order WHERE orderId =? AND bill_id=? AND sequence=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (billId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billId);
    }
    _argIndex = 3;
    // sequence is bound as a long at position 3, after the two text arguments, following the
    // placeholder order in the SQL.
    _statement.bindLong(_argIndex, sequence);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderItemEntity>() {
      @Override
      public OrderItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
          final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final OrderItemEntity _result;
          // Returns the first row meeting all three conditions, or null when there is none.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpMenuId;
            _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
            final String _tmpBillId;
            if (_cursor.isNull(_cursorIndexOfBillId)) {
              _tmpBillId = null;
            } else {
              _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNameSecond;
            if (_cursor.isNull(_cursorIndexOfNameSecond)) {
              _tmpNameSecond = null;
            } else {
              _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsServe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsServe);
            _tmpIsServe = _tmp != 0;
            final boolean _tmpIsVariablePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
            _tmpIsVariablePrice = _tmp_1 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final double _tmpPriceNonOption;
            _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
            final boolean _tmpIsCancel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
            _tmpIsCancel = _tmp_2 != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsSetVariablePrice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
            _tmpIsSetVariablePrice = _tmp_3 != 0;
            final Long _tmpCreateAtMillis;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAtMillis = null;
            } else {
              _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
            final Long _tmpUpdateAtMillis;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAtMillis = null;
            } else {
              _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
            _result = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByNameAndBillId(final String orderId, final String billId,
      final Continuation<? super OrderItemEntity> continuation) {
    // The isCancel = 0 filter leaves out rows written with isCancel true, because those store 1.
    // Only items still active on the bill can be returned.
    final String _sql = "SELECT * FROM bill_order WHERE orderId =? AND bill_id=? AND isCancel = 0";
    // Two arguments are bound. The literal 0 in the SQL needs no placeholder.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (billId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderItemEntity>() {
      @Override
      public OrderItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsServe = CursorUtil.getColumnIndexOrThrow(_cursor, "isServe");
          final int _cursorIndexOfIsVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriceNonOption = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancel");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsSetVariablePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final OrderItemEntity _result;
          // When both an active row and a cancelled row share orderId and bill_id, only the active
          // one can appear here.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpMenuId;
            _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
            final String _tmpBillId;
            if (_cursor.isNull(_cursorIndexOfBillId)) {
              _tmpBillId = null;
            } else {
              _tmpBillId = _cursor.getString(_cursorIndexOfBillId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNameSecond;
            if (_cursor.isNull(_cursorIndexOfNameSecond)) {
              _tmpNameSecond = null;
            } else {
              _tmpNameSecond = _cursor.getString(_cursorIndexOfNameSecond);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsServe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsServe);
            _tmpIsServe = _tmp != 0;
            final boolean _tmpIsVariablePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVariablePrice);
            _tmpIsVariablePrice = _tmp_1 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final double _tmpPriceNonOption;
            _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
            final boolean _tmpIsCancel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancel);
            _tmpIsCancel = _tmp_2 != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsSetVariablePrice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
            _tmpIsSetVariablePrice = _tmp_3 != 0;
            final Long _tmpCreateAtMillis;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAtMillis = null;
            } else {
              _tmpCreateAtMillis = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmpCreateAt = __dateConverter.millisToDate(_tmpCreateAtMillis);
            final Long _tmpUpdateAtMillis;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAtMillis = null;
            } else {
              _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt = __dateConverter.millisToDate(_tmpUpdateAtMillis);
            _result = new OrderItemEntity(_tmpId,_tmpOrderId,_tmpMenuId,_tmpBillId,_tmpName,_tmpNameSecond,_tmpPrice,_tmpQuantity,_tmpIsServe,_tmpIsVariablePrice,_tmpDescription,_tmpPriceNonOption,_tmpIsCancel,_tmpSequence,_tmpIsSetVariablePrice,_tmpCreateAt,_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Fills each list in _map with the order_ingredient rows whose orderRefId equals that list's
   * key. The lists are modified in place and the method returns nothing. An empty map returns at
   * once without querying.
   */
  private void loadOrderIngredients(
      final androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Load in chunks of 999 keys to stay within SQLite's bind parameter limit.
    if (_map.size() > 999) {
      // Copies keys into a map of at most 999 entries, sharing the same list objects, so rows
      // loaded for a batch appear in the caller's map. For example, 2500 keys run as batches of
      // 999, 999 and 502, and each recursive call then takes the single-query path.
      androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit_1 = _map.size();
      while (_mapIndex < _limit_1) {
        final String _tmpKey = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded and then replaced with a fresh map. The old map is not cleared,
        // because its lists are still referenced by the outer map.
        if (_tmpIndex == 999) {
          loadOrderIngredients(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OrderIngredientEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch. This is skipped when the key count is an exact multiple of
      // 999, because the last full batch was already loaded inside the loop.
      if (_tmpIndex > 0) {
        loadOrderIngredients(_tmpInnerMap);
      }
      // Returns so the oversized map never reaches the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The columns are listed explicitly, so the fixed cursor positions below stay valid even if
    // the table gains columns.
    _stringBuilder.append("SELECT `id`,`ingredientId`,`orderRefId`,`ingredientName` FROM `order_ingredient` WHERE `orderRefId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated placeholder per key. For example, three keys give "?,?,?" inside
    // the IN list.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others. At most 999 by the batching above.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys at positions 1 to n in key-set order. Order does not matter for IN, and a null
    // key binds NULL, which matches no row.
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No copy and no cancellation: the cursor is read once, forward.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // -1 means the result lacks orderRefId. The method then returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderRefId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 3 follow the SELECT column order above. Reordering that list without
      // updating these would read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIngredientId = 1;
      final int _cursorIndexOfOrderRefId = 2;
      final int _cursorIndexOfIngredientName = 3;
      while (_cursor.moveToNext()) {
        // Each ingredient row is routed by its orderRefId. Rows for one order may arrive
        // interleaved with others in any order.
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderIngredientEntity> _tmpRelation = _map.get(_tmpKey_1);
        // A row whose key is not in the map is skipped, so only lists the caller asked for are
        // filled.
        if (_tmpRelation != null) {
          final OrderIngredientEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpIngredientId;
          _tmpIngredientId = _cursor.getLong(_cursorIndexOfIngredientId);
          final String _tmpOrderRefId;
          if (_cursor.isNull(_cursorIndexOfOrderRefId)) {
            _tmpOrderRefId = null;
          } else {
            _tmpOrderRefId = _cursor.getString(_cursorIndexOfOrderRefId);
          }
          final String _tmpIngredientName;
          if (_cursor.isNull(_cursorIndexOfIngredientName)) {
            _tmpIngredientName = null;
          } else {
            _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
          }
          // The arguments follow the OrderIngredientEntity constructor: id, ingredientId,
          // orderRefId, ingredientName.
          _item_1 = new OrderIngredientEntity(_tmpId,_tmpIngredientId,_tmpOrderRefId,_tmpIngredientName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally frees the cursor even when building an entity throws part way. Lists
      // already filled keep the rows added so far.
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the order_option rows whose orderRefId equals its key, in place.
   * It mirrors the ingredient loader, with eight columns instead of four.
   */
  private void loadOrderOptions(
      final androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Load in chunks of 999 keys to stay within SQLite's bind parameter limit.
    if (_map.size() > 999) {
      // Batches of at most 999 keys with shared list objects, as in the ingredient loader. For
      // example, 1000 keys become one batch of 999 and one of 1.
      androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit_1 = _map.size();
      while (_mapIndex < _limit_1) {
        final String _tmpKey = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each full batch is queried immediately. Its lists already belong to the caller's map,
          // so nothing needs merging back.
          loadOrderOptions(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OrderOptionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadOrderOptions(_tmpInnerMap);
      }
      // Returns once every batch has been loaded.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Eight explicit columns. Their order fixes the cursor positions 0 to 7 used below.
    _stringBuilder.append("SELECT `id`,`optionId`,`optionGroupId`,`orderRefId`,`optionName`,`optionGroupName`,`price`,`quantity` FROM `order_option` WHERE `orderRefId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One placeholder is filled per key, from position 1 upward.
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderRefId");
      // If orderRefId is absent from the result, every option list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT list. A change to that list must change these too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfOptionGroupId = 2;
      final int _cursorIndexOfOrderRefId = 3;
      final int _cursorIndexOfOptionName = 4;
      final int _cursorIndexOfOptionGroupName = 5;
      final int _cursorIndexOfPrice = 6;
      final int _cursorIndexOfQuantity = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // The map lookup decides which order item each option row belongs to. A row whose key was
        // not requested is ignored.
        final ArrayList<OrderOptionEntity> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final OrderOptionEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpOptionId;
          _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
          final long _tmpOptionGroupId;
          // optionGroupId is a primitive long, so a NULL group reads as 0 rather than null.
          _tmpOptionGroupId = _cursor.getLong(_cursorIndexOfOptionGroupId);
          final String _tmpOrderRefId;
          if (_cursor.isNull(_cursorIndexOfOrderRefId)) {
            _tmpOrderRefId = null;
          } else {
            _tmpOrderRefId = _cursor.getString(_cursorIndexOfOrderRefId);
          }
          final String _tmpOptionName;
          if (_cursor.isNull(_cursorIndexOfOptionName)) {
            _tmpOptionName = null;
          } else {
            _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
          }
          final String _tmpOptionGroupName;
          if (_cursor.isNull(_cursorIndexOfOptionGroupName)) {
            _tmpOptionGroupName = null;
          } else {
            _tmpOptionGroupName = _cursor.getString(_cursorIndexOfOptionGroupName);
          }
          // Option price is a nullable Double. A NULL price stays null instead of becoming 0.0,
          // unlike the primitive price on order items.
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final int _tmpQuantity;
          // quantity is primitive, so a NULL quantity reads as 0.
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          // The arguments follow the OrderOptionEntity constructor order, with the nullable price
          // passed as a boxed Double.
          _item_1 = new OrderOptionEntity(_tmpId,_tmpOptionId,_tmpOptionGroupId,_tmpOrderRefId,_tmpOptionName,_tmpOptionGroupName,_tmpPrice,_tmpQuantity);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when orderRefId is missing.
      _cursor.close();
    }
  }
}
