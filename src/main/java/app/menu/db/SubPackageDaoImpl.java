package app.menu.db;

import androidx.room.i0_2;

import bc.a0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import v1.n_2;

import z1.m;

public final class SubPackageDaoImpl extends SubPackageDao {

    private final i0_2 db;
    private final v1.h_2<SubPackageEntity> insertionAdapter;
    private final v1.g_2<SubPackageEntity> updateAdapter;
    private final n_2 deleteStatement;

    public SubPackageDaoImpl(i0_2 db) {
        this.db = db;
        this.insertionAdapter = new v1.h_2<SubPackageEntity>(db) {
            @Override
            public String d() {
                // The id is bound as is, unlike menu_package's nullif(?, 0). OR IGNORE skips rows
                // that conflict instead of failing the batch.
                return "INSERT OR IGNORE INTO `sub_package` (`id`,`package_id`,`subPackageName`,`subPackagePrice`) VALUES (?,?,?,?)";
            }

            @Override
            public void g(m statement, SubPackageEntity entity) {
                statement.U(1, entity.getId());
                statement.U(2, entity.getPackageId());
                if (entity.getSubPackageName() == null) {
                    statement.w0(3);
                } else {
                    statement.A(3, entity.getSubPackageName());
                }

                // The price is bound at position 4, after the name, matching the column list in
                // the INSERT.
                statement.M(4, entity.getSubPackagePrice());
            }
        };
        this.updateAdapter = new v1.g_2<SubPackageEntity>(db) {
            @Override
            public String d() {
                // OR ABORT stops the statement on a constraint conflict, and the call then throws.
                return "UPDATE OR ABORT `sub_package` SET `id` = ?,`package_id` = ?,`subPackageName` = ?,`subPackagePrice` = ? WHERE `id` = ?";
            }

            @Override
            public void g(m statement, SubPackageEntity entity) {
                statement.U(1, entity.getId());
                statement.U(2, entity.getPackageId());
                if (entity.getSubPackageName() == null) {
                    statement.w0(3);
                } else {
                    statement.A(3, entity.getSubPackageName());
                }

                statement.M(4, entity.getSubPackagePrice());
                // The fifth binding is the WHERE key, equal to the first, so a row is matched by
                // its id and the id is never changed.
                statement.U(5, entity.getId());
            }
        };
        this.deleteStatement = new n_2(db) {
            @Override
            public String d() {
                return "DELETE FROM sub_package";
            }
        };
    }

    /**
     * Returns an empty list: this DAO declares no converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * All items go through one insert call inside a single db.e()/db.i() bracket. db.D() is
     * reached only if the insert returns.
     */
    @Override
    public Object attemptAll(final List<? extends SubPackageEntity> items, fc.d_2<? super List<Long>> $completion) {
        return v1.f_2.c(this.db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // db.i() sits in finally so it runs even when a write throws, and db.D() is then
                // skipped.
                db.e();

                try {
                    List<Long> ids = insertionAdapter.k(items);
                    db.D();
                    return ids;
                } finally {
                    db.i();
                }
            }
        }, $completion);
    }

    /**
     * Writes through the update statement, not the insert one. An item whose id has no row changes
     * nothing and is not created.
     */
    @Override
    public Object onFailures(final List<? extends SubPackageEntity> data, fc.d_2<? super a0_2> $completion) {
        return v1.f_2.c(this.db, true, new Callable<a0_2>() {
            @Override
            public a0_2 call() throws Exception {
                db.e();

                try {
                    updateAdapter.i(data);
                    db.D();
                    return a0_2.a;
                } finally {
                    db.i();
                }

            }
        }, $completion);
    }

    @Override
    public Object insertAndReturnId(final SubPackageEntity item, fc.d_2<? super Long> $completion) {
        return v1.f_2.c(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.e();

                try {
                    long id = insertionAdapter.j(item);
                    db.D();
                    return id;
                } finally {
                    db.i();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final SubPackageEntity item, fc.d_2<? super a0_2> $completion) {
        return v1.f_2.c(this.db, true, new Callable<a0_2>() {
            @Override
            public a0_2 call() throws Exception {
                db.e();

                try {
                    updateAdapter.h(item);
                    db.D();
                    return a0_2.a;
                } finally {
                    db.i();
                }

            }
        }, $completion);
    }

}
