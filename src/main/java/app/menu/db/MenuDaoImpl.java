package app.menu.db;

import androidx.room.i0_2;

import bc.a0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import v1.n_2;

import z1.m;

public final class MenuDaoImpl extends MenuDao {

    private final i0_2 db;
    private final v1.h_2<MenuPackageEntity> insertionAdapter;
    private final v1.g_2<MenuPackageEntity> updateAdapter;
    private final n_2 deleteStatement;

    public MenuDaoImpl(i0_2 db) {
        this.db = db;
        this.insertionAdapter = new v1.h_2<MenuPackageEntity>(db) {
            @Override
            public void g(m statement, MenuPackageEntity entity) {
                statement.U(1, entity.getId());
                statement.U(2, entity.getPackageId());
                statement.U(3, entity.getMenuId());
            }

            @Override
            public String d() {
                // nullif(?, 0) binds an id of 0 as SQL NULL. OR IGNORE skips a row that hits a
                // constraint conflict instead of failing the whole batch.
                return "INSERT OR IGNORE INTO `menu_package` (`id`,`package_id`,`menuId`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.updateAdapter = new v1.g_2<MenuPackageEntity>(db) {
            @Override
            public void g(m statement, MenuPackageEntity entity) {
                statement.U(1, entity.getId());
                statement.U(2, entity.getPackageId());
                statement.U(3, entity.getMenuId());
                // The fourth binding is the WHERE key and uses the same id as the first, so a row
                // is matched by its id and the id itself never changes.
                statement.U(4, entity.getId());
            }

            @Override
            public String d() {
                // OR ABORT stops the statement on a constraint conflict, and the call then throws.
                return "UPDATE OR ABORT `menu_package` SET `id` = ?,`package_id` = ?,`menuId` = ? WHERE `id` = ?";
            }
        };
        this.deleteStatement = new n_2(db) {
            @Override
            public String d() {
                return "DELETE FROM menu_package";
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
     * All items go through one insert call inside a single db.e()/db.i() bracket.
     */
    @Override
    public Object attemptAll(final List<? extends MenuPackageEntity> items, fc.d_2<? super List<Long>> $completion) {
        return v1.f_2.c(this.db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // db.i() sits in finally so it runs even when the insert throws. db.D() is reached
                // only after every item has been written.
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
    public Object onFailures(final List<? extends MenuPackageEntity> data, fc.d_2<? super a0_2> $completion) {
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
    public Object insertAndReturnId(final MenuPackageEntity item, fc.d_2<? super Long> $completion) {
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
    public Object update(final MenuPackageEntity item, fc.d_2<? super a0_2> $completion) {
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
