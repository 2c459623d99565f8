/*
 * Gives typed access to the DAOs of one RoomDatabaseStorage instance. It stores the database
 * passed in, and every getter forwards to one DAO getter on it, returning the result under this
 * class's own method name and type. Nothing is cached here, so each call asks the database again,
 * and the accessor is only as long-lived as the database it wraps.
 */
package app.di2;

import app.bill2.BillDao;
import app.bill2.BillDao2;
import database.ActivityLogDao;
import app.bill2.ChildTableDao;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderItemDao;
import app.bill2.OrderOptionDao;
import app.bill2.OrderSelectedDao;
import app.bill2.BillPackageDao;

import app.menu.db.MenuDao;
import app.menu.db.PackageDao;
import app.menu.db.SubPackageDao;

import app.menu2.AbstractDao;
import app.menu2.MenuGroupActiveTimeDao;
import app.menu2.MenuIngredientDao;
import app.menu2.MenuIngredientGroupDao;
import app.menu2.MenuItemDao;
import app.menu2.MenuItemOptionGroupDao;
import app.menu2.MenuOptionDao;

import app.bill2.OrderSelectedOptionDao;

import app.zone2.ItemDao;
import app.zone2.ZoneDao;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import kotlin.jvm.internal.Intrinsics;

public final class StorageAccessor {
    /**
     * The single Room database all getters read from; it is fixed at construction and never
     * replaced.
     */
    private final RoomDatabaseStorage storage;

    /**
     * The database is passed in rather than built here, so several accessors can share one
     * instance, such as one returned by DatabaseProvider.buildDatabase.
     */
    public StorageAccessor(RoomDatabaseStorage roomDatabaseStorage) {
        // A null database is rejected at construction, so the getters never have to check it.
        Intrinsics.checkNotNullParameter(roomDatabaseStorage, "roomDatabaseStorage");
        this.storage = roomDatabaseStorage;
    }

    /**
     * Like every getter below, this adds no logic of its own, so a DAO obtained here behaves
     * exactly as one taken from the database directly.
     */
    public final OrderSelectedOptionDao getSettingsDao() {
        return storage.getSettingsDao();
    }

    public final BillDao getBillDao() {
        return storage.getOrderDao();
    }

    public final BillPackageDao getProductDao() {
        return storage.getProductDao();
    }

    public final ChildTableDao getChildTableDao() {
        return storage.getUserDao();
    }

    public final MenuGroupActiveTimeDao getMenuGroupActiveTimeDao() {
        return storage.getCartDao();
    }

    public final AbstractDao getAbstractDao() {
        return storage.getTableDao();
    }

    public final MenuIngredientDao getMenuIngredientDao() {
        return storage.getMenuDao();
    }

    public final MenuIngredientGroupDao getMenuIngredientGroupDao() {
        return storage.getStaffDao();
    }

    public final MenuItemDao getMenuItemDao() {
        return storage.getPaymentDao();
    }

    public final MenuOptionDao getMenuOptionDao() {
        return storage.getShiftDao();
    }

    public final MenuItemOptionGroupDao getMenuItemOptionGroupDao() {
        return storage.getReceiptDao();
    }

    public final MenuDao getMenuDao() {
        return storage.getSyncDao();
    }

    public final BillDao2 getBillDao2() {
        return storage.getBillDao2();
    }

    public final OrderIngredientDao getOrderIngredientDao() {
        return storage.getDiscountDao();
    }

    public final OrderOptionDao getOrderOptionDao() {
        return storage.getCategoryDao();
    }

    public final OrderSelectedDao getOrderSelectedDao() {
        return storage.getTaxDao();
    }

    public final OrderItemDao getOrderItemDao() {
        return storage.getPrinterDao();
    }

    public final ActivityLogDao getBuffetTableScreen() {
        return storage.getLogDao();
    }

    public final PackageDao getPackageDao() {
        return storage.getOfflineDao();
    }

    public final SubPackageDao getSubPackageDao() {
        return storage.getPendingDao();
    }

    public final ZoneDao getZoneDao() {
        return storage.getReportDao();
    }

    public final ItemDao getItemDao() {
        return storage.getAuditDao();
    }
}
