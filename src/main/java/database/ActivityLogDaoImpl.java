/*
 * Writes and reads activity_log rows through Room. insert binds an entity through an adapter built
 * once in the constructor and commits it in its own transaction. getAll reads every row in id
 * order without a transaction, and deleteAll empties the table with a shared statement. The
 * DateConverter field turns createAt into the long stored in create_at and back, and it is the
 * only conversion between entity and row.
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for activity_log. create_at is stored as epoch milliseconds.
 */
public final class ActivityLogDaoImpl extends ActivityLogDao {
    /**
     * All three methods run against this database, and the adapter and the shared statement are
     * bound to it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ActivityLogEntity> __insertionAdapterOfActivityLogEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * One converter instance serves both directions: dateToMillis when binding an insert and
     * millisToDate when reading rows back.
     */
    private final DateConverter __dateConverter = new DateConverter();

    public ActivityLogDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfActivityLogEntity = new EntityInsertionAdapter<ActivityLogEntity>(__db2) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, leaving the id to the database, while
                // any other id is written as given. Under OR ABORT, a conflicting id throws and
                // insert's transaction rolls back.
                return "INSERT OR ABORT INTO `activity_log` (`id`,`action`,`category`,`activity_value`,`params`,`network_state`,`mqtt_connection_state`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActivityLogEntity entity) {
                statement.bindLong(1, entity.getId());
                // Only value and params get a null check. action, category and both state strings
                // are bound directly.
                statement.bindString(2, entity.getAction());
                statement.bindString(3, entity.getCategory());
                if (entity.getValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getValue());
                }
                if (entity.getParams() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParams());
                }
                statement.bindString(6, entity.getNetworkState());
                statement.bindString(7, entity.getMqttConnectionState());
                // The entity's createAt is converted before binding, so the column only ever
                // receives a long.
                statement.bindLong(8, __dateConverter.dateToMillis(entity.getCreateAt()));
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM activity_log";
            }
        };
    }

    /**
     * Returns an empty list. The DateConverter used here is a field that this class creates for
     * itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final ActivityLogEntity entity, Continuation<? super Long> $completion) {
        // The callable opens the transaction itself. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // The value is the row id that the insert reports for the new row.
                    long _result = __insertionAdapterOfActivityLogEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<ActivityLogEntity>> $completion) {
        // Sorted by id, not create_at, so the order follows the ids even where the timestamps
        // disagree.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM activity_log ORDER BY id ASC", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means a single read with no transaction. The cancellation signal lets a cancelled
        // coroutine end the read.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ActivityLogEntity>>() {
            @Override
            public List<ActivityLogEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each index lookup throws if its column is absent, so the read fails before
                    // any row is built.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_value");
                    final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
                    final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "network_state");
                    final int _cursorIndexOfMqttConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "mqtt_connection_state");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final List<ActivityLogEntity> _result = new ArrayList<ActivityLogEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor order: id, action, category, value, params, network state,
                        // connection state, date. Only value and params are checked for NULL
                        // before reading.
                        _result.add(new ActivityLogEntity(_cursor.getLong(_cursorIndexOfId),
                                _cursor.getString(_cursorIndexOfAction),
                                _cursor.getString(_cursorIndexOfCategory),
                                _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue),
                                _cursor.isNull(_cursorIndexOfParams) ? null : _cursor.getString(_cursorIndexOfParams),
                                _cursor.getString(_cursorIndexOfNetworkState),
                                _cursor.getString(_cursorIndexOfMqttConnectionState),
                                __dateConverter.millisToDate(_cursor.getLong(_cursorIndexOfCreateAt))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Returns the query to Room's pool after the cursor closes, on every path.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in the finally after it ends, so
                // the shared statement goes back even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The deleted-row count is ignored, and an empty table is no error.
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
}
