/*
 * Implements OrderSelectedDao on Room for the order_selected table. It turns OrderSelectedEntity
 * values into rows and back, and attaches each row's option and ingredient rows to build
 * OrderBundle results. Writes go through one insertion adapter, one update adapter and shared
 * delete statements, each wrapped in its own transaction and run as a suspending call against the
 * RoomDatabase in __db. Bundle reads take two passes over one cursor: the first gathers row ids as
 * keys, loadOptions and loadIngredients then fill per-id lists from order_selected_option and
 * order_selected_ingredient, and the second pass builds the entities and pairs each with its
 * lists. observeByTableId re-runs that read whenever any of the three tables changes, while
 * findByTableId runs it once and blocks its caller.
 */
package app.bill2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Every suspending method returns the Object that CoroutinesRoom.execute gives back, which Kotlin
 * callers see as a suspend function. findByTableId is the only query that blocks the calling
 * thread, and observeByTableId is the only one that returns a Flow.
 */
public final class OrderSelectedDaoImpl extends OrderSelectedDao {
  /**
   * Database that every statement, transaction and cursor in this class runs against; its change
   * tracking is also what re-triggers the Flow built in observeByTableId.
   */
  private final RoomDatabase __db;

  /**
   * Binds the 16 columns of an entity for INSERT OR IGNORE, so a row that clashes with an existing
   * key or unique constraint is skipped instead of making the call fail.
   */
  private final androidx.room.EntityInsertionAdapter<OrderSelectedEntity> __insertAdapterOfOrderSelectedEntity;

  /**
   * Binds the same 16 columns for UPDATE OR ABORT, plus the entity id a second time as the WHERE
   * key; a constraint violation aborts the statement with an exception.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<OrderSelectedEntity> __updateAdapterOfOrderSelectedEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused statement for deleting rows by their string id; it is acquired and released around each
   * deleteById call rather than compiled every time.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reused statement for deleting all rows of one table id, acquired and released around each
   * deleteByTableId call.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByTableId;

  /**
   * Reused statement for deleting all rows of one bill id, acquired and released around each
   * deleteByBillId call.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByBillId;

  /**
   * Only builds the adapters and statement holders; no SQL runs here, and each holder compiles its
   * query the first time it is acquired.
   */
  public OrderSelectedDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrderSelectedEntity = new androidx.room.EntityInsertionAdapter<OrderSelectedEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes used in bind below, from id at 1
        // and menuId at 2 through isNonVat at 16, so adding or moving a column means changing both
        // places together.
        return "INSERT OR IGNORE INTO `order_selected` (`id`,`menuId`,`tableId`,`menuGroupId`,`menuGroupName`,`billId`,`name`,`nameSecond`,`quantity`,`price`,`priceNonOption`,`isVariablePrice`,`description`,`isSetVariablePrice`,`imageKey`,`isNonVat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final OrderSelectedEntity entity) {
        // Each nullable string (id, menuGroupName, billId, name, nameSecond, description,
        // imageKey) gets an explicit bindNull branch, because the framework's bindString rejects a
        // null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Numeric fields are bound without a null branch, so this adapter always writes a number
        // into menuId, tableId, menuGroupId, quantity and both price columns.
        statement.bindLong(2, entity.getMenuId());
        statement.bindLong(3, entity.getTableId());
        statement.bindLong(4, entity.getMenuGroupId());
        if (entity.getMenuGroupName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMenuGroupName());
        }
        if (entity.getBillId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getNameSecond() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNameSecond());
        }
        statement.bindLong(9, entity.getQuantity());
        // Prices are stored as SQLite REAL doubles, so a value such as 12.5 comes back exactly
        // while one such as 0.1 keeps its binary rounding.
        statement.bindDouble(10, entity.getPrice());
        statement.bindDouble(11, entity.getPriceNonOption());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any non-zero value back into true.
        _tmp = entity.isVariablePrice() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = entity.isSetVariablePrice() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.getImageKey() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getImageKey());
        }
        final int _tmp_2;
        _tmp_2 = entity.isNonVat() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
      }
    };
    this.__updateAdapterOfOrderSelectedEntity = new androidx.room.EntityDeletionOrUpdateAdapter<OrderSelectedEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is written in SET and also used in WHERE, so an update rewrites the id with
        // itself and touches only the row whose stored id equals the entity's id; an entity with a
        // null id matches no row, since id = NULL is never true in SQL.
        return "UPDATE OR ABORT `order_selected` SET `id` = ?,`menuId` = ?,`tableId` = ?,`menuGroupId` = ?,`menuGroupName` = ?,`billId` = ?,`name` = ?,`nameSecond` = ?,`quantity` = ?,`price` = ?,`priceNonOption` = ?,`isVariablePrice` = ?,`description` = ?,`isSetVariablePrice` = ?,`imageKey` = ?,`isNonVat` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final OrderSelectedEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getMenuId());
        statement.bindLong(3, entity.getTableId());
        statement.bindLong(4, entity.getMenuGroupId());
        if (entity.getMenuGroupName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMenuGroupName());
        }
        if (entity.getBillId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBillId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getNameSecond() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNameSecond());
        }
        statement.bindLong(9, entity.getQuantity());
        statement.bindDouble(10, entity.getPrice());
        statement.bindDouble(11, entity.getPriceNonOption());
        final int _tmp;
        _tmp = entity.isVariablePrice() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = entity.isSetVariablePrice() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.getImageKey() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getImageKey());
        }
        final int _tmp_2;
        _tmp_2 = entity.isNonVat() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        // Index 17 is the WHERE id = ? parameter and must repeat the id bound at index 1; binding
        // anything else would update a different row or none.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_selected";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_selected WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTableId = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_selected WHERE tableId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBillId = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_selected WHERE billId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAndReturnId(final OrderSelectedEntity entity,
      final kotlin.coroutines.Continuation<? super Long> continuation) {
    // Passing true runs the callable on Room's transaction executor, and the explicit begin,
    // success and end calls inside make the insert commit or roll back as one unit.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The Long is SQLite's rowid for the new row, not the entity's string id, and it is -1
          // when INSERT OR IGNORE skipped the row because of a conflict.
          final Long _result = __insertAdapterOfOrderSelectedEntity.insertAndReturnId(entity);
          // Marking success before endTransaction is what commits the change; if the insert
          // throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row whose id equals the entity's id. The changed-row count from handle is
   * discarded, so an id with no stored row finishes without error and without any signal to the
   * caller.
   */
  @Override
  public Object update(final OrderSelectedEntity entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and executes it once; an UPDATE OR
          // ABORT conflict throws here and the transaction is rolled back.
          __updateAdapterOfOrderSelectedEntity.handle(entity);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction and returns one rowid per entity in input order,
   * with -1 for each entity skipped by INSERT OR IGNORE. For example, three entities where the
   * second clashes give [r1, -1, r3]. An empty list returns an empty list, and any exception
   * undoes every row of the batch.
   */
  @Override
  public Object insertAll(final List<? extends OrderSelectedEntity> entities,
      final kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertAdapterOfOrderSelectedEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies the UPDATE OR ABORT statement to each entity in turn inside one transaction, so a
   * constraint failure on any entity throws and also undoes the updates already made for earlier
   * entities in the list.
   */
  @Override
  public Object onFailures(final List<? extends OrderSelectedEntity> entities,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          // Entities whose id matches no stored row are passed over silently, just as in update,
          // because the changed-row count is not checked.
          __updateAdapterOfOrderSelectedEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows matching one id. The shared statement is acquired and bound before the
   * transaction opens and handed back in the finally block after the transaction ends, so it is
   * returned for reuse even when the delete throws.
   */
  @Override
  public Object deleteById(final String id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, and id = NULL matches no row, so the call then deletes nothing and
        // still completes normally.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is not returned, so deleting an id that is not stored also
          // succeeds silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release must come after endTransaction and inside finally; skipping it would keep the
          // shared statement locked and force later calls to compile a fresh one.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every order row carrying the given table id in one statement and one transaction; the
   * long parameter has no null case to handle.
   */
  @Override
  public Object deleteByTableId(final long tableId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTableId.acquire();
        _stmt.bindLong(1, tableId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByTableId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every order row carrying this bill id. As in deleteById, a null billId binds NULL and
   * matches nothing, including rows whose billId column is itself NULL.
   */
  @Override
  public Object deleteByBillId(final String billId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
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
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByBillId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart of observeByTableId: runs the table query once on the calling thread and
   * returns one OrderBundle per matching row. The SQL has no ORDER BY, so the list follows
   * whatever order SQLite returns, and a table id with no rows gives an empty list.
   */
  @Override
  public List<OrderBundle> findByTableId(final long tableId) {
    final String _sql = "SELECT * FROM order_selected WHERE tableId = ?";
    // The query object comes from Room's pool with one argument slot and must go back to it; the
    // finally block below releases it after closing the cursor.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    // Fails fast when the caller is inside a suspending Room transaction, where blocking queries
    // such as this one are not supported.
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the cursor into memory when needed, which matters here
    // because the cursor is walked twice, once to collect keys and once to build results.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are looked up by name once before the loops, and a column missing from the
      // result throws here instead of yielding -1.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfTableId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfMenuGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupId");
      final int _cursorIndexOfMenuGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupName");
      final int _cursorIndexOfBillId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
      final int _cursorIndexOfQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceNonOption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
      final int _cursorIndexOfIsVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsSetVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
      final int _cursorIndexOfImageKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfIsNonVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNonVat");
      // Both maps are keyed by order id; each value list is filled in place by loadOptions or
      // loadIngredients and later handed to the bundle for that id.
      final ArrayMap<String, ArrayList<OptionOrderEntity>> _collectionOption = new ArrayMap<String, ArrayList<OptionOrderEntity>>();
      final ArrayMap<String, ArrayList<IngredientOrderEntity>> _collectionIngredient = new ArrayMap<String, ArrayList<IngredientOrderEntity>>();
      // First pass reads only the id column. A repeated id finds its list already stored, so each
      // distinct id becomes one key; a NULL id becomes a null key, which ArrayMap accepts.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (_collectionOption.get(_tmpKey) == null) {
          _collectionOption.put(_tmpKey, new ArrayList<OptionOrderEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        if (_collectionIngredient.get(_tmpKey_1) == null) {
          _collectionIngredient.put(_tmpKey_1, new ArrayList<IngredientOrderEntity>());
        }
      }
      // Rewinding to before the first row lets the second moveToNext loop start again at row 0;
      // without it that loop would see no rows and return an empty list.
      _cursor.moveToPosition(-1);
      // Both loads must finish before the second pass, since the bundles take the lists as they
      // stand then; the loads run their own queries while this cursor stays open.
      loadOptions(_collectionOption);
      loadIngredients(_collectionIngredient);
      // The capacity equals the row count because every row, an all-null one included, adds
      // exactly one bundle.
      final List<OrderBundle> _result = new ArrayList<OrderBundle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSelectedEntity _tmpOrder;
        // A row yields no order only when every column is null.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfMenuGroupId) && _cursor.isNull(_cursorIndexOfMenuGroupName) && _cursor.isNull(_cursorIndexOfBillId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSecond) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPriceNonOption) && _cursor.isNull(_cursorIndexOfIsVariablePrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsSetVariablePrice) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfIsNonVat)) {
          // Such a row still yields a bundle, holding a null order together with the lists stored
          // under the row's null id.
          _tmpOrder = null;
        } else {
          final String _tmpId;
          // Only string columns get a null check; primitive columns such as menuId, quantity and
          // price are read directly, so their fields in the entity have no null state.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final long _tmpMenuId;
          _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
          final long _tmpTableId;
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
          final long _tmpMenuGroupId;
          _tmpMenuGroupId = _cursor.getLong(_cursorIndexOfMenuGroupId);
          final String _tmpMenuGroupName;
          if (_cursor.isNull(_cursorIndexOfMenuGroupName)) {
            _tmpMenuGroupName = null;
          } else {
            _tmpMenuGroupName = _cursor.getString(_cursorIndexOfMenuGroupName);
          }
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
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final double _tmpPriceNonOption;
          _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
          final boolean _tmpIsVariablePrice;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsVariablePrice);
          // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpIsVariablePrice = _tmp != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpIsSetVariablePrice;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
          _tmpIsSetVariablePrice = _tmp_1 != 0;
          final String _tmpImageKey;
          if (_cursor.isNull(_cursorIndexOfImageKey)) {
            _tmpImageKey = null;
          } else {
            _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
          }
          final boolean _tmpIsNonVat;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsNonVat);
          _tmpIsNonVat = _tmp_2 != 0;
          _tmpOrder = new OrderSelectedEntity(_tmpId,_tmpMenuId,_tmpTableId,_tmpMenuGroupId,_tmpMenuGroupName,_tmpBillId,_tmpName,_tmpNameSecond,_tmpQuantity,_tmpPrice,_tmpPriceNonOption,_tmpIsVariablePrice,_tmpDescription,_tmpIsSetVariablePrice,_tmpImageKey,_tmpIsNonVat);
        }
        // The lookup uses the same getString key as the first pass, so the list found is the one
        // the loads filled; the null check only guards a key that was never stored.
        ArrayList<OptionOrderEntity> _tmpOptionsCollection = _collectionOption.get(_cursor.getString(_cursorIndexOfId));
        if (_tmpOptionsCollection == null) {
          _tmpOptionsCollection = new ArrayList<OptionOrderEntity>();
        }
        ArrayList<IngredientOrderEntity> _tmpIngredientsCollection = _collectionIngredient.get(_cursor.getString(_cursorIndexOfId));
        if (_tmpIngredientsCollection == null) {
          _tmpIngredientsCollection = new ArrayList<IngredientOrderEntity>();
        }
        _result.add(new OrderBundle(_tmpOrder,_tmpOptionsCollection,_tmpIngredientsCollection));
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in finally returns both even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a cold Flow that runs the query when collected and runs it again whenever
   * order_selected, order_selected_option or order_selected_ingredient changes, so editing an
   * order's options or ingredients also emits a fresh list for the table.
   */
  @Override
  public Flow<List<OrderBundle>> observeByTableId(final long tableId) {
    final String _sql = "SELECT * FROM order_selected WHERE tableId = ?";
    // This query object is bound once, here, and reused by every run of the callable below, which
    // is why it is released only in finalize and not after each run.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    // The false flag means each run is not wrapped in a transaction; the array names the tables
    // whose changes cause the callable to run again.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"order_selected_option","order_selected_ingredient","order_selected"}, new Callable<List<OrderBundle>>() {
      @Override
      public List<OrderBundle> call() {
        // Same two-pass mapping as findByTableId; every run builds new lists and bundles, so a
        // list already emitted is not refilled by a later run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfTableId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfMenuGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupId");
          final int _cursorIndexOfMenuGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupName");
          final int _cursorIndexOfBillId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceNonOption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsSetVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfImageKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIsNonVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNonVat");
          final ArrayMap<String, ArrayList<OptionOrderEntity>> _collectionOption = new ArrayMap<String, ArrayList<OptionOrderEntity>>();
          final ArrayMap<String, ArrayList<IngredientOrderEntity>> _collectionIngredient = new ArrayMap<String, ArrayList<IngredientOrderEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (_collectionOption.get(_tmpKey) == null) {
              _collectionOption.put(_tmpKey, new ArrayList<OptionOrderEntity>());
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            if (_collectionIngredient.get(_tmpKey_1) == null) {
              _collectionIngredient.put(_tmpKey_1, new ArrayList<IngredientOrderEntity>());
            }
          }
          // Rewind after the key pass so that the mapping pass below starts at the first row
          // again.
          _cursor.moveToPosition(-1);
          loadOptions(_collectionOption);
          loadIngredients(_collectionIngredient);
          final List<OrderBundle> _result = new ArrayList<OrderBundle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderSelectedEntity _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfMenuGroupId) && _cursor.isNull(_cursorIndexOfMenuGroupName) && _cursor.isNull(_cursorIndexOfBillId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSecond) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPriceNonOption) && _cursor.isNull(_cursorIndexOfIsVariablePrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsSetVariablePrice) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfIsNonVat)) {
              _tmpOrder = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpMenuId;
              _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
              final long _tmpTableId;
              _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
              final long _tmpMenuGroupId;
              _tmpMenuGroupId = _cursor.getLong(_cursorIndexOfMenuGroupId);
              final String _tmpMenuGroupName;
              if (_cursor.isNull(_cursorIndexOfMenuGroupName)) {
                _tmpMenuGroupName = null;
              } else {
                _tmpMenuGroupName = _cursor.getString(_cursorIndexOfMenuGroupName);
              }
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
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final double _tmpPriceNonOption;
              _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
              final boolean _tmpIsVariablePrice;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsVariablePrice);
              _tmpIsVariablePrice = _tmp != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpIsSetVariablePrice;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
              _tmpIsSetVariablePrice = _tmp_1 != 0;
              final String _tmpImageKey;
              if (_cursor.isNull(_cursorIndexOfImageKey)) {
                _tmpImageKey = null;
              } else {
                _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
              }
              final boolean _tmpIsNonVat;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNonVat);
              _tmpIsNonVat = _tmp_2 != 0;
              _tmpOrder = new OrderSelectedEntity(_tmpId,_tmpMenuId,_tmpTableId,_tmpMenuGroupId,_tmpMenuGroupName,_tmpBillId,_tmpName,_tmpNameSecond,_tmpQuantity,_tmpPrice,_tmpPriceNonOption,_tmpIsVariablePrice,_tmpDescription,_tmpIsSetVariablePrice,_tmpImageKey,_tmpIsNonVat);
            }
            // Same key lookup as the first pass; the empty-list fallback covers only a key that
            // was never stored.
            ArrayList<OptionOrderEntity> _tmpOptionsCollection = _collectionOption.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpOptionsCollection == null) {
              _tmpOptionsCollection = new ArrayList<OptionOrderEntity>();
            }
            ArrayList<IngredientOrderEntity> _tmpIngredientsCollection = _collectionIngredient.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpIngredientsCollection == null) {
              _tmpIngredientsCollection = new ArrayList<IngredientOrderEntity>();
            }
            _result.add(new OrderBundle(_tmpOrder,_tmpOptionsCollection,_tmpIngredientsCollection));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the shared query object has to survive for the next
          // re-run of this callable.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, after nothing refers to it any more, and only
      // then does the pooled query object go back to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns just the order row, without options or ingredients, or null when no row has this id; a
   * null id binds NULL and so always yields null.
   */
  @Override
  public Object findById(final String id, final kotlin.coroutines.Continuation<? super OrderSelectedEntity> continuation) {
    final String _sql = "SELECT * FROM order_selected WHERE id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderSelectedEntity>() {
      @Override
      public OrderSelectedEntity call() {
        // The false flag skips any cursor copy because this cursor is read at most once, from its
        // first row.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfTableId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfMenuGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupId");
          final int _cursorIndexOfMenuGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupName");
          final int _cursorIndexOfBillId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceNonOption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsSetVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfImageKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIsNonVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNonVat");
          final OrderSelectedEntity _result;
          // moveToFirst reads only the first row; if several rows shared the id, the rest would be
          // ignored, and with no rows the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpMenuId;
            _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
            final long _tmpTableId;
            _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
            final long _tmpMenuGroupId;
            _tmpMenuGroupId = _cursor.getLong(_cursorIndexOfMenuGroupId);
            final String _tmpMenuGroupName;
            if (_cursor.isNull(_cursorIndexOfMenuGroupName)) {
              _tmpMenuGroupName = null;
            } else {
              _tmpMenuGroupName = _cursor.getString(_cursorIndexOfMenuGroupName);
            }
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
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpPriceNonOption;
            _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
            final boolean _tmpIsVariablePrice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVariablePrice);
            // Same boolean rule as the writer: 1 reads as true and 0 as false, and any other
            // non-zero value also reads as true.
            _tmpIsVariablePrice = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsSetVariablePrice;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
            _tmpIsSetVariablePrice = _tmp_1 != 0;
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final boolean _tmpIsNonVat;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNonVat);
            _tmpIsNonVat = _tmp_2 != 0;
            _result = new OrderSelectedEntity(_tmpId,_tmpMenuId,_tmpTableId,_tmpMenuGroupId,_tmpMenuGroupName,_tmpBillId,_tmpName,_tmpNameSecond,_tmpQuantity,_tmpPrice,_tmpPriceNonOption,_tmpIsVariablePrice,_tmpDescription,_tmpIsSetVariablePrice,_tmpImageKey,_tmpIsNonVat);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released right after this single run, unlike observeByTableId,
          // which keeps its own for repeated runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds the bundle for one menu item on one table, or null when no row matches. The parameters
   * arrive as (tableId, menuId) while the SQL names menuId first, so the binding below must follow
   * the SQL and not the signature.
   */
  @Override
  public Object findByTableAndMenu(final long tableId, final long menuId,
      final kotlin.coroutines.Continuation<? super OrderBundle> continuation) {
    final String _sql = "SELECT * FROM order_selected WHERE menuId = ? AND tableId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // menuId goes to slot 1 and tableId to slot 2 to follow the SQL text; swapping them would
    // silently search for the wrong pair of values.
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderBundle>() {
      @Override
      public OrderBundle call() {
        // The true flag allows a cursor copy because, as in the list queries, this cursor is
        // walked once for keys and again for the result.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfTableId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfMenuGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupId");
          final int _cursorIndexOfMenuGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupName");
          final int _cursorIndexOfBillId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceNonOption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsSetVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfImageKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIsNonVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNonVat");
          final ArrayMap<String, ArrayList<OptionOrderEntity>> _collectionOption = new ArrayMap<String, ArrayList<OptionOrderEntity>>();
          final ArrayMap<String, ArrayList<IngredientOrderEntity>> _collectionIngredient = new ArrayMap<String, ArrayList<IngredientOrderEntity>>();
          // Keys and relation lists are gathered for every matching row, while only the first row
          // is turned into the result further down.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (_collectionOption.get(_tmpKey) == null) {
              _collectionOption.put(_tmpKey, new ArrayList<OptionOrderEntity>());
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            if (_collectionIngredient.get(_tmpKey_1) == null) {
              _collectionIngredient.put(_tmpKey_1, new ArrayList<IngredientOrderEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          loadOptions(_collectionOption);
          loadIngredients(_collectionIngredient);
          final OrderBundle _result;
          // After the rewind, moveToFirst picks the first row; with no match the cursor is empty
          // and the result is null.
          if (_cursor.moveToFirst()) {
            final OrderSelectedEntity _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfMenuGroupId) && _cursor.isNull(_cursorIndexOfMenuGroupName) && _cursor.isNull(_cursorIndexOfBillId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSecond) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPriceNonOption) && _cursor.isNull(_cursorIndexOfIsVariablePrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsSetVariablePrice) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfIsNonVat)) {
              _tmpOrder = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpMenuId;
              _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
              final long _tmpTableId;
              _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
              final long _tmpMenuGroupId;
              _tmpMenuGroupId = _cursor.getLong(_cursorIndexOfMenuGroupId);
              final String _tmpMenuGroupName;
              if (_cursor.isNull(_cursorIndexOfMenuGroupName)) {
                _tmpMenuGroupName = null;
              } else {
                _tmpMenuGroupName = _cursor.getString(_cursorIndexOfMenuGroupName);
              }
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
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final double _tmpPriceNonOption;
              _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
              final boolean _tmpIsVariablePrice;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsVariablePrice);
              _tmpIsVariablePrice = _tmp != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpIsSetVariablePrice;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
              _tmpIsSetVariablePrice = _tmp_1 != 0;
              final String _tmpImageKey;
              if (_cursor.isNull(_cursorIndexOfImageKey)) {
                _tmpImageKey = null;
              } else {
                _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
              }
              final boolean _tmpIsNonVat;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNonVat);
              _tmpIsNonVat = _tmp_2 != 0;
              _tmpOrder = new OrderSelectedEntity(_tmpId,_tmpMenuId,_tmpTableId,_tmpMenuGroupId,_tmpMenuGroupName,_tmpBillId,_tmpName,_tmpNameSecond,_tmpQuantity,_tmpPrice,_tmpPriceNonOption,_tmpIsVariablePrice,_tmpDescription,_tmpIsSetVariablePrice,_tmpImageKey,_tmpIsNonVat);
            }
            ArrayList<OptionOrderEntity> _tmpOptionsCollection = _collectionOption.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpOptionsCollection == null) {
              _tmpOptionsCollection = new ArrayList<OptionOrderEntity>();
            }
            ArrayList<IngredientOrderEntity> _tmpIngredientsCollection = _collectionIngredient.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpIngredientsCollection == null) {
              _tmpIngredientsCollection = new ArrayList<IngredientOrderEntity>();
            }
            // The bundle pairs the first row's entity with the lists loaded under that row's id.
            _result = new OrderBundle(_tmpOrder,_tmpOptionsCollection,_tmpIngredientsCollection);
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
   * Like findById but also loads the row's option and ingredient lists; returns null when nothing
   * matches, and a null id binds NULL so it always returns null.
   */
  @Override
  public Object findBundleById(final String id, final kotlin.coroutines.Continuation<? super OrderBundle> continuation) {
    final String _sql = "SELECT * FROM order_selected WHERE id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // Runs off the caller's thread with a cancellation signal, so cancelling the coroutine can
    // stop the read partway.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderBundle>() {
      @Override
      public OrderBundle call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfTableId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
          final int _cursorIndexOfMenuGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupId");
          final int _cursorIndexOfMenuGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menuGroupName");
          final int _cursorIndexOfBillId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSecond = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nameSecond");
          final int _cursorIndexOfQuantity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceNonOption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priceNonOption");
          final int _cursorIndexOfIsVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVariablePrice");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsSetVariablePrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVariablePrice");
          final int _cursorIndexOfImageKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIsNonVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNonVat");
          final ArrayMap<String, ArrayList<OptionOrderEntity>> _collectionOption = new ArrayMap<String, ArrayList<OptionOrderEntity>>();
          final ArrayMap<String, ArrayList<IngredientOrderEntity>> _collectionIngredient = new ArrayMap<String, ArrayList<IngredientOrderEntity>>();
          // Every matched row shares the same id, so this pass stores at most one key and each
          // load below runs one IN query with a single placeholder.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (_collectionOption.get(_tmpKey) == null) {
              _collectionOption.put(_tmpKey, new ArrayList<OptionOrderEntity>());
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            if (_collectionIngredient.get(_tmpKey_1) == null) {
              _collectionIngredient.put(_tmpKey_1, new ArrayList<IngredientOrderEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          loadOptions(_collectionOption);
          loadIngredients(_collectionIngredient);
          final OrderBundle _result;
          // moveToFirst after the rewind returns to the single matched row; with no match the
          // result stays null and the loads above ran nothing, since their maps were empty.
          if (_cursor.moveToFirst()) {
            final OrderSelectedEntity _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfMenuGroupId) && _cursor.isNull(_cursorIndexOfMenuGroupName) && _cursor.isNull(_cursorIndexOfBillId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameSecond) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPriceNonOption) && _cursor.isNull(_cursorIndexOfIsVariablePrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsSetVariablePrice) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfIsNonVat)) {
              _tmpOrder = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpMenuId;
              _tmpMenuId = _cursor.getLong(_cursorIndexOfMenuId);
              final long _tmpTableId;
              _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
              final long _tmpMenuGroupId;
              _tmpMenuGroupId = _cursor.getLong(_cursorIndexOfMenuGroupId);
              final String _tmpMenuGroupName;
              if (_cursor.isNull(_cursorIndexOfMenuGroupName)) {
                _tmpMenuGroupName = null;
              } else {
                _tmpMenuGroupName = _cursor.getString(_cursorIndexOfMenuGroupName);
              }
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
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              final double _tmpPriceNonOption;
              _tmpPriceNonOption = _cursor.getDouble(_cursorIndexOfPriceNonOption);
              final boolean _tmpIsVariablePrice;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsVariablePrice);
              _tmpIsVariablePrice = _tmp != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpIsSetVariablePrice;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSetVariablePrice);
              _tmpIsSetVariablePrice = _tmp_1 != 0;
              final String _tmpImageKey;
              if (_cursor.isNull(_cursorIndexOfImageKey)) {
                _tmpImageKey = null;
              } else {
                _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
              }
              final boolean _tmpIsNonVat;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNonVat);
              _tmpIsNonVat = _tmp_2 != 0;
              _tmpOrder = new OrderSelectedEntity(_tmpId,_tmpMenuId,_tmpTableId,_tmpMenuGroupId,_tmpMenuGroupName,_tmpBillId,_tmpName,_tmpNameSecond,_tmpQuantity,_tmpPrice,_tmpPriceNonOption,_tmpIsVariablePrice,_tmpDescription,_tmpIsSetVariablePrice,_tmpImageKey,_tmpIsNonVat);
            }
            ArrayList<OptionOrderEntity> _tmpOptionsCollection = _collectionOption.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpOptionsCollection == null) {
              _tmpOptionsCollection = new ArrayList<OptionOrderEntity>();
            }
            ArrayList<IngredientOrderEntity> _tmpIngredientsCollection = _collectionIngredient.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpIngredientsCollection == null) {
              _tmpIngredientsCollection = new ArrayList<IngredientOrderEntity>();
            }
            // Lists come from the filled maps, so the bundle holds every option and ingredient row
            // whose orderSelectedId equals this id.
            _result = new OrderBundle(_tmpOrder,_tmpOptionsCollection,_tmpIngredientsCollection);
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
   * Fills each list in _map with the ingredient rows whose orderSelectedId equals that list's key.
   * Lists are changed in place and nothing is returned, so callers read the results through the
   * map they passed in.
   */
  private void loadIngredients(final ArrayMap<String, ArrayList<IngredientOrderEntity>> _map) {
    // An empty map would produce an IN () clause with no keys, so the method returns before
    // building any query.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are handled in chunks of at most 999 keys.
    if (_map.size() > 999) {
      // Each chunk map holds the caller's own value lists, so filling a chunk fills the caller's
      // map. For example, 2500 keys run as chunks of 999 and 999 inside the loop, then 502 in the
      // trailing call; 999 matches SQLite's long-standing default cap on bound parameters in one
      // statement.
      ArrayMap<String, ArrayList<IngredientOrderEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<IngredientOrderEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by position with keyAt and valueAt, so no key is visited twice and none
        // is skipped.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // A chunk of exactly 999 keys takes the direct query path below, because the size test
          // only splits maps larger than 999.
          loadIngredients(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<IngredientOrderEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is a multiple of 999 nothing is left
      // over and no extra query runs.
      if (_tmpIndex > 0) {
        loadIngredients(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also running the unchunked query below.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The columns are listed explicitly so that the fixed indexes 0 to 3 below match them,
    // whatever the column order of the table itself.
    _stringBuilder.append("SELECT `id`,`ingredientId`,`orderSelectedId`,`ingredientName` FROM `order_selected_ingredient` WHERE `orderSelectedId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; for three keys the SQL ends in IN
    // (?,?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet order, one per placeholder counted above. A null key binds NULL,
    // which IN never matches, so a list stored under a null key stays empty.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No copy flag and no cancellation signal are passed: the cursor is read once, and this query
    // cannot be cancelled on its own.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "orderSelectedId");
      // If the key column is absent from the cursor, the lists are left as they were, empty,
      // instead of the call throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the SELECT list above: id, ingredientId, orderSelectedId,
      // ingredientName.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIngredientId = 1;
      final int _cursorIndexOfOrderSelectedId = 2;
      final int _cursorIndexOfIngredientName = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are matched back to lists by their orderSelectedId text, and a row whose key is not
        // in this map is skipped.
        final ArrayList<IngredientOrderEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final IngredientOrderEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpIngredientId;
          _tmpIngredientId = _cursor.getLong(_cursorIndexOfIngredientId);
          final String _tmpOrderSelectedId;
          if (_cursor.isNull(_cursorIndexOfOrderSelectedId)) {
            _tmpOrderSelectedId = null;
          } else {
            _tmpOrderSelectedId = _cursor.getString(_cursorIndexOfOrderSelectedId);
          }
          final String _tmpIngredientName;
          if (_cursor.isNull(_cursorIndexOfIngredientName)) {
            _tmpIngredientName = null;
          } else {
            _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
          }
          _item_1 = new IngredientOrderEntity(_tmpId,_tmpIngredientId,_tmpOrderSelectedId,_tmpIngredientName);
          // Ingredients are appended in cursor order; the query has no ORDER BY, so that order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunked, in-place fill as loadIngredients, reading eight option columns instead of four
   * ingredient columns.
   */
  private void loadOptions(final ArrayMap<String, ArrayList<OptionOrderEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are handled in chunks of at most 999 keys.
    if (_map.size() > 999) {
      // Chunk maps share the caller's lists; for example, 1000 keys run as one chunk of 999 in the
      // loop and one chunk of 1 in the trailing call.
      ArrayMap<String, ArrayList<OptionOrderEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OptionOrderEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOptions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OptionOrderEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Indexes 0 to 7 below follow this SELECT list, not the table layout, so changing the list
    // means changing those constants too.
    _stringBuilder.append("SELECT `id`,`optionId`,`optionGroupId`,`orderSelectedId`,`optionName`,`optionGroupName`,`price`,`quantity` FROM `order_selected_option` WHERE `orderSelectedId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As in loadIngredients, a null key binds NULL and its list is never filled.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // The key index is looked up by name even though it equals the fixed position 3; a missing
      // column ends the load with the lists left empty.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "orderSelectedId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfOptionGroupId = 2;
      final int _cursorIndexOfOrderSelectedId = 3;
      final int _cursorIndexOfOptionName = 4;
      final int _cursorIndexOfOptionGroupName = 5;
      final int _cursorIndexOfPrice = 6;
      final int _cursorIndexOfQuantity = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OptionOrderEntity> _tmpRelation = _map.get(_tmpKey);
        // Option rows whose orderSelectedId is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final OptionOrderEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpOptionId;
          _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
          final long _tmpOptionGroupId;
          _tmpOptionGroupId = _cursor.getLong(_cursorIndexOfOptionGroupId);
          final String _tmpOrderSelectedId;
          if (_cursor.isNull(_cursorIndexOfOrderSelectedId)) {
            _tmpOrderSelectedId = null;
          } else {
            _tmpOrderSelectedId = _cursor.getString(_cursorIndexOfOrderSelectedId);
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
          // Price is the only nullable number among the option fields and maps to a boxed Double,
          // so a NULL price stays null instead of becoming a number.
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final int _tmpQuantity;
          // Quantity, like the ids, is read without a null check into a primitive int.
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item_1 = new OptionOrderEntity(_tmpId,_tmpOptionId,_tmpOptionGroupId,_tmpOrderSelectedId,_tmpOptionName,_tmpOptionGroupName,_tmpPrice,_tmpQuantity);
          // Options are added in cursor order, which has no ORDER BY, so callers that need a
          // stable order must sort the list themselves.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every column goes through the built-in bindings above, with
   * booleans turned into 1 or 0 by hand, so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
