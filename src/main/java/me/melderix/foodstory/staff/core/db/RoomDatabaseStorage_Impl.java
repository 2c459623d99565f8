/*
 * Serves as the Room database for the app. It hands out one DAO object per DAO type, and it
 * creates, drops, validates, tracks and clears the 25 tables of schema version 40. Callers get
 * DAOs through the getters. Each getter builds its implementation once, passing this database, and
 * returns that same object on every later call. The open helper built in createOpenHelper runs
 * createAllTables for a new file and checks tables against the shapes rebuilt in onValidateSchema.
 * onOpen then turns on foreign-key enforcement so the ON DELETE CASCADE chains in the table
 * definitions fire. createInvalidationTracker, dropAllTables, clearAllTables and the validation
 * checks each name the same 25 tables, so adding or renaming a table means changing all of them
 * together.
 */
package me.melderix.foodstory.staff.core.db;

import androidx.room.RoomOpenHelper;

import app.bill2.BillDao;
import app.bill2.BillDao2;
import app.bill2.BillDaoImpl;
import app.bill2.BillOrderDaoImpl;
import app.bill2.BillPackageDao;
import app.bill2.BillPackageDaoImpl;
import app.bill2.ChildTableDao;
import app.bill2.ChildTableDaoImpl;
import database.ActivityLogDao;
import database.ActivityLogDaoImpl;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderIngredientDaoImpl;
import app.bill2.OrderItemDao;
import app.bill2.OrderItemDaoImpl;
import app.bill2.OrderOptionDao;
import app.bill2.OrderOptionDaoImpl;
import app.bill2.OrderSelectedDao;
import app.bill2.OrderSelectedDaoImpl;

import app.menu2.AbstractDao;
import app.menu2.MenuGroupActiveTimeDao;
import app.menu2.MenuGroupActiveTimeDaoImpl;
import app.menu2.MenuGroupDao_Impl;
import app.menu2.MenuIngredientDao;
import app.menu2.MenuIngredientDaoImpl;
import app.menu2.MenuIngredientGroupDao;
import app.menu2.MenuIngredientGroupDaoImpl;
import app.menu2.MenuItemDao;
import app.menu2.MenuItemDaoImpl;
import app.menu2.MenuItemOptionGroupDao;
import app.menu2.MenuOptionDao;
import app.menu2.MenuOptionDaoImpl;
import app.menu2.MenuOptionGroupDaoImpl;

import app.menu.db.MenuDao;
import app.menu.db.MenuDaoImpl;
import app.menu.db.PackageDao;
import app.menu.db.PackageDaoImpl;
import app.menu.db.SubPackageDao;
import app.menu.db.SubPackageDaoImpl;

import app.zone2.ItemDao;
import app.zone2.ZoneDao;
import app.zone2.ZoneDaoImpl;
import app.zone2.ZoneDaoImpl2;

import app.bill2.OrderSelectedOptionDao;
import app.bill2.OrderSelectedOptionDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Supplies each abstract DAO getter of RoomDatabaseStorage plus the schema hooks Room calls. One
 * instance is shared by every thread that touches the database, so the DAO fields below are
 * volatile and written only under synchronized(this).
 */
public final class RoomDatabaseStorage_Impl extends RoomDatabaseStorage {
  /**
   * Every DAO field starts null, is set at most once by its getter and then keeps the same object.
   * volatile lets a thread that skips the lock still see a fully built instance. This one is
   * filled by getShiftDao with a MenuOptionDaoImpl.
   */
  private volatile MenuOptionDao menuOptionDao;

  /**
   * Filled by getMenuDao with a MenuIngredientDaoImpl.
   */
  private volatile MenuIngredientDao menuIngredientDao;

  /**
   * Filled by getStaffDao with a MenuIngredientGroupDaoImpl.
   */
  private volatile MenuIngredientGroupDao menuIngredientGroupDao;

  /**
   * Filled by getLogDao with an ActivityLogDaoImpl.
   */
  private volatile ActivityLogDao logDao;

  /**
   * Filled by getPrinterDao with an OrderItemDaoImpl.
   */
  private volatile OrderItemDao orderItemDao;

  /**
   * Filled by getCategoryDao with an OrderOptionDaoImpl.
   */
  private volatile OrderOptionDao orderOptionDao;

  /**
   * Filled by getDiscountDao with an OrderIngredientDaoImpl.
   */
  private volatile OrderIngredientDao orderIngredientDao;

  /**
   * Filled by getUserDao with a ChildTableDaoImpl.
   */
  private volatile ChildTableDao childTableDao;

  /**
   * Filled by getCartDao with a MenuGroupActiveTimeDaoImpl.
   */
  private volatile MenuGroupActiveTimeDao menuGroupActiveTimeDao;

  /**
   * Filled by getSettingsDao with an OrderSelectedOptionDaoImpl.
   */
  private volatile OrderSelectedOptionDao settingsDao;

  /**
   * Filled by getAuditDao with a ZoneDaoImpl2.
   */
  private volatile ItemDao itemDao;

  /**
   * Filled by getReportDao with a ZoneDaoImpl.
   */
  private volatile ZoneDao zoneDao;

  /**
   * Filled by getOrderDao with a BillDaoImpl.
   */
  private volatile BillDao billDao;

  /**
   * Filled by getBillDao2 with a BillOrderDaoImpl.
   */
  private volatile BillDao2 billDao2;

  /**
   * Filled by getTableDao with a MenuGroupDao_Impl.
   */
  private volatile AbstractDao abstractDao;

  /**
   * Filled by getPaymentDao with a MenuItemDaoImpl.
   */
  private volatile MenuItemDao menuItemDao;

  /**
   * Filled by getTaxDao with an OrderSelectedDaoImpl.
   */
  private volatile OrderSelectedDao orderSelectedDao;

  /**
   * Filled by getOfflineDao with a PackageDaoImpl.
   */
  private volatile PackageDao packageDao;

  /**
   * Filled by getPendingDao with a SubPackageDaoImpl.
   */
  private volatile SubPackageDao subPackageDao;

  /**
   * Filled by getSyncDao with a MenuDaoImpl.
   */
  private volatile MenuDao menuDao;

  /**
   * Filled by getProductDao with a BillPackageDaoImpl.
   */
  private volatile BillPackageDao billPackageDao;

  /**
   * Filled by getReceiptDao with a MenuOptionGroupDaoImpl.
   */
  private volatile MenuItemOptionGroupDao menuItemOptionGroupDao;

  /**
   * Uses double-checked lazy creation to return the single OrderSelectedOptionDaoImpl bound to
   * this database. After the first call, the unlocked read serves every caller. Only callers
   * racing on the very first call wait for the lock, and they all end up with the same object.
   */
  @Override
  public OrderSelectedOptionDao getSettingsDao() {
    // This fast path takes no lock. It is safe because the field is volatile and only ever changes
    // once, from null to a finished instance.
    if (settingsDao != null) {
      return settingsDao;
    } else {
      // Locks on this database object, the monitor every DAO getter here shares, so first-time
      // creation of different DAOs is serialized too.
      synchronized(this) {
        // Re-checked under the lock. A thread that waited here while another built the DAO finds
        // the field set and reuses that object instead of creating a second one.
        if(settingsDao == null) {
          settingsDao = new OrderSelectedOptionDaoImpl(this);
        }
        // Returned inside the lock, so the caller gets exactly the value this thread either found
        // or just stored.
        return settingsDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as getSettingsDao. It builds one BillDaoImpl on the first
   * call and returns it to every later caller of getOrderDao.
   */
  @Override
  public BillDao getOrderDao() {
    if (billDao != null) {
      return billDao;
    } else {
      synchronized(this) {
        if(billDao == null) {
          billDao = new BillDaoImpl(this);
        }
        return billDao;
      }
    }
  }

  /**
   * Lazily builds one BillPackageDaoImpl, passing this database, and returns that instance on
   * every call of getProductDao.
   */
  @Override
  public BillPackageDao getProductDao() {
    if (billPackageDao != null) {
      return billPackageDao;
    } else {
      synchronized(this) {
        if(billPackageDao == null) {
          billPackageDao = new BillPackageDaoImpl(this);
        }
        return billPackageDao;
      }
    }
  }

  /**
   * Lazily builds one ChildTableDaoImpl and returns it on every call of getUserDao. Concurrent
   * first calls are resolved by the re-check under the lock.
   */
  @Override
  public ChildTableDao getUserDao() {
    if (childTableDao != null) {
      return childTableDao;
    } else {
      synchronized(this) {
        if(childTableDao == null) {
          childTableDao = new ChildTableDaoImpl(this);
        }
        return childTableDao;
      }
    }
  }

  /**
   * Lazily builds one MenuGroupActiveTimeDaoImpl and returns it on every call of getCartDao.
   */
  @Override
  public MenuGroupActiveTimeDao getCartDao() {
    if (menuGroupActiveTimeDao != null) {
      return menuGroupActiveTimeDao;
    } else {
      synchronized(this) {
        if(menuGroupActiveTimeDao == null) {
          menuGroupActiveTimeDao = new MenuGroupActiveTimeDaoImpl(this);
        }
        return menuGroupActiveTimeDao;
      }
    }
  }

  /**
   * Returns the AbstractDao as a MenuGroupDao_Impl, built once on the first call of getTableDao
   * and kept in abstractDao afterwards.
   */
  @Override
  public AbstractDao getTableDao() {
    if (abstractDao != null) {
      return abstractDao;
    } else {
      synchronized(this) {
        if(abstractDao == null) {
          abstractDao = new MenuGroupDao_Impl(this);
        }
        return abstractDao;
      }
    }
  }

  /**
   * Lazily builds one MenuIngredientDaoImpl and returns it on every call of getMenuDao.
   */
  @Override
  public MenuIngredientDao getMenuDao() {
    if (menuIngredientDao != null) {
      return menuIngredientDao;
    } else {
      synchronized(this) {
        if(menuIngredientDao == null) {
          menuIngredientDao = new MenuIngredientDaoImpl(this);
        }
        return menuIngredientDao;
      }
    }
  }

  /**
   * Lazily builds one MenuIngredientGroupDaoImpl and returns it on every call of getStaffDao.
   */
  @Override
  public MenuIngredientGroupDao getStaffDao() {
    if (menuIngredientGroupDao != null) {
      return menuIngredientGroupDao;
    } else {
      synchronized(this) {
        if(menuIngredientGroupDao == null) {
          menuIngredientGroupDao = new MenuIngredientGroupDaoImpl(this);
        }
        return menuIngredientGroupDao;
      }
    }
  }

  /**
   * Lazily builds one MenuItemDaoImpl and returns it on every call of getPaymentDao.
   */
  @Override
  public MenuItemDao getPaymentDao() {
    if (menuItemDao != null) {
      return menuItemDao;
    } else {
      synchronized(this) {
        if(menuItemDao == null) {
          menuItemDao = new MenuItemDaoImpl(this);
        }
        return menuItemDao;
      }
    }
  }

  /**
   * Lazily builds one MenuOptionDaoImpl and returns it on every call of getShiftDao.
   */
  @Override
  public MenuOptionDao getShiftDao() {
    if (menuOptionDao != null) {
      return menuOptionDao;
    } else {
      synchronized(this) {
        if(menuOptionDao == null) {
          menuOptionDao = new MenuOptionDaoImpl(this);
        }
        return menuOptionDao;
      }
    }
  }

  /**
   * Lazily builds one MenuOptionGroupDaoImpl, typed as MenuItemOptionGroupDao, and returns it on
   * every call of getReceiptDao.
   */
  @Override
  public MenuItemOptionGroupDao getReceiptDao() {
    if (menuItemOptionGroupDao != null) {
      return menuItemOptionGroupDao;
    } else {
      synchronized(this) {
        if(menuItemOptionGroupDao == null) {
          menuItemOptionGroupDao = new MenuOptionGroupDaoImpl(this);
        }
        return menuItemOptionGroupDao;
      }
    }
  }

  /**
   * Lazily builds one MenuDaoImpl and returns it on every call of getSyncDao.
   */
  @Override
  public MenuDao getSyncDao() {
    if (menuDao != null) {
      return menuDao;
    } else {
      synchronized(this) {
        if(menuDao == null) {
          menuDao = new MenuDaoImpl(this);
        }
        return menuDao;
      }
    }
  }

  /**
   * Lazily builds one BillOrderDaoImpl, typed as BillDao2, and returns it on every call of
   * getBillDao2.
   */
  @Override
  public BillDao2 getBillDao2() {
    if (billDao2 != null) {
      return billDao2;
    } else {
      synchronized(this) {
        if(billDao2 == null) {
          billDao2 = new BillOrderDaoImpl(this);
        }
        return billDao2;
      }
    }
  }

  /**
   * Lazily builds one OrderIngredientDaoImpl and returns it on every call of getDiscountDao.
   */
  @Override
  public OrderIngredientDao getDiscountDao() {
    if (orderIngredientDao != null) {
      return orderIngredientDao;
    } else {
      synchronized(this) {
        if(orderIngredientDao == null) {
          orderIngredientDao = new OrderIngredientDaoImpl(this);
        }
        return orderIngredientDao;
      }
    }
  }

  /**
   * Lazily builds one OrderOptionDaoImpl and returns it on every call of getCategoryDao.
   */
  @Override
  public OrderOptionDao getCategoryDao() {
    if (orderOptionDao != null) {
      return orderOptionDao;
    } else {
      synchronized(this) {
        if(orderOptionDao == null) {
          orderOptionDao = new OrderOptionDaoImpl(this);
        }
        return orderOptionDao;
      }
    }
  }

  /**
   * Lazily builds one OrderSelectedDaoImpl and returns it on every call of getTaxDao.
   */
  @Override
  public OrderSelectedDao getTaxDao() {
    if (orderSelectedDao != null) {
      return orderSelectedDao;
    } else {
      synchronized(this) {
        if(orderSelectedDao == null) {
          orderSelectedDao = new OrderSelectedDaoImpl(this);
        }
        return orderSelectedDao;
      }
    }
  }

  /**
   * Lazily builds one OrderItemDaoImpl and returns it on every call of getPrinterDao.
   */
  @Override
  public OrderItemDao getPrinterDao() {
    if (orderItemDao != null) {
      return orderItemDao;
    } else {
      synchronized(this) {
        if(orderItemDao == null) {
          orderItemDao = new OrderItemDaoImpl(this);
        }
        return orderItemDao;
      }
    }
  }

  /**
   * Lazily builds one ActivityLogDaoImpl and returns it on every call of getLogDao.
   */
  @Override
  public ActivityLogDao getLogDao() {
    if (logDao != null) {
      return logDao;
    } else {
      synchronized(this) {
        if(logDao == null) {
          logDao = new ActivityLogDaoImpl(this);
        }
        return logDao;
      }
    }
  }

  /**
   * Lazily builds one PackageDaoImpl and returns it on every call of getOfflineDao.
   */
  @Override
  public PackageDao getOfflineDao() {
    if (packageDao != null) {
      return packageDao;
    } else {
      synchronized(this) {
        if(packageDao == null) {
          packageDao = new PackageDaoImpl(this);
        }
        return packageDao;
      }
    }
  }

  /**
   * Lazily builds one SubPackageDaoImpl and returns it on every call of getPendingDao.
   */
  @Override
  public SubPackageDao getPendingDao() {
    if (subPackageDao != null) {
      return subPackageDao;
    } else {
      synchronized(this) {
        if(subPackageDao == null) {
          subPackageDao = new SubPackageDaoImpl(this);
        }
        return subPackageDao;
      }
    }
  }

  /**
   * Lazily builds one ZoneDaoImpl and returns it on every call of getReportDao.
   */
  @Override
  public ZoneDao getReportDao() {
    if (zoneDao != null) {
      return zoneDao;
    } else {
      synchronized(this) {
        if(zoneDao == null) {
          zoneDao = new ZoneDaoImpl(this);
        }
        return zoneDao;
      }
    }
  }

  /**
   * Lazily builds one ZoneDaoImpl2, typed as ItemDao, and returns it on every call of getAuditDao.
   * This is the last of the 22 DAO getters, one for each DAO field above.
   */
  @Override
  public ItemDao getAuditDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new ZoneDaoImpl2(this);
        }
        return itemDao;
      }
    }
  }

  /**
   * Builds the tracker that tells observers when tables change. Only names given here can be
   * observed, so a table added to createAllTables but left out of this call could not be watched.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Empty because none of the tables is an FTS table with shadow content tables to map back to.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no database views, so no view name has to be mapped onto
    // the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 25 names match the tables in createAllTables, dropAllTables and clearAllTables one for
    // one.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "zone","zone_table","bill","bill_order","menu_group","menu_item","order_selected","package","sub_package","menu_package","bill_package","menu_option","menu_option_group","menu_ingredient","menu_ingredient_group","menu_ingredient_group_to_menu_ingredient","menu_option_group_to_menu_option","menu_to_menu_option_group","order_selected_option","order_selected_ingredient","order_option","order_ingredient","child_table","menu_group_active_time","activity_log");
  }

  /**
   * Builds the SQLite helper for the file named in the configuration. Its RoomOpenHelper callback
   * creates, validates and configures the schema. The helper does not open the file until a
   * database is first requested from it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
    // The delegate carries schema version 40. The two strings passed after the delegate are the
    // identity hash, the same value createAllTables writes into room_master_table and compared on
    // later opens, and a second hash accepted as an alternative match.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
      // Runs for a new file and again after dropAllTables. IF NOT EXISTS makes each statement a
      // no-op for a table that is already there. Every parent table is created before the tables
      // that reference it, and each indexed foreign-key column gets its index right after its
      // table.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid. zone_table rows
        // point at it through zone_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE means deleting zone 5 also deletes every zone_table row whose zone_id
        // is 5, but only while foreign keys are enabled, which onOpen does. Because of ON UPDATE
        // NO ACTION, changing zone 5's id while tables still reference it fails instead of
        // rewriting zone_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zone_table` (`id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `min_guest` INTEGER NOT NULL, `max_guest` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`zone_id`) REFERENCES `zone`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column so a cascade from zone, or a lookup of one zone's tables, does
        // not scan the whole of zone_table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_zone_table_zone_id` ON `zone_table` (`zone_id`)");
        // The text primary key means callers supply the id. tableId is a plain integer with no
        // foreign key, so deleting a zone_table row leaves bills that name it in place. packageId,
        // endTime, zoneUUID and tableSessionId are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill` (`id` TEXT NOT NULL, `tableId` INTEGER NOT NULL, `packageId` INTEGER, `guestAmount` INTEGER NOT NULL, `orderTime` INTEGER NOT NULL, `endTime` INTEGER, `tableName` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isPrintInvoice` INTEGER NOT NULL, `zoneUUID` TEXT, `tableSessionId` TEXT, PRIMARY KEY(`id`))");
        // Each order line belongs to one bill through bill_id and is itself the parent of
        // order_option and order_ingredient rows. Deleting bill 'B1' removes its bill_order rows
        // and, through them, all of their options and ingredients in one chain of cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_order` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `menuId` INTEGER NOT NULL, `bill_id` TEXT NOT NULL, `name` TEXT NOT NULL, `nameSecond` TEXT, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `isServe` INTEGER NOT NULL, `isVariablePrice` INTEGER NOT NULL, `description` TEXT, `priceNonOption` REAL NOT NULL, `isCancel` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `isSetVariablePrice` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`bill_id`) REFERENCES `bill`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Speeds both the bill cascade and fetching one bill's order lines by bill_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_order_bill_id` ON `bill_order` (`bill_id`)");
        // Parent of menu_item and menu_group_active_time, so deleting a group cascades into both
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // menu_group_id is enforced and cascades. menu_ingredient_group_id is nullable and
        // declares no foreign key, so it is a stored number that nothing checks against
        // menu_ingredient_group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `menu_group_id` INTEGER NOT NULL, `menu_ingredient_group_id` INTEGER, `name` TEXT NOT NULL, `nameSecond` TEXT, `image` TEXT NOT NULL, `price` REAL NOT NULL, `isNonVat` INTEGER NOT NULL, `isOutOfStock` INTEGER NOT NULL, `isVariablePrice` INTEGER NOT NULL, `description` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`menu_group_id`) REFERENCES `menu_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes menu_group_id so the cascade from menu_group and per-group item lookups use the
        // index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_item_menu_group_id` ON `menu_item` (`menu_group_id`)");
        // Declares no foreign keys: billId, tableId and menuId are stored values only, so deleting
        // a bill or menu item leaves these rows untouched. This table is the parent of
        // order_selected_option and order_selected_ingredient.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_selected` (`id` TEXT NOT NULL, `menuId` INTEGER NOT NULL, `tableId` INTEGER NOT NULL, `menuGroupId` INTEGER NOT NULL, `menuGroupName` TEXT NOT NULL, `billId` TEXT NOT NULL, `name` TEXT NOT NULL, `nameSecond` TEXT, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `priceNonOption` REAL NOT NULL, `isVariablePrice` INTEGER NOT NULL, `description` TEXT, `isSetVariablePrice` INTEGER NOT NULL, `imageKey` TEXT NOT NULL, `isNonVat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Parent of both sub_package and menu_package, so deleting package 2 clears every
        // sub-package and menu link that names package 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package` (`id` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each sub-package carries its own name and REAL price and goes with its package on
        // delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_package` (`id` INTEGER NOT NULL, `package_id` INTEGER NOT NULL, `subPackageName` TEXT NOT NULL, `subPackagePrice` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`package_id`) REFERENCES `package`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes package_id for the cascade from package and for listing one package's
        // sub-packages.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sub_package_package_id` ON `sub_package` (`package_id`)");
        // AUTOINCREMENT means ids are never reused: SQLite tracks the highest one in its
        // sqlite_sequence table. If the highest id ever issued was 12, the next insert gets 13
        // even after rows 10 to 12 are deleted. menuId has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` INTEGER NOT NULL, `menuId` INTEGER NOT NULL, FOREIGN KEY(`package_id`) REFERENCES `package`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_package_package_id` ON `menu_package` (`package_id`)");
        // Cascades from bill like bill_order does. subPackageId has no foreign key to sub_package,
        // so removing a sub-package does not touch bills that used it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subPackageId` INTEGER NOT NULL, `bill_id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`bill_id`) REFERENCES `bill`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes bill_id for the cascade from bill and for per-bill lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_package_bill_id` ON `bill_package` (`bill_id`)");
        // price may be null here, unlike the NOT NULL price of menu_item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_option` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` REAL, `is_sold_out` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // max_choice is the only nullable column. type, is_multi_select and is_require are
        // required INTEGER values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_option_group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `is_multi_select` INTEGER NOT NULL, `is_require` INTEGER NOT NULL, `max_choice` INTEGER, PRIMARY KEY(`id`))");
        // Parent side of the ingredient junction table. Deleting an ingredient removes its links
        // to every group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_ingredient` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Parent side of the ingredient junction table. Deleting a group removes its links to
        // every ingredient.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_ingredient_group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // In this junction table, the composite primary key allows ingredient 7 in groups 3 and 4
        // but rejects a second (3, 7) row. sequence holds the position within the group, and
        // deleting either side removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_ingredient_group_to_menu_ingredient` (`menu_ingredient_group_id` INTEGER NOT NULL, `menu_ingredient_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`menu_ingredient_group_id`, `menu_ingredient_id`), FOREIGN KEY(`menu_ingredient_group_id`) REFERENCES `menu_ingredient_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`menu_ingredient_id`) REFERENCES `menu_ingredient`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Links option groups to options with the same composite-key rule. For example, option 9
        // can sit in several groups but only once per group, and sequence gives its position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_option_group_to_menu_option` (`menu_option_group_id` INTEGER NOT NULL, `menu_option_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`menu_option_group_id`, `menu_option_id`), FOREIGN KEY(`menu_option_group_id`) REFERENCES `menu_option_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`menu_option_id`) REFERENCES `menu_option`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Links menu items to option groups. Because menu_id references menu_item, deleting a menu
        // group cascades through its items and then into this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_to_menu_option_group` (`menu_id` INTEGER NOT NULL, `menu_option_group_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`menu_id`, `menu_option_group_id`), FOREIGN KEY(`menu_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`menu_option_group_id`) REFERENCES `menu_option_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Options chosen for an order_selected row. Their names and prices are copied into this
        // row, and the rows go when their order_selected parent is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_selected_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `optionId` INTEGER NOT NULL, `optionGroupId` INTEGER NOT NULL, `orderSelectedId` TEXT NOT NULL, `optionName` TEXT NOT NULL, `optionGroupName` TEXT NOT NULL, `price` REAL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`orderSelectedId`) REFERENCES `order_selected`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes orderSelectedId for the cascade and for loading one selection's options.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_selected_option_orderSelectedId` ON `order_selected_option` (`orderSelectedId`)");
        // Ingredients chosen for an order_selected row, with the ingredient name copied in. The
        // rows go with their parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_selected_ingredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ingredientId` INTEGER NOT NULL, `orderSelectedId` TEXT NOT NULL, `ingredientName` TEXT NOT NULL, FOREIGN KEY(`orderSelectedId`) REFERENCES `order_selected`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes orderSelectedId for the cascade and for loading one selection's ingredients.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_selected_ingredient_orderSelectedId` ON `order_selected_ingredient` (`orderSelectedId`)");
        // Has the same columns as order_selected_option, but hangs off bill_order through
        // orderRefId, so its rows are removed with their order line and, in turn, with that line's
        // bill.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `optionId` INTEGER NOT NULL, `optionGroupId` INTEGER NOT NULL, `orderRefId` TEXT NOT NULL, `optionName` TEXT NOT NULL, `optionGroupName` TEXT NOT NULL, `price` REAL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`orderRefId`) REFERENCES `bill_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes orderRefId so the cascade from bill_order finds the option rows without a full
        // scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_option_orderRefId` ON `order_option` (`orderRefId`)");
        // Ingredient rows for a bill_order line, removed with that line through orderRefId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_ingredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ingredientId` INTEGER NOT NULL, `orderRefId` TEXT NOT NULL, `ingredientName` TEXT NOT NULL, FOREIGN KEY(`orderRefId`) REFERENCES `bill_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes orderRefId so the cascade from bill_order finds the ingredient rows without a
        // full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_ingredient_orderRefId` ON `order_ingredient` (`orderRefId`)");
        // id is this row's own INTEGER primary key, not autoincremented. Each row names the bill
        // it belongs to and is deleted with that bill.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_table` (`id` INTEGER NOT NULL, `billId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`billId`) REFERENCES `bill`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes billId for the cascade from bill and for finding the rows of one bill.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_child_table_billId` ON `child_table` (`billId`)");
        // dayId is required, while openTime and closeTime are nullable text. Rows are removed with
        // their menu group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_group_active_time` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menu_group_id` INTEGER NOT NULL, `dayId` TEXT NOT NULL, `openTime` TEXT, `closeTime` TEXT, FOREIGN KEY(`menu_group_id`) REFERENCES `menu_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes menu_group_id for the cascade and for loading one group's times.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_group_active_time_menu_group_id` ON `menu_group_active_time` (`menu_group_id`)");
        // Stands alone with no foreign keys. Its AUTOINCREMENT ids keep growing across
        // clearAllTables, because DELETE does not reset sqlite_sequence: after clearing a log
        // whose last id was 500, the next row gets 501.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT NOT NULL, `category` TEXT NOT NULL, `activity_value` TEXT, `params` TEXT, `network_state` TEXT NOT NULL, `mqtt_connection_state` TEXT NOT NULL, `create_at` INTEGER NOT NULL)");
        // Room's bookkeeping table. It appears in none of the tracker, drop or clear lists, so it
        // survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the table's single fixed-id row. OR REPLACE overwrites the
        // earlier value when this runs again after dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '377194e8dce89d26c10fd3cc70bea4a3')");
      }

      // Takes the destructive path: it drops the 25 schema tables, and createAllTables then builds
      // them again empty. room_master_table is left in place and its row is rewritten on
      // re-creation.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on files that lack some of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `zone`");
        _db.execSQL("DROP TABLE IF EXISTS `zone_table`");
        _db.execSQL("DROP TABLE IF EXISTS `bill`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_order`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_group`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_item`");
        _db.execSQL("DROP TABLE IF EXISTS `order_selected`");
        _db.execSQL("DROP TABLE IF EXISTS `package`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_package`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_package`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_package`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_option`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_option_group`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_ingredient`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_ingredient_group`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_ingredient_group_to_menu_ingredient`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_option_group_to_menu_option`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_to_menu_option_group`");
        _db.execSQL("DROP TABLE IF EXISTS `order_selected_option`");
        _db.execSQL("DROP TABLE IF EXISTS `order_selected_ingredient`");
        _db.execSQL("DROP TABLE IF EXISTS `order_option`");
        _db.execSQL("DROP TABLE IF EXISTS `order_ingredient`");
        _db.execSQL("DROP TABLE IF EXISTS `child_table`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_group_active_time`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_log`");
        // mCallbacks holds the RoomDatabase callbacks added on the builder and may be null when
        // none were. Each callback hears about the destructive migration only after every table is
        // gone.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once a new file's tables exist, so registered callbacks see the full schema.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Callbacks are called in the order they were added, using an index loop over the list.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, for new and existing files, before any DAO query reaches the
      // connection.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Keeps the open connection in the RoomDatabase field that the rest of Room uses for
        // queries and transactions.
        RoomDatabaseStorage_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        RoomDatabaseStorage_Impl.this.internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see enforcement and tracking already in place.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      // Runs after migrations have been applied and before the schema is validated.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers. None of the tables here is an FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected shape of every table and compares it with what TableInfo.read finds
      // in the file. The first mismatch returns a failed result naming the table, its entity and
      // both shapes, which the open helper treats as an error. Because checks stop at the first
      // mismatch, a broken later table shows up only once every earlier one matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Column arguments are the name, declared type, not-null flag, position in the primary key
        // (0 when not part of it) and default value. Here id is position 1, every other column is
        // 0, and every default is null because no CREATE statement declares one.
        final HashMap<String, TableInfo.Column> _columnsZone = new HashMap<String, TableInfo.Column>(4);
        _columnsZone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsZone.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsZone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsZone.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        // Empty sets still count in the comparison, so a foreign key found in the file but not
        // listed here fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZone = new TableInfo("zone", _columnsZone, _foreignKeysZone, _indicesZone);
        final TableInfo _existingZone = TableInfo.read(_db, "zone");
        // Equality looks at the columns by name, not by the order they were put in the map.
        // Changing a column's type, nullability or key position in createAllTables without the
        // same change here makes this branch return a failure.
        if (!_infoZone.equals(_existingZone)) {
          return new RoomOpenHelper.ValidationResult(false, "zone(me.melderix.foodstory.staff.core.db.model.table.ZoneEntity).\n"
                  + " Expected:\n" + _infoZone + "\n"
                  + " Found:\n" + _existingZone);
        }
        // Expects six columns for zone_table, all NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsZoneTable = new HashMap<String, TableInfo.Column>(6);
        _columnsZoneTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsZoneTable.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
        _columnsZoneTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsZoneTable.put("min_guest", new TableInfo.Column("min_guest", "INTEGER", true, 0, null, 1));
        _columnsZoneTable.put("max_guest", new TableInfo.Column("max_guest", "INTEGER", true, 0, null, 1));
        _columnsZoneTable.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneTable = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign-key arguments are the parent table, the on-delete action, the on-update action,
        // the child columns and the parent columns. They match the clause in createAllTables word
        // for word.
        _foreignKeysZoneTable.add(new TableInfo.ForeignKey("zone", "CASCADE", "NO ACTION", Arrays.asList("zone_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZoneTable = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag (false here), the columns and their sort
        // orders. The index must exist in the file under exactly this name.
        _indicesZoneTable.add(new TableInfo.Index("index_zone_table_zone_id", false, Arrays.asList("zone_id"), Arrays.asList("ASC")));
        final TableInfo _infoZoneTable = new TableInfo("zone_table", _columnsZoneTable, _foreignKeysZoneTable, _indicesZoneTable);
        final TableInfo _existingZoneTable = TableInfo.read(_db, "zone_table");
        if (!_infoZoneTable.equals(_existingZoneTable)) {
          return new RoomOpenHelper.ValidationResult(false, "zone_table(me.melderix.foodstory.staff.core.db.model.table.TableEntity).\n"
                  + " Expected:\n" + _infoZoneTable + "\n"
                  + " Found:\n" + _existingZoneTable);
        }
        // The four columns flagged false are exactly those without NOT NULL in the CREATE
        // statement: packageId, endTime, zoneUUID and tableSessionId.
        final HashMap<String, TableInfo.Column> _columnsBill = new HashMap<String, TableInfo.Column>(12);
        _columnsBill.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBill.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("packageId", new TableInfo.Column("packageId", "INTEGER", false, 0, null, 1));
        _columnsBill.put("guestAmount", new TableInfo.Column("guestAmount", "INTEGER", true, 0, null, 1));
        _columnsBill.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", true, 0, null, 1));
        _columnsBill.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
        _columnsBill.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 0, null, 1));
        _columnsBill.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, 1));
        _columnsBill.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsBill.put("isPrintInvoice", new TableInfo.Column("isPrintInvoice", "INTEGER", true, 0, null, 1));
        _columnsBill.put("zoneUUID", new TableInfo.Column("zoneUUID", "TEXT", false, 0, null, 1));
        _columnsBill.put("tableSessionId", new TableInfo.Column("tableSessionId", "TEXT", false, 0, null, 1));
        // bill declares no foreign keys or indexes of its own. The indexes that point at it belong
        // to its child tables and are checked there.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBill = new TableInfo("bill", _columnsBill, _foreignKeysBill, _indicesBill);
        final TableInfo _existingBill = TableInfo.read(_db, "bill");
        if (!_infoBill.equals(_existingBill)) {
          return new RoomOpenHelper.ValidationResult(false, "bill(me.melderix.foodstory.staff.core.db.model.bill.BillEntity).\n"
                  + " Expected:\n" + _infoBill + "\n"
                  + " Found:\n" + _existingBill);
        }
        // The map capacity of 17 matches the column count. It only sizes the map and plays no part
        // in the comparison.
        final HashMap<String, TableInfo.Column> _columnsBillOrder = new HashMap<String, TableInfo.Column>(17);
        _columnsBillOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBillOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsBillOrder.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("bill_id", new TableInfo.Column("bill_id", "TEXT", true, 0, null, 1));
        _columnsBillOrder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBillOrder.put("nameSecond", new TableInfo.Column("nameSecond", "TEXT", false, 0, null, 1));
        _columnsBillOrder.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsBillOrder.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("isServe", new TableInfo.Column("isServe", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("isVariablePrice", new TableInfo.Column("isVariablePrice", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsBillOrder.put("priceNonOption", new TableInfo.Column("priceNonOption", "REAL", true, 0, null, 1));
        _columnsBillOrder.put("isCancel", new TableInfo.Column("isCancel", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("isSetVariablePrice", new TableInfo.Column("isSetVariablePrice", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsBillOrder.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillOrder = new HashSet<TableInfo.ForeignKey>(1);
        // Must read CASCADE for delete and NO ACTION for update, or the bill_order check fails
        // even though the columns match.
        _foreignKeysBillOrder.add(new TableInfo.ForeignKey("bill", "CASCADE", "NO ACTION", Arrays.asList("bill_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBillOrder = new HashSet<TableInfo.Index>(1);
        _indicesBillOrder.add(new TableInfo.Index("index_bill_order_bill_id", false, Arrays.asList("bill_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillOrder = new TableInfo("bill_order", _columnsBillOrder, _foreignKeysBillOrder, _indicesBillOrder);
        final TableInfo _existingBillOrder = TableInfo.read(_db, "bill_order");
        if (!_infoBillOrder.equals(_existingBillOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_order(me.melderix.foodstory.staff.core.db.model.bill.OrderItemEntity).\n"
                  + " Expected:\n" + _infoBillOrder + "\n"
                  + " Found:\n" + _existingBillOrder);
        }
        // Three required columns with id as the key. No foreign keys or indexes are expected.
        final HashMap<String, TableInfo.Column> _columnsMenuGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMenuGroup.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuGroup = new TableInfo("menu_group", _columnsMenuGroup, _foreignKeysMenuGroup, _indicesMenuGroup);
        final TableInfo _existingMenuGroup = TableInfo.read(_db, "menu_group");
        if (!_infoMenuGroup.equals(_existingMenuGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_group(me.melderix.foodstory.staff.core.db.model.menu.MenuGroupEntity).\n"
                  + " Expected:\n" + _infoMenuGroup + "\n"
                  + " Found:\n" + _existingMenuGroup);
        }
        // menu_ingredient_group_id is expected to be nullable and, having no foreign key, appears
        // in no ForeignKey entry below.
        final HashMap<String, TableInfo.Column> _columnsMenuItem = new HashMap<String, TableInfo.Column>(13);
        _columnsMenuItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsMenuItem.put("menu_group_id", new TableInfo.Column("menu_group_id", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("menu_ingredient_group_id", new TableInfo.Column("menu_ingredient_group_id", "INTEGER", false, 0, null, 1));
        _columnsMenuItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMenuItem.put("nameSecond", new TableInfo.Column("nameSecond", "TEXT", false, 0, null, 1));
        _columnsMenuItem.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsMenuItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsMenuItem.put("isNonVat", new TableInfo.Column("isNonVat", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("isOutOfStock", new TableInfo.Column("isOutOfStock", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("isVariablePrice", new TableInfo.Column("isVariablePrice", "INTEGER", true, 0, null, 1));
        _columnsMenuItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsMenuItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMenuItem.add(new TableInfo.ForeignKey("menu_group", "CASCADE", "NO ACTION", Arrays.asList("menu_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuItem = new HashSet<TableInfo.Index>(1);
        _indicesMenuItem.add(new TableInfo.Index("index_menu_item_menu_group_id", false, Arrays.asList("menu_group_id"), Arrays.asList("ASC")));
        final TableInfo _infoMenuItem = new TableInfo("menu_item", _columnsMenuItem, _foreignKeysMenuItem, _indicesMenuItem);
        final TableInfo _existingMenuItem = TableInfo.read(_db, "menu_item");
        if (!_infoMenuItem.equals(_existingMenuItem)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_item(me.melderix.foodstory.staff.core.db.model.menu.MenuItemEntity).\n"
                  + " Expected:\n" + _infoMenuItem + "\n"
                  + " Found:\n" + _existingMenuItem);
        }
        // Expects no foreign keys or indexes, matching the CREATE statement for order_selected.
        final HashMap<String, TableInfo.Column> _columnsOrderSelected = new HashMap<String, TableInfo.Column>(16);
        _columnsOrderSelected.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOrderSelected.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, 1));
        _columnsOrderSelected.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 0, null, 1));
        _columnsOrderSelected.put("menuGroupId", new TableInfo.Column("menuGroupId", "INTEGER", true, 0, null, 1));
        _columnsOrderSelected.put("menuGroupName", new TableInfo.Column("menuGroupName", "TEXT", true, 0, null, 1));
        _columnsOrderSelected.put("billId", new TableInfo.Column("billId", "TEXT", true, 0, null, 1));
        _columnsOrderSelected.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOrderSelected.put("nameSecond", new TableInfo.Column("nameSecond", "TEXT", false, 0, null, 1));
        _columnsOrderSelected.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsOrderSelected.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsOrderSelected.put("priceNonOption", new TableInfo.Column("priceNonOption", "REAL", true, 0, null, 1));
        _columnsOrderSelected.put("isVariablePrice", new TableInfo.Column("isVariablePrice", "INTEGER", true, 0, null, 1));
        _columnsOrderSelected.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsOrderSelected.put("isSetVariablePrice", new TableInfo.Column("isSetVariablePrice", "INTEGER", true, 0, null, 1));
        _columnsOrderSelected.put("imageKey", new TableInfo.Column("imageKey", "TEXT", true, 0, null, 1));
        _columnsOrderSelected.put("isNonVat", new TableInfo.Column("isNonVat", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSelected = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderSelected = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderSelected = new TableInfo("order_selected", _columnsOrderSelected, _foreignKeysOrderSelected, _indicesOrderSelected);
        final TableInfo _existingOrderSelected = TableInfo.read(_db, "order_selected");
        if (!_infoOrderSelected.equals(_existingOrderSelected)) {
          return new RoomOpenHelper.ValidationResult(false, "order_selected(me.melderix.foodstory.staff.core.db.model.bill.OrderSelectedEntity).\n"
                  + " Expected:\n" + _infoOrderSelected + "\n"
                  + " Found:\n" + _existingOrderSelected);
        }
        // package is a plain parent table: three required columns and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsPackage = new HashMap<String, TableInfo.Column>(3);
        _columnsPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPackage.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        _columnsPackage.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackage = new TableInfo("package", _columnsPackage, _foreignKeysPackage, _indicesPackage);
        final TableInfo _existingPackage = TableInfo.read(_db, "package");
        if (!_infoPackage.equals(_existingPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "package(me.melderix.foodstory.staff.core.db.model.privilege.PackageEntity).\n"
                  + " Expected:\n" + _infoPackage + "\n"
                  + " Found:\n" + _existingPackage);
        }
        // Expects the cascade from package and the package_id index declared for sub_package.
        final HashMap<String, TableInfo.Column> _columnsSubPackage = new HashMap<String, TableInfo.Column>(4);
        _columnsSubPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubPackage.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 0, null, 1));
        _columnsSubPackage.put("subPackageName", new TableInfo.Column("subPackageName", "TEXT", true, 0, null, 1));
        _columnsSubPackage.put("subPackagePrice", new TableInfo.Column("subPackagePrice", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubPackage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubPackage.add(new TableInfo.ForeignKey("package", "CASCADE", "NO ACTION", Arrays.asList("package_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSubPackage = new HashSet<TableInfo.Index>(1);
        _indicesSubPackage.add(new TableInfo.Index("index_sub_package_package_id", false, Arrays.asList("package_id"), Arrays.asList("ASC")));
        final TableInfo _infoSubPackage = new TableInfo("sub_package", _columnsSubPackage, _foreignKeysSubPackage, _indicesSubPackage);
        final TableInfo _existingSubPackage = TableInfo.read(_db, "sub_package");
        if (!_infoSubPackage.equals(_existingSubPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_package(me.melderix.foodstory.staff.core.db.model.privilege.SubPackageEntity).\n"
                  + " Expected:\n" + _infoSubPackage + "\n"
                  + " Found:\n" + _existingSubPackage);
        }
        // TableInfo does not record AUTOINCREMENT, so id is expected only as an INTEGER key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsMenuPackage = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuPackage.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 0, null, 1));
        _columnsMenuPackage.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuPackage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMenuPackage.add(new TableInfo.ForeignKey("package", "CASCADE", "NO ACTION", Arrays.asList("package_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuPackage = new HashSet<TableInfo.Index>(1);
        _indicesMenuPackage.add(new TableInfo.Index("index_menu_package_package_id", false, Arrays.asList("package_id"), Arrays.asList("ASC")));
        final TableInfo _infoMenuPackage = new TableInfo("menu_package", _columnsMenuPackage, _foreignKeysMenuPackage, _indicesMenuPackage);
        final TableInfo _existingMenuPackage = TableInfo.read(_db, "menu_package");
        if (!_infoMenuPackage.equals(_existingMenuPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_package(me.melderix.foodstory.staff.core.db.model.privilege.MenuPackageEntity).\n"
                  + " Expected:\n" + _infoMenuPackage + "\n"
                  + " Found:\n" + _existingMenuPackage);
        }
        // Expects the bill cascade and bill_id index. subPackageId appears only as a column.
        final HashMap<String, TableInfo.Column> _columnsBillPackage = new HashMap<String, TableInfo.Column>(6);
        _columnsBillPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBillPackage.put("subPackageId", new TableInfo.Column("subPackageId", "INTEGER", true, 0, null, 1));
        _columnsBillPackage.put("bill_id", new TableInfo.Column("bill_id", "TEXT", true, 0, null, 1));
        _columnsBillPackage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBillPackage.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsBillPackage.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillPackage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBillPackage.add(new TableInfo.ForeignKey("bill", "CASCADE", "NO ACTION", Arrays.asList("bill_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBillPackage = new HashSet<TableInfo.Index>(1);
        _indicesBillPackage.add(new TableInfo.Index("index_bill_package_bill_id", false, Arrays.asList("bill_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillPackage = new TableInfo("bill_package", _columnsBillPackage, _foreignKeysBillPackage, _indicesBillPackage);
        final TableInfo _existingBillPackage = TableInfo.read(_db, "bill_package");
        if (!_infoBillPackage.equals(_existingBillPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_package(me.melderix.foodstory.staff.core.db.model.bill.BillPackageEntity).\n"
                  + " Expected:\n" + _infoBillPackage + "\n"
                  + " Found:\n" + _existingBillPackage);
        }
        // price is expected nullable (false), matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMenuOption = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMenuOption.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsMenuOption.put("is_sold_out", new TableInfo.Column("is_sold_out", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuOption = new TableInfo("menu_option", _columnsMenuOption, _foreignKeysMenuOption, _indicesMenuOption);
        final TableInfo _existingMenuOption = TableInfo.read(_db, "menu_option");
        if (!_infoMenuOption.equals(_existingMenuOption)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_option(me.melderix.foodstory.staff.core.db.model.menu.MenuOptionEntity).\n"
                  + " Expected:\n" + _infoMenuOption + "\n"
                  + " Found:\n" + _existingMenuOption);
        }
        // Only max_choice is expected nullable among the six columns.
        final HashMap<String, TableInfo.Column> _columnsMenuOptionGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsMenuOptionGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuOptionGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMenuOptionGroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMenuOptionGroup.put("is_multi_select", new TableInfo.Column("is_multi_select", "INTEGER", true, 0, null, 1));
        _columnsMenuOptionGroup.put("is_require", new TableInfo.Column("is_require", "INTEGER", true, 0, null, 1));
        _columnsMenuOptionGroup.put("max_choice", new TableInfo.Column("max_choice", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuOptionGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuOptionGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuOptionGroup = new TableInfo("menu_option_group", _columnsMenuOptionGroup, _foreignKeysMenuOptionGroup, _indicesMenuOptionGroup);
        final TableInfo _existingMenuOptionGroup = TableInfo.read(_db, "menu_option_group");
        if (!_infoMenuOptionGroup.equals(_existingMenuOptionGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_option_group(me.melderix.foodstory.staff.core.db.model.menu.MenuOptionGroupEntity).\n"
                  + " Expected:\n" + _infoMenuOptionGroup + "\n"
                  + " Found:\n" + _existingMenuOptionGroup);
        }
        // Two required columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsMenuIngredient = new HashMap<String, TableInfo.Column>(2);
        _columnsMenuIngredient.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuIngredient.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuIngredient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuIngredient = new TableInfo("menu_ingredient", _columnsMenuIngredient, _foreignKeysMenuIngredient, _indicesMenuIngredient);
        final TableInfo _existingMenuIngredient = TableInfo.read(_db, "menu_ingredient");
        if (!_infoMenuIngredient.equals(_existingMenuIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_ingredient(me.melderix.foodstory.staff.core.db.model.menu.MenuIngredientEntity).\n"
                  + " Expected:\n" + _infoMenuIngredient + "\n"
                  + " Found:\n" + _existingMenuIngredient);
        }
        // Two required columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsMenuIngredientGroup = new HashMap<String, TableInfo.Column>(2);
        _columnsMenuIngredientGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuIngredientGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuIngredientGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuIngredientGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuIngredientGroup = new TableInfo("menu_ingredient_group", _columnsMenuIngredientGroup, _foreignKeysMenuIngredientGroup, _indicesMenuIngredientGroup);
        final TableInfo _existingMenuIngredientGroup = TableInfo.read(_db, "menu_ingredient_group");
        if (!_infoMenuIngredientGroup.equals(_existingMenuIngredientGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_ingredient_group(me.melderix.foodstory.staff.core.db.model.menu.MenuIngredientGroupEntity).\n"
                  + " Expected:\n" + _infoMenuIngredientGroup + "\n"
                  + " Found:\n" + _existingMenuIngredientGroup);
        }
        // In this composite key, menu_ingredient_group_id is position 1 and menu_ingredient_id is
        // position 2, in the order of the PRIMARY KEY clause. Swapping the order in only one of
        // the two places makes this check fail.
        final HashMap<String, TableInfo.Column> _columnsMenuIngredientGroupToMenuIngredient = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuIngredientGroupToMenuIngredient.put("menu_ingredient_group_id", new TableInfo.Column("menu_ingredient_group_id", "INTEGER", true, 1, null, 1));
        _columnsMenuIngredientGroupToMenuIngredient.put("menu_ingredient_id", new TableInfo.Column("menu_ingredient_id", "INTEGER", true, 2, null, 1));
        _columnsMenuIngredientGroupToMenuIngredient.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        // Two foreign keys are expected, one to each parent, both cascading on delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuIngredientGroupToMenuIngredient = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMenuIngredientGroupToMenuIngredient.add(new TableInfo.ForeignKey("menu_ingredient_group", "CASCADE", "NO ACTION", Arrays.asList("menu_ingredient_group_id"), Arrays.asList("id")));
        _foreignKeysMenuIngredientGroupToMenuIngredient.add(new TableInfo.ForeignKey("menu_ingredient", "CASCADE", "NO ACTION", Arrays.asList("menu_ingredient_id"), Arrays.asList("id")));
        // The composite primary key's automatic index is not a declared index, so no index is
        // expected.
        final HashSet<TableInfo.Index> _indicesMenuIngredientGroupToMenuIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuIngredientGroupToMenuIngredient = new TableInfo("menu_ingredient_group_to_menu_ingredient", _columnsMenuIngredientGroupToMenuIngredient, _foreignKeysMenuIngredientGroupToMenuIngredient, _indicesMenuIngredientGroupToMenuIngredient);
        final TableInfo _existingMenuIngredientGroupToMenuIngredient = TableInfo.read(_db, "menu_ingredient_group_to_menu_ingredient");
        if (!_infoMenuIngredientGroupToMenuIngredient.equals(_existingMenuIngredientGroupToMenuIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_ingredient_group_to_menu_ingredient(me.melderix.foodstory.staff.core.db.model.menu.MenuIngredientGroupToMenuIngredientRef).\n"
                  + " Expected:\n" + _infoMenuIngredientGroupToMenuIngredient + "\n"
                  + " Found:\n" + _existingMenuIngredientGroupToMenuIngredient);
        }
        // Uses the same two-column key layout, with option group at position 1 and option at
        // position 2.
        final HashMap<String, TableInfo.Column> _columnsMenuOptionGroupToMenuOption = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuOptionGroupToMenuOption.put("menu_option_group_id", new TableInfo.Column("menu_option_group_id", "INTEGER", true, 1, null, 1));
        _columnsMenuOptionGroupToMenuOption.put("menu_option_id", new TableInfo.Column("menu_option_id", "INTEGER", true, 2, null, 1));
        _columnsMenuOptionGroupToMenuOption.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuOptionGroupToMenuOption = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMenuOptionGroupToMenuOption.add(new TableInfo.ForeignKey("menu_option_group", "CASCADE", "NO ACTION", Arrays.asList("menu_option_group_id"), Arrays.asList("id")));
        _foreignKeysMenuOptionGroupToMenuOption.add(new TableInfo.ForeignKey("menu_option", "CASCADE", "NO ACTION", Arrays.asList("menu_option_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuOptionGroupToMenuOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuOptionGroupToMenuOption = new TableInfo("menu_option_group_to_menu_option", _columnsMenuOptionGroupToMenuOption, _foreignKeysMenuOptionGroupToMenuOption, _indicesMenuOptionGroupToMenuOption);
        final TableInfo _existingMenuOptionGroupToMenuOption = TableInfo.read(_db, "menu_option_group_to_menu_option");
        if (!_infoMenuOptionGroupToMenuOption.equals(_existingMenuOptionGroupToMenuOption)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_option_group_to_menu_option(me.melderix.foodstory.staff.core.db.model.menu.MenuOptionGroupToMenuOptionRef).\n"
                  + " Expected:\n" + _infoMenuOptionGroupToMenuOption + "\n"
                  + " Found:\n" + _existingMenuOptionGroupToMenuOption);
        }
        // Uses the same key layout, with menu_id at position 1 and menu_option_group_id at
        // position 2. menu_id references menu_item, not a table named menu.
        final HashMap<String, TableInfo.Column> _columnsMenuToMenuOptionGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuToMenuOptionGroup.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 1, null, 1));
        _columnsMenuToMenuOptionGroup.put("menu_option_group_id", new TableInfo.Column("menu_option_group_id", "INTEGER", true, 2, null, 1));
        _columnsMenuToMenuOptionGroup.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuToMenuOptionGroup = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMenuToMenuOptionGroup.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menu_id"), Arrays.asList("id")));
        _foreignKeysMenuToMenuOptionGroup.add(new TableInfo.ForeignKey("menu_option_group", "CASCADE", "NO ACTION", Arrays.asList("menu_option_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuToMenuOptionGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuToMenuOptionGroup = new TableInfo("menu_to_menu_option_group", _columnsMenuToMenuOptionGroup, _foreignKeysMenuToMenuOptionGroup, _indicesMenuToMenuOptionGroup);
        final TableInfo _existingMenuToMenuOptionGroup = TableInfo.read(_db, "menu_to_menu_option_group");
        if (!_infoMenuToMenuOptionGroup.equals(_existingMenuToMenuOptionGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_to_menu_option_group(me.melderix.foodstory.staff.core.db.model.menu.MenuToMenuOptionGroupRef).\n"
                  + " Expected:\n" + _infoMenuToMenuOptionGroup + "\n"
                  + " Found:\n" + _existingMenuToMenuOptionGroup);
        }
        // Only price is expected nullable. The foreign key points at order_selected through
        // orderSelectedId.
        final HashMap<String, TableInfo.Column> _columnsOrderSelectedOption = new HashMap<String, TableInfo.Column>(8);
        _columnsOrderSelectedOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrderSelectedOption.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 0, null, 1));
        _columnsOrderSelectedOption.put("optionGroupId", new TableInfo.Column("optionGroupId", "INTEGER", true, 0, null, 1));
        _columnsOrderSelectedOption.put("orderSelectedId", new TableInfo.Column("orderSelectedId", "TEXT", true, 0, null, 1));
        _columnsOrderSelectedOption.put("optionName", new TableInfo.Column("optionName", "TEXT", true, 0, null, 1));
        _columnsOrderSelectedOption.put("optionGroupName", new TableInfo.Column("optionGroupName", "TEXT", true, 0, null, 1));
        _columnsOrderSelectedOption.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsOrderSelectedOption.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSelectedOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderSelectedOption.add(new TableInfo.ForeignKey("order_selected", "CASCADE", "NO ACTION", Arrays.asList("orderSelectedId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderSelectedOption = new HashSet<TableInfo.Index>(1);
        _indicesOrderSelectedOption.add(new TableInfo.Index("index_order_selected_option_orderSelectedId", false, Arrays.asList("orderSelectedId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderSelectedOption = new TableInfo("order_selected_option", _columnsOrderSelectedOption, _foreignKeysOrderSelectedOption, _indicesOrderSelectedOption);
        final TableInfo _existingOrderSelectedOption = TableInfo.read(_db, "order_selected_option");
        if (!_infoOrderSelectedOption.equals(_existingOrderSelectedOption)) {
          return new RoomOpenHelper.ValidationResult(false, "order_selected_option(me.melderix.foodstory.staff.core.db.model.bill.OrderSelectedOptionEntity).\n"
                  + " Expected:\n" + _infoOrderSelectedOption + "\n"
                  + " Found:\n" + _existingOrderSelectedOption);
        }
        // Four required columns and a cascading foreign key to order_selected.
        final HashMap<String, TableInfo.Column> _columnsOrderSelectedIngredient = new HashMap<String, TableInfo.Column>(4);
        _columnsOrderSelectedIngredient.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrderSelectedIngredient.put("ingredientId", new TableInfo.Column("ingredientId", "INTEGER", true, 0, null, 1));
        _columnsOrderSelectedIngredient.put("orderSelectedId", new TableInfo.Column("orderSelectedId", "TEXT", true, 0, null, 1));
        _columnsOrderSelectedIngredient.put("ingredientName", new TableInfo.Column("ingredientName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSelectedIngredient = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderSelectedIngredient.add(new TableInfo.ForeignKey("order_selected", "CASCADE", "NO ACTION", Arrays.asList("orderSelectedId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderSelectedIngredient = new HashSet<TableInfo.Index>(1);
        _indicesOrderSelectedIngredient.add(new TableInfo.Index("index_order_selected_ingredient_orderSelectedId", false, Arrays.asList("orderSelectedId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderSelectedIngredient = new TableInfo("order_selected_ingredient", _columnsOrderSelectedIngredient, _foreignKeysOrderSelectedIngredient, _indicesOrderSelectedIngredient);
        final TableInfo _existingOrderSelectedIngredient = TableInfo.read(_db, "order_selected_ingredient");
        if (!_infoOrderSelectedIngredient.equals(_existingOrderSelectedIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "order_selected_ingredient(me.melderix.foodstory.staff.core.db.model.bill.OrderSelectedIngredientEntity).\n"
                  + " Expected:\n" + _infoOrderSelectedIngredient + "\n"
                  + " Found:\n" + _existingOrderSelectedIngredient);
        }
        // Same shape as order_selected_option, but the foreign key targets bill_order through
        // orderRefId.
        final HashMap<String, TableInfo.Column> _columnsOrderOption = new HashMap<String, TableInfo.Column>(8);
        _columnsOrderOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrderOption.put("optionId", new TableInfo.Column("optionId", "INTEGER", true, 0, null, 1));
        _columnsOrderOption.put("optionGroupId", new TableInfo.Column("optionGroupId", "INTEGER", true, 0, null, 1));
        _columnsOrderOption.put("orderRefId", new TableInfo.Column("orderRefId", "TEXT", true, 0, null, 1));
        _columnsOrderOption.put("optionName", new TableInfo.Column("optionName", "TEXT", true, 0, null, 1));
        _columnsOrderOption.put("optionGroupName", new TableInfo.Column("optionGroupName", "TEXT", true, 0, null, 1));
        _columnsOrderOption.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsOrderOption.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderOption.add(new TableInfo.ForeignKey("bill_order", "CASCADE", "NO ACTION", Arrays.asList("orderRefId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderOption = new HashSet<TableInfo.Index>(1);
        _indicesOrderOption.add(new TableInfo.Index("index_order_option_orderRefId", false, Arrays.asList("orderRefId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderOption = new TableInfo("order_option", _columnsOrderOption, _foreignKeysOrderOption, _indicesOrderOption);
        final TableInfo _existingOrderOption = TableInfo.read(_db, "order_option");
        if (!_infoOrderOption.equals(_existingOrderOption)) {
          return new RoomOpenHelper.ValidationResult(false, "order_option(me.melderix.foodstory.staff.core.db.model.bill.OrderOptionEntity).\n"
                  + " Expected:\n" + _infoOrderOption + "\n"
                  + " Found:\n" + _existingOrderOption);
        }
        // Four required columns and a cascading foreign key to bill_order.
        final HashMap<String, TableInfo.Column> _columnsOrderIngredient = new HashMap<String, TableInfo.Column>(4);
        _columnsOrderIngredient.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrderIngredient.put("ingredientId", new TableInfo.Column("ingredientId", "INTEGER", true, 0, null, 1));
        _columnsOrderIngredient.put("orderRefId", new TableInfo.Column("orderRefId", "TEXT", true, 0, null, 1));
        _columnsOrderIngredient.put("ingredientName", new TableInfo.Column("ingredientName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderIngredient = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderIngredient.add(new TableInfo.ForeignKey("bill_order", "CASCADE", "NO ACTION", Arrays.asList("orderRefId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderIngredient = new HashSet<TableInfo.Index>(1);
        _indicesOrderIngredient.add(new TableInfo.Index("index_order_ingredient_orderRefId", false, Arrays.asList("orderRefId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderIngredient = new TableInfo("order_ingredient", _columnsOrderIngredient, _foreignKeysOrderIngredient, _indicesOrderIngredient);
        final TableInfo _existingOrderIngredient = TableInfo.read(_db, "order_ingredient");
        if (!_infoOrderIngredient.equals(_existingOrderIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "order_ingredient(me.melderix.foodstory.staff.core.db.model.bill.OrderIngredientEntity).\n"
                  + " Expected:\n" + _infoOrderIngredient + "\n"
                  + " Found:\n" + _existingOrderIngredient);
        }
        // The only foreign key expected is the cascade from bill through billId, with its index.
        final HashMap<String, TableInfo.Column> _columnsChildTable = new HashMap<String, TableInfo.Column>(2);
        _columnsChildTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildTable.put("billId", new TableInfo.Column("billId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChildTable.add(new TableInfo.ForeignKey("bill", "CASCADE", "NO ACTION", Arrays.asList("billId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChildTable = new HashSet<TableInfo.Index>(1);
        _indicesChildTable.add(new TableInfo.Index("index_child_table_billId", false, Arrays.asList("billId"), Arrays.asList("ASC")));
        final TableInfo _infoChildTable = new TableInfo("child_table", _columnsChildTable, _foreignKeysChildTable, _indicesChildTable);
        final TableInfo _existingChildTable = TableInfo.read(_db, "child_table");
        if (!_infoChildTable.equals(_existingChildTable)) {
          return new RoomOpenHelper.ValidationResult(false, "child_table(me.melderix.foodstory.staff.core.db.model.bill.ChildTableEntity).\n"
                  + " Expected:\n" + _infoChildTable + "\n"
                  + " Found:\n" + _existingChildTable);
        }
        // Expects openTime and closeTime nullable, and dayId required.
        final HashMap<String, TableInfo.Column> _columnsMenuGroupActiveTime = new HashMap<String, TableInfo.Column>(5);
        _columnsMenuGroupActiveTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuGroupActiveTime.put("menu_group_id", new TableInfo.Column("menu_group_id", "INTEGER", true, 0, null, 1));
        _columnsMenuGroupActiveTime.put("dayId", new TableInfo.Column("dayId", "TEXT", true, 0, null, 1));
        _columnsMenuGroupActiveTime.put("openTime", new TableInfo.Column("openTime", "TEXT", false, 0, null, 1));
        _columnsMenuGroupActiveTime.put("closeTime", new TableInfo.Column("closeTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuGroupActiveTime = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMenuGroupActiveTime.add(new TableInfo.ForeignKey("menu_group", "CASCADE", "NO ACTION", Arrays.asList("menu_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuGroupActiveTime = new HashSet<TableInfo.Index>(1);
        _indicesMenuGroupActiveTime.add(new TableInfo.Index("index_menu_group_active_time_menu_group_id", false, Arrays.asList("menu_group_id"), Arrays.asList("ASC")));
        final TableInfo _infoMenuGroupActiveTime = new TableInfo("menu_group_active_time", _columnsMenuGroupActiveTime, _foreignKeysMenuGroupActiveTime, _indicesMenuGroupActiveTime);
        final TableInfo _existingMenuGroupActiveTime = TableInfo.read(_db, "menu_group_active_time");
        if (!_infoMenuGroupActiveTime.equals(_existingMenuGroupActiveTime)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_group_active_time(me.melderix.foodstory.staff.core.db.model.menu.MenuGroupActiveTimeEntity).\n"
                  + " Expected:\n" + _infoMenuGroupActiveTime + "\n"
                  + " Found:\n" + _existingMenuGroupActiveTime);
        }
        // Only activity_value and params are expected nullable, and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsActivityLog = new HashMap<String, TableInfo.Column>(8);
        _columnsActivityLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActivityLog.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsActivityLog.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsActivityLog.put("activity_value", new TableInfo.Column("activity_value", "TEXT", false, 0, null, 1));
        _columnsActivityLog.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, 1));
        _columnsActivityLog.put("network_state", new TableInfo.Column("network_state", "TEXT", true, 0, null, 1));
        _columnsActivityLog.put("mqtt_connection_state", new TableInfo.Column("mqtt_connection_state", "TEXT", true, 0, null, 1));
        _columnsActivityLog.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityLog = new TableInfo("activity_log", _columnsActivityLog, _foreignKeysActivityLog, _indicesActivityLog);
        final TableInfo _existingActivityLog = TableInfo.read(_db, "activity_log");
        if (!_infoActivityLog.equals(_existingActivityLog)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_log(me.melderix.foodstory.staff.core.db.model.log.ActivityLogEntity).\n"
                  + " Expected:\n" + _infoActivityLog + "\n"
                  + " Found:\n" + _existingActivityLog);
        }
        // Reached only when all 25 tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "377194e8dce89d26c10fd3cc70bea4a3", "057f7e9f66cbae7295e57437f1ba34d5");
    // A null name gives an in-memory database. The RoomOpenHelper built above is the callback that
    // receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all 25 tables in one transaction. Foreign keys are checked only at commit, so the
   * order of the deletes does not matter.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database also opens the file and runs the create or validation steps if
    // it was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction methods rather than the connection's own, so the
      // invalidation tracker can report the cleared tables when the transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting a parent such as zone still fires its ON DELETE CASCADE at once, so some child
      // tables are already empty before their own DELETE runs.
      _db.execSQL("DELETE FROM `zone`");
      _db.execSQL("DELETE FROM `zone_table`");
      _db.execSQL("DELETE FROM `bill`");
      _db.execSQL("DELETE FROM `bill_order`");
      _db.execSQL("DELETE FROM `menu_group`");
      _db.execSQL("DELETE FROM `menu_item`");
      _db.execSQL("DELETE FROM `order_selected`");
      _db.execSQL("DELETE FROM `package`");
      _db.execSQL("DELETE FROM `sub_package`");
      _db.execSQL("DELETE FROM `menu_package`");
      _db.execSQL("DELETE FROM `bill_package`");
      _db.execSQL("DELETE FROM `menu_option`");
      _db.execSQL("DELETE FROM `menu_option_group`");
      _db.execSQL("DELETE FROM `menu_ingredient`");
      _db.execSQL("DELETE FROM `menu_ingredient_group`");
      _db.execSQL("DELETE FROM `menu_ingredient_group_to_menu_ingredient`");
      _db.execSQL("DELETE FROM `menu_option_group_to_menu_option`");
      _db.execSQL("DELETE FROM `menu_to_menu_option_group`");
      _db.execSQL("DELETE FROM `order_selected_option`");
      _db.execSQL("DELETE FROM `order_selected_ingredient`");
      _db.execSQL("DELETE FROM `order_option`");
      _db.execSQL("DELETE FROM `order_ingredient`");
      _db.execSQL("DELETE FROM `child_table`");
      _db.execSQL("DELETE FROM `menu_group_active_time`");
      _db.execSQL("DELETE FROM `activity_log`");
      // If any DELETE throws, this call is skipped and endTransaction rolls every table back. The
      // exception leaves the method after the finally block.
      super.setTransactionSuccessful();
    } finally {
      // Inside an outer transaction this ends only the nested level, and nothing is committed
      // until the outer one finishes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // inside an outer one. The deletes then commit with that outer transaction, and the file is
      // not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, with one entry for
   * each of the 22 DAO types handed out above. Room checks these lists against the type converters
   * added on the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces, values come from the implementation classes the getters build.
    // For example, ItemDao pairs with ZoneDaoImpl2 because getAuditDao builds that class.
    _typeConvertersMap.put(ItemDao.class, ZoneDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(ZoneDao.class, ZoneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillDao.class, BillDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillDao2.class, BillOrderDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AbstractDao.class, MenuGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuItemDao.class, MenuItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrderSelectedDao.class, OrderSelectedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PackageDao.class, PackageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubPackageDao.class, SubPackageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillPackageDao.class, BillPackageDaoImpl.getRequiredConverters());
    // This entry takes its list from getConverterClasses on MenuOptionGroupDaoImpl, while every
    // other entry calls getRequiredConverters.
    _typeConvertersMap.put(MenuItemOptionGroupDao.class, MenuOptionGroupDaoImpl.getConverterClasses());
    _typeConvertersMap.put(MenuOptionDao.class, MenuOptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuIngredientDao.class, MenuIngredientDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuIngredientGroupDao.class, MenuIngredientGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActivityLogDao.class, ActivityLogDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemDao.class, OrderItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrderOptionDao.class, OrderOptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrderIngredientDao.class, OrderIngredientDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChildTableDao.class, ChildTableDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuGroupActiveTimeDao.class, MenuGroupActiveTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OrderSelectedOptionDao.class, OrderSelectedOptionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Declares no automatic migrations, so moving from an older version depends on migrations added
   * on the builder or on the destructive path through dropAllTables.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Returns an empty set because no automatic migration needs a spec, so the builder need not
   * supply any.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
