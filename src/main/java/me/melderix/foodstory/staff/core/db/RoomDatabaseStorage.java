/*
 * Declares the Room database as a RoomDatabase subclass whose abstract getters each hand out one
 * DAO, with their implementations supplied for the concrete database. Callers reach each table
 * only through these accessors.
 */
package me.melderix.foodstory.staff.core.db;

import androidx.room.RoomDatabase;

import app.bill2.BillDao2;
import app.zone2.ItemDao;

import database.ActivityLogDao;
import app.menu.db.MenuDao;
import app.menu2.MenuGroupActiveTimeDao;
import app.menu2.MenuItemDao;
import app.menu2.MenuItemOptionGroupDao;
import app.menu2.MenuOptionDao;
import app.bill2.OrderItemDao;
import app.bill2.BillPackageDao;
import app.menu2.AbstractDao;

import app.bill2.BillDao;
import app.menu2.MenuIngredientDao;
import app.menu2.MenuIngredientGroupDao;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderOptionDao;
import app.bill2.OrderSelectedDao;
import app.zone2.ZoneDao;

import app.menu.db.PackageDao;
import app.bill2.OrderSelectedOptionDao;
import app.menu.db.SubPackageDao;

import app.bill2.ChildTableDao;

public abstract class RoomDatabaseStorage extends RoomDatabase {

    /**
     * Accessor names do not track the DAO they return, so pick an accessor by its return type;
     * e.g. getUserDao yields ChildTableDao and getOrderDao yields BillDao.
     */
    public abstract ChildTableDao getUserDao();

    public abstract BillPackageDao getProductDao();

    public abstract AbstractDao getTableDao();

    public abstract MenuItemDao getPaymentDao();

    public abstract MenuIngredientGroupDao getStaffDao();

    public abstract MenuIngredientDao getMenuDao();

    public abstract BillDao getOrderDao();

    public abstract OrderIngredientDao getDiscountDao();

    public abstract OrderOptionDao getCategoryDao();

    public abstract OrderSelectedDao getTaxDao();

    public abstract ZoneDao getReportDao();

    public abstract OrderSelectedOptionDao getSettingsDao();

    public abstract OrderItemDao getPrinterDao();

    public abstract MenuOptionDao getShiftDao();

    public abstract MenuGroupActiveTimeDao getCartDao();

    public abstract ActivityLogDao getLogDao();

    public abstract MenuItemOptionGroupDao getReceiptDao();

    /**
     * getSyncDao returns MenuDao, while getOfflineDao and getPendingDao return PackageDao and
     * SubPackageDao.
     */
    public abstract MenuDao getSyncDao();

    public abstract PackageDao getOfflineDao();

    public abstract SubPackageDao getPendingDao();

    public abstract ItemDao getAuditDao();

    /**
     * BillDao2 is exposed here alongside the BillDao from getOrderDao; both come from the same
     * package and are separate types.
     */
    public abstract BillDao2 getBillDao2();

}
