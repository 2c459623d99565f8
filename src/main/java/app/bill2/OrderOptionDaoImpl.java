package app.bill2;

import android.database.Cursor;

import androidx.room.i0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps OrderOptionEntity to the order_option table. Bind positions in each adapter follow the
 * column list of its SQL string, so any column change must update the SQL and every index
 * together.
 */
public final class OrderOptionDaoImpl extends OrderOptionDao {
    private final i0_2 database;
    private final v1.h_2<OrderOptionEntity> insertionAdapter;
    private final v1.g_2<OrderOptionEntity> updateAdapter;

    public OrderOptionDaoImpl(i0_2 database) {
        this.database = database;
        this.insertionAdapter = new v1.h_2<OrderOptionEntity>(database) {
            @Override
            public void g(z1.m statement, OrderOptionEntity entity) {
                statement.U(1, entity.getId());
                statement.U(2, entity.getOptionId());
                statement.U(3, entity.getOptionGroupId());
                if (entity.getOrderRefId() == null) {
                    statement.w0(4);
                } else {
                    statement.A(4, entity.getOrderRefId());
                }
                if (entity.getOptionName() == null) {
                    statement.w0(5);
                } else {
                    statement.A(5, entity.getOptionName());
                }
                if (entity.getOptionGroupName() == null) {
                    statement.w0(6);
                } else {
                    statement.A(6, entity.getOptionGroupName());
                }
                if (entity.getPrice() == null) {
                    statement.w0(7);
                } else {
                    statement.M(7, entity.getPrice());
                }
                statement.U(8, entity.getQuantity());
            }

            @Override
            public String d() {
                // nullif(?, 0) writes an id of 0 as NULL rather than 0. With OR IGNORE, a row that
                // would break a key or uniqueness constraint is skipped without an error, and the
                // existing row stays as it was.
                return "INSERT OR IGNORE INTO `order_option` (`id`,`optionId`,`optionGroupId`,`orderRefId`,`optionName`,`optionGroupName`,`price`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new v1.g_2<OrderOptionEntity>(database) {
            @Override
            public void g(z1.m statement, OrderOptionEntity entity) {
                statement.U(1, entity.getId());
                statement.U(2, entity.getOptionId());
                statement.U(3, entity.getOptionGroupId());
                if (entity.getOrderRefId() == null) {
                    statement.w0(4);
                } else {
                    statement.A(4, entity.getOrderRefId());
                }
                if (entity.getOptionName() == null) {
                    statement.w0(5);
                } else {
                    statement.A(5, entity.getOptionName());
                }
                if (entity.getOptionGroupName() == null) {
                    statement.w0(6);
                } else {
                    statement.A(6, entity.getOptionGroupName());
                }
                if (entity.getPrice() == null) {
                    statement.w0(7);
                } else {
                    statement.M(7, entity.getPrice());
                }
                statement.U(8, entity.getQuantity());
                // id is bound twice. Position 1 sets it and position 9 selects the row, so the row
                // keeps its id.
                statement.U(9, entity.getId());
            }

            @Override
            public String d() {
                // With OR ABORT, a constraint violation stops this statement with an error instead
                // of skipping the row.
                return "UPDATE OR ABORT `order_option` SET `id` = ?,`optionId` = ?,`optionGroupId` = ?,`orderRefId` = ?,`optionName` = ?,`optionGroupName` = ?,`price` = ?,`quantity` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public OrderOptionEntity findOption(String orderId, long optionId, String optionGroupName) {
        v1.m statement = v1.m.l("SELECT * FROM order_option WHERE orderRefId = ? AND optionId = ? AND optionGroupName = ?", 3);
        // If orderId or optionGroupName is null, the query compares with = NULL, which is never
        // true in SQL. No row then matches and the method returns null.
        if (orderId == null) {
            statement.w0(1);
        } else {
            statement.A(1, orderId);
        }
        statement.U(2, optionId);
        if (optionGroupName == null) {
            statement.w0(3);
        } else {
            statement.A(3, optionGroupName);
        }
        this.database.d();
        OrderOptionEntity entity = null;
        Cursor cursor = x1.c_2.c(database, statement, false, null);
        try {
            // Columns are found by name because the query uses SELECT *, so the column order of
            // the table does not matter here.
            int idIndex = x1.b_2.e(cursor, "id");
            int optionIdIndex = x1.b_2.e(cursor, "optionId");
            int optionGroupIdIndex = x1.b_2.e(cursor, "optionGroupId");
            int orderRefIdIndex = x1.b_2.e(cursor, "orderRefId");
            int optionNameIndex = x1.b_2.e(cursor, "optionName");
            int optionGroupNameIndex = x1.b_2.e(cursor, "optionGroupName");
            int priceIndex = x1.b_2.e(cursor, "price");
            int quantityIndex = x1.b_2.e(cursor, "quantity");
            // Only the first row is read. With no ORDER BY, it is not defined which row wins when
            // several match. If there is no row, entity stays null.
            if (cursor.moveToFirst()) {
                long rowId = cursor.getLong(idIndex);
                long rowOptionId = cursor.getLong(optionIdIndex);
                long rowOptionGroupId = cursor.getLong(optionGroupIdIndex);
                String rowOrderRefId = cursor.isNull(orderRefIdIndex) ? null : cursor.getString(orderRefIdIndex);
                String rowOptionName = cursor.isNull(optionNameIndex) ? null : cursor.getString(optionNameIndex);
                String rowOptionGroupName = cursor.isNull(optionGroupNameIndex) ? null : cursor.getString(optionGroupNameIndex);
                // A NULL price stays null instead of reading as 0.0.
                Double rowPrice = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
                entity = new OrderOptionEntity(rowId, rowOptionId, rowOptionGroupId, rowOrderRefId, rowOptionName, rowOptionGroupName, rowPrice, cursor.getInt(quantityIndex));
            }
            return entity;
        } finally {
            // This runs even if reading a column or building the entity throws, so the cursor is
            // always closed.
            cursor.close();
            statement.u();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object attemptAll(final List<? extends OrderOptionEntity> list, fc.d_2<? super List<Long>> continuation) {
        // Inserts the whole list inside one try block. The step after the insert is reached only
        // if no entity threw. The finally step runs either way.
        return v1.f_2.c(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                List ids;
                database.e();
                try {
                    ids = insertionAdapter.k(list);
                    database.D();
                    return ids;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object onFailures(final List<? extends OrderOptionEntity> list, fc.d_2<? super bc.a0_2> continuation) {
        return v1.f_2.c(this.database, true, new Callable<bc.a0_2>() {
            @Override
            public bc.a0_2 call() {
                database.e();
                try {
                    updateAdapter.i(list);
                    database.D();
                    return bc.a0_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object attempt(final OrderOptionEntity orderOptionEntity, fc.d_2<? super Long> continuation) {
        return v1.f_2.c(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.e();
                try {
                    long rowId = insertionAdapter.j(orderOptionEntity);
                    database.D();
                    return rowId;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object onFailure(final OrderOptionEntity orderOptionEntity, fc.d_2<? super bc.a0_2> continuation) {
        return v1.f_2.c(this.database, true, new Callable<bc.a0_2>() {
            @Override
            public bc.a0_2 call() {
                database.e();
                try {
                    updateAdapter.h(orderOptionEntity);
                    database.D();
                    return bc.a0_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }
}
