/*
 * Populates a Koin module with one database definition and twenty-two DAO definitions, each with a
 * null qualifier and an empty secondary-type list. The database comes from DatabaseFactory. Each
 * DAO comes from one DaoFactory lambda that asks the scope for RoomDatabaseStorage only when it
 * runs, so the DAOs depend on the database definition at resolution time, not at registration.
 * configure repeats one pattern per type: build a BeanDefinition, wrap it in a
 * SingleInstanceFactory, index it under its type, queue it for eager creation if the module asks,
 * then wrap it in a KoinDefinition. invoke is the Function1 entry the module builder calls.
 */
package app.di2;

import app.bill2.BillDao;
import app.bill2.BillDao2;
import app.bill2.BillPackageDao;
import database.ActivityLogDao;
import app.bill2.ChildTableDao;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderItemDao;
import app.bill2.OrderOptionDao;
import app.bill2.OrderSelectedDao;

import app.bill2.OrderSelectedOptionDao;

import app.menu2.AbstractDao;
import app.menu2.MenuGroupActiveTimeDao;
import app.menu2.MenuIngredientDao;
import app.menu2.MenuIngredientGroupDao;
import app.menu2.MenuItemDao;
import app.menu2.MenuItemOptionGroupDao;
import app.menu2.MenuOptionDao;

import app.menu.db.MenuDao;
import app.menu.db.PackageDao;
import app.menu.db.SubPackageDao;

import app.zone2.ItemDao;
import app.zone2.ZoneDao;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/** Registers the Room database and each of its DAOs as singletons in the root scope. */
final class DataModuleDefinition extends Lambda implements Function1 {

  /**
   * Stateless, so the single INSTANCE is what DataModule passes to the module builder.
   */
  public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

  /**
   * Arity 1: the lambda takes only the Module being configured.
   */
  DataModuleDefinition() {
    super(1);
  }

  /**
   * Each registration below is independent. The DAO definitions can follow the database one in any
   * order, because none of them resolves anything while being registered.
   */
  public final void configure(Module $this$module) {
    // Rejects a null module before any definition is built.
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    // The database definition, which DatabaseFactory builds from the Android context when first
    // requested.
    Function2 databaseDefinition = DatabaseFactory.INSTANCE;
    // The BeanDefinition arguments are the root scope qualifier, the primary type, a null
    // qualifier, the factory lambda, Kind.Singleton and an empty secondary-type list.
    // SingleInstanceFactory keeps the first created instance and returns it on later gets.
    SingleInstanceFactory databaseFactory = new SingleInstanceFactory(
        new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
            Reflection.getOrCreateKotlinClass(RoomDatabaseStorage.class),
            null, databaseDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    // Records the factory under a key made from the primary type, the null qualifier and the root
    // scope qualifier, so a request for RoomDatabaseStorage with no qualifier lands here. A second
    // definition for the same type would map to that same key.
    $this$module.indexPrimaryType(databaseFactory);
    // Through DataModule the module is built with createdAtStart false, so this branch is skipped
    // and the database is created lazily on the first get.
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(databaseFactory);
    }

    // Wraps module and factory as the DSL's single call would; no bind or option is applied to it
    // here.
    new KoinDefinition($this$module, databaseFactory);
    // ItemDao, built on first request by DaoFactory15 through the accessor's getItemDao(), using
    // the same pattern as the database.
    Function2 itemDaoDefinition = DaoFactory15.INSTANCE;
    // This BeanDefinition differs from the database one only in its primary type and lambda.
    SingleInstanceFactory itemDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemDao.class), null, itemDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(itemDaoFactory);
    // Same createdAtStart check as for the database, skipped when the module comes from
    // DataModule.
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(itemDaoFactory);
    }

    new KoinDefinition($this$module, itemDaoFactory);
    // ZoneDao, created on first request by DaoFactory16 through the accessor's getZoneDao().
    Function2 zoneDaoDefinition = DaoFactory16.INSTANCE;
    SingleInstanceFactory zoneDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ZoneDao.class), null, zoneDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(zoneDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(zoneDaoFactory);
    }

    new KoinDefinition($this$module, zoneDaoFactory);
    // BillDao, created on first request by DaoFactory17 through the accessor's getBillDao().
    Function2 billDaoDefinition = DaoFactory17.INSTANCE;
    SingleInstanceFactory billDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillDao.class), null, billDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(billDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(billDaoFactory);
    }

    new KoinDefinition($this$module, billDaoFactory);
    // BillDao2 comes from DaoFactory18 via getBillDao2(). It is a separate type, so it gets its
    // own index key and its own cached instance alongside BillDao.
    Function2 billDao2Definition = DaoFactory18.INSTANCE;
    SingleInstanceFactory billDao2Factory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillDao2.class), null, billDao2Definition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(billDao2Factory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(billDao2Factory);
    }

    new KoinDefinition($this$module, billDao2Factory);
    // AbstractDao, created on first request by DaoFactory19 through the accessor's
    // getAbstractDao().
    Function2 abstractDaoDefinition = DaoFactory19.INSTANCE;
    SingleInstanceFactory abstractDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AbstractDao.class), null, abstractDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(abstractDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(abstractDaoFactory);
    }

    new KoinDefinition($this$module, abstractDaoFactory);
    // MenuItemDao, created on first request by DaoFactory20 through the accessor's
    // getMenuItemDao().
    Function2 menuItemDaoDefinition = DaoFactory20.INSTANCE;
    SingleInstanceFactory menuItemDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuItemDao.class), null, menuItemDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuItemDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuItemDaoFactory);
    }

    new KoinDefinition($this$module, menuItemDaoFactory);
    // OrderSelectedDao, created on first request by DaoFactory21 through getOrderSelectedDao().
    Function2 orderSelectedDaoDefinition = DaoFactory21.INSTANCE;
    SingleInstanceFactory orderSelectedDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderSelectedDao.class), null, orderSelectedDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(orderSelectedDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(orderSelectedDaoFactory);
    }

    new KoinDefinition($this$module, orderSelectedDaoFactory);
    // PackageDao, created on first request by DaoFactory22 through the accessor's getPackageDao().
    Function2 packageDaoDefinition = DaoFactory22.INSTANCE;
    SingleInstanceFactory packageDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageDao.class), null, packageDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(packageDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(packageDaoFactory);
    }

    new KoinDefinition($this$module, packageDaoFactory);
    // SubPackageDao comes from DaoFactory01 via getSubPackageDao(). Factory numbering does not
    // follow registration order, and order here does not affect lookup, since each entry is keyed
    // by its own type.
    Function2 subPackageDaoDefinition = DaoFactory01.INSTANCE;
    SingleInstanceFactory subPackageDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubPackageDao.class), null, subPackageDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(subPackageDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(subPackageDaoFactory);
    }

    new KoinDefinition($this$module, subPackageDaoFactory);
    // MenuDao, created on first request by DaoFactory02 through the accessor's getMenuDao().
    Function2 menuDaoDefinition = DaoFactory02.INSTANCE;
    SingleInstanceFactory menuDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuDao.class), null, menuDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuDaoFactory);
    }

    new KoinDefinition($this$module, menuDaoFactory);
    // BillPackageDao comes from DaoFactory03, whose lambda returns the accessor's getProductDao()
    // result.
    Function2 billTableDaoDefinition = DaoFactory03.INSTANCE;
    SingleInstanceFactory billTableDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillPackageDao.class), null, billTableDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(billTableDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(billTableDaoFactory);
    }

    new KoinDefinition($this$module, billTableDaoFactory);
    // MenuItemOptionGroupDao, created on first request by DaoFactory04 through
    // getMenuItemOptionGroupDao().
    Function2 menuItemOptionGroupDaoDefinition = DaoFactory04.INSTANCE;
    SingleInstanceFactory menuItemOptionGroupDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuItemOptionGroupDao.class), null, menuItemOptionGroupDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuItemOptionGroupDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuItemOptionGroupDaoFactory);
    }

    new KoinDefinition($this$module, menuItemOptionGroupDaoFactory);
    // MenuOptionDao, created on first request by DaoFactory05 through the accessor's
    // getMenuOptionDao().
    Function2 menuOptionDaoDefinition = DaoFactory05.INSTANCE;
    SingleInstanceFactory menuOptionDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuOptionDao.class), null, menuOptionDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuOptionDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuOptionDaoFactory);
    }

    new KoinDefinition($this$module, menuOptionDaoFactory);
    // MenuIngredientDao, created on first request by DaoFactory06 through getMenuIngredientDao().
    Function2 menuIngredientDaoDefinition = DaoFactory06.INSTANCE;
    SingleInstanceFactory menuIngredientDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuIngredientDao.class), null, menuIngredientDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuIngredientDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuIngredientDaoFactory);
    }

    new KoinDefinition($this$module, menuIngredientDaoFactory);
    // MenuIngredientGroupDao, created on first request by DaoFactory07 through
    // getMenuIngredientGroupDao().
    Function2 menuIngredientGroupDaoDefinition = DaoFactory07.INSTANCE;
    SingleInstanceFactory menuIngredientGroupDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuIngredientGroupDao.class), null, menuIngredientGroupDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuIngredientGroupDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuIngredientGroupDaoFactory);
    }

    new KoinDefinition($this$module, menuIngredientGroupDaoFactory);
    // ActivityLogDao comes from DaoFactory08, whose lambda returns the accessor's
    // getBuffetTableScreen() result. The index key is ActivityLogDao.
    Function2 buffetTableScreenDefinition = DaoFactory08.INSTANCE;
    SingleInstanceFactory buffetTableScreenFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityLogDao.class), null, buffetTableScreenDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(buffetTableScreenFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(buffetTableScreenFactory);
    }

    new KoinDefinition($this$module, buffetTableScreenFactory);
    // OrderItemDao, created on first request by DaoFactory09 through the accessor's
    // getOrderItemDao().
    Function2 orderItemDaoDefinition = DaoFactory09.INSTANCE;
    SingleInstanceFactory orderItemDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderItemDao.class), null, orderItemDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(orderItemDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(orderItemDaoFactory);
    }

    new KoinDefinition($this$module, orderItemDaoFactory);
    // OrderOptionDao, created on first request by DaoFactory10 through getOrderOptionDao().
    Function2 orderOptionDaoDefinition = DaoFactory10.INSTANCE;
    SingleInstanceFactory orderOptionDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderOptionDao.class), null, orderOptionDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(orderOptionDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(orderOptionDaoFactory);
    }

    new KoinDefinition($this$module, orderOptionDaoFactory);
    // OrderIngredientDao, created on first request by DaoFactory11 through
    // getOrderIngredientDao().
    Function2 orderIngredientDaoDefinition = DaoFactory11.INSTANCE;
    SingleInstanceFactory orderIngredientDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderIngredientDao.class), null, orderIngredientDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(orderIngredientDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(orderIngredientDaoFactory);
    }

    new KoinDefinition($this$module, orderIngredientDaoFactory);
    // ChildTableDao, created on first request by DaoFactory12 through the accessor's
    // getChildTableDao().
    Function2 childTableDaoDefinition = DaoFactory12.INSTANCE;
    SingleInstanceFactory childTableDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChildTableDao.class), null, childTableDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(childTableDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(childTableDaoFactory);
    }

    new KoinDefinition($this$module, childTableDaoFactory);
    // MenuGroupActiveTimeDao, created on first request by DaoFactory13 through
    // getMenuGroupActiveTimeDao().
    Function2 menuGroupActiveTimeDaoDefinition = DaoFactory13.INSTANCE;
    SingleInstanceFactory menuGroupActiveTimeDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuGroupActiveTimeDao.class), null, menuGroupActiveTimeDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(menuGroupActiveTimeDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(menuGroupActiveTimeDaoFactory);
    }

    new KoinDefinition($this$module, menuGroupActiveTimeDaoFactory);
    // OrderSelectedOptionDao comes from DaoFactory14, whose lambda returns the accessor's
    // getSettingsDao() result. The index key is OrderSelectedOptionDao.
    Function2 receiptDaoDefinition = DaoFactory14.INSTANCE;
    SingleInstanceFactory receiptDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderSelectedOptionDao.class), null, receiptDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()));
    $this$module.indexPrimaryType(receiptDaoFactory);
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(receiptDaoFactory);
    }

    // This is the last registration. The module now holds twenty-three singleton definitions, none
    // created yet unless createdAtStart was set.
    new KoinDefinition($this$module, receiptDaoFactory);
  }

  /**
   * Function1 bridge: the Koin module builder calls this with the new Module, which is why the
   * cast to Module matches.
   */
  @Override
  public Object invoke(Object module) {
    configure((Module) module);
    // Unit is the Kotlin return value for a lambda with no result.
    return Unit.INSTANCE;
  }
}
