package app.di2;

import app.bill2.BillDao;
import app.bill2.BillDao2;
import app.bill2.BillTableDao;
import app.bill2.BuffetTableScreen;
import app.bill2.ChildTableDao;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderItemDao;
import app.bill2.OrderOptionDao;
import app.bill2.OrderSelectedDao;

import hg.ReceiptDao;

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
   * Holds no state, so this single shared instance is what the module builder receives.
   */
  public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

  /**
   * Arity 1: the lambda receives the Module being configured.
   */
  DataModuleDefinition() {
    super(1);
  }

  /**
   * Registers 23 singletons: the database and 22 types built from it. Every block repeats the same
   * steps. To add a type, copy a whole block, and register each class only once, because every key
   * uses a null qualifier.
   */
  public final void configure(Module $this$module) {
    Intrinsics.g($this$module, "$this$module");
    Function2 databaseDefinition = DatabaseFactory.INSTANCE;
    // Keyed by RoomDatabaseStorage with a null qualifier. Every DAO factory looks up exactly this
    // key, so changing the class or adding a qualifier here breaks all of them at once.
    SingleInstanceFactory databaseFactory = new SingleInstanceFactory(
        new BeanDefinition(ScopeRegistry.Companion.a(),
            Reflection.b(RoomDatabaseStorage.class),
            null, databaseDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(databaseFactory);
    // Passes the same factory object that f received, so both calls refer to one instance holder.
    if ($this$module.e()) {
      $this$module.g(databaseFactory);
    }

    new KoinDefinition($this$module, databaseFactory);
    // Registration order is not construction order. Koin builds a singleton on its first lookup,
    // so the DAOs need not follow the database in this list.
    Function2 itemDaoDefinition = DaoFactory15.INSTANCE;
    // The class key and the factory's return type must agree: any lookup of ItemDao runs whatever
    // factory sits under this key.
    SingleInstanceFactory itemDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(ItemDao.class), null, itemDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(itemDaoFactory);
    if ($this$module.e()) {
      $this$module.g(itemDaoFactory);
    }

    new KoinDefinition($this$module, itemDaoFactory);
    Function2 zoneDaoDefinition = DaoFactory16.INSTANCE;
    SingleInstanceFactory zoneDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(ZoneDao.class), null, zoneDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(zoneDaoFactory);
    if ($this$module.e()) {
      $this$module.g(zoneDaoFactory);
    }

    new KoinDefinition($this$module, zoneDaoFactory);
    Function2 billDaoDefinition = DaoFactory17.INSTANCE;
    SingleInstanceFactory billDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(BillDao.class), null, billDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(billDaoFactory);
    if ($this$module.e()) {
      $this$module.g(billDaoFactory);
    }

    new KoinDefinition($this$module, billDaoFactory);
    Function2 billDao2Definition = DaoFactory18.INSTANCE;
    SingleInstanceFactory billDao2Factory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(BillDao2.class), null, billDao2Definition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(billDao2Factory);
    if ($this$module.e()) {
      $this$module.g(billDao2Factory);
    }

    new KoinDefinition($this$module, billDao2Factory);
    Function2 abstractDaoDefinition = DaoFactory19.INSTANCE;
    SingleInstanceFactory abstractDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(AbstractDao.class), null, abstractDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(abstractDaoFactory);
    if ($this$module.e()) {
      $this$module.g(abstractDaoFactory);
    }

    new KoinDefinition($this$module, abstractDaoFactory);
    Function2 menuItemDaoDefinition = DaoFactory20.INSTANCE;
    SingleInstanceFactory menuItemDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuItemDao.class), null, menuItemDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuItemDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuItemDaoFactory);
    }

    new KoinDefinition($this$module, menuItemDaoFactory);
    Function2 orderSelectedDaoDefinition = DaoFactory21.INSTANCE;
    SingleInstanceFactory orderSelectedDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(OrderSelectedDao.class), null, orderSelectedDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(orderSelectedDaoFactory);
    if ($this$module.e()) {
      $this$module.g(orderSelectedDaoFactory);
    }

    new KoinDefinition($this$module, orderSelectedDaoFactory);
    Function2 packageDaoDefinition = DaoFactory22.INSTANCE;
    SingleInstanceFactory packageDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(PackageDao.class), null, packageDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(packageDaoFactory);
    if ($this$module.e()) {
      $this$module.g(packageDaoFactory);
    }

    new KoinDefinition($this$module, packageDaoFactory);
    // Factory numbers do not follow list order, and DaoFactory01 comes after DaoFactory22 here.
    // Pair each class key with its factory by return type, not by number.
    Function2 subPackageDaoDefinition = DaoFactory01.INSTANCE;
    SingleInstanceFactory subPackageDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(SubPackageDao.class), null, subPackageDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(subPackageDaoFactory);
    if ($this$module.e()) {
      $this$module.g(subPackageDaoFactory);
    }

    new KoinDefinition($this$module, subPackageDaoFactory);
    Function2 menuDaoDefinition = DaoFactory02.INSTANCE;
    SingleInstanceFactory menuDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuDao.class), null, menuDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuDaoFactory);
    }

    new KoinDefinition($this$module, menuDaoFactory);
    Function2 billTableDaoDefinition = DaoFactory03.INSTANCE;
    SingleInstanceFactory billTableDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(BillTableDao.class), null, billTableDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(billTableDaoFactory);
    if ($this$module.e()) {
      $this$module.g(billTableDaoFactory);
    }

    new KoinDefinition($this$module, billTableDaoFactory);
    Function2 menuItemOptionGroupDaoDefinition = DaoFactory04.INSTANCE;
    SingleInstanceFactory menuItemOptionGroupDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuItemOptionGroupDao.class), null, menuItemOptionGroupDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuItemOptionGroupDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuItemOptionGroupDaoFactory);
    }

    new KoinDefinition($this$module, menuItemOptionGroupDaoFactory);
    Function2 menuOptionDaoDefinition = DaoFactory05.INSTANCE;
    SingleInstanceFactory menuOptionDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuOptionDao.class), null, menuOptionDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuOptionDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuOptionDaoFactory);
    }

    new KoinDefinition($this$module, menuOptionDaoFactory);
    Function2 menuIngredientDaoDefinition = DaoFactory06.INSTANCE;
    SingleInstanceFactory menuIngredientDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuIngredientDao.class), null, menuIngredientDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuIngredientDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuIngredientDaoFactory);
    }

    new KoinDefinition($this$module, menuIngredientDaoFactory);
    Function2 menuIngredientGroupDaoDefinition = DaoFactory07.INSTANCE;
    SingleInstanceFactory menuIngredientGroupDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuIngredientGroupDao.class), null, menuIngredientGroupDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuIngredientGroupDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuIngredientGroupDaoFactory);
    }

    new KoinDefinition($this$module, menuIngredientGroupDaoFactory);
    // BuffetTableScreen is registered exactly like the DAOs and is also taken from the database
    // accessor.
    Function2 buffetTableScreenDefinition = DaoFactory08.INSTANCE;
    SingleInstanceFactory buffetTableScreenFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(BuffetTableScreen.class), null, buffetTableScreenDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(buffetTableScreenFactory);
    if ($this$module.e()) {
      $this$module.g(buffetTableScreenFactory);
    }

    new KoinDefinition($this$module, buffetTableScreenFactory);
    Function2 orderItemDaoDefinition = DaoFactory09.INSTANCE;
    SingleInstanceFactory orderItemDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(OrderItemDao.class), null, orderItemDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(orderItemDaoFactory);
    if ($this$module.e()) {
      $this$module.g(orderItemDaoFactory);
    }

    new KoinDefinition($this$module, orderItemDaoFactory);
    Function2 orderOptionDaoDefinition = DaoFactory10.INSTANCE;
    SingleInstanceFactory orderOptionDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(OrderOptionDao.class), null, orderOptionDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(orderOptionDaoFactory);
    if ($this$module.e()) {
      $this$module.g(orderOptionDaoFactory);
    }

    new KoinDefinition($this$module, orderOptionDaoFactory);
    Function2 orderIngredientDaoDefinition = DaoFactory11.INSTANCE;
    SingleInstanceFactory orderIngredientDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(OrderIngredientDao.class), null, orderIngredientDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(orderIngredientDaoFactory);
    if ($this$module.e()) {
      $this$module.g(orderIngredientDaoFactory);
    }

    new KoinDefinition($this$module, orderIngredientDaoFactory);
    Function2 childTableDaoDefinition = DaoFactory12.INSTANCE;
    SingleInstanceFactory childTableDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(ChildTableDao.class), null, childTableDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(childTableDaoFactory);
    if ($this$module.e()) {
      $this$module.g(childTableDaoFactory);
    }

    new KoinDefinition($this$module, childTableDaoFactory);
    Function2 menuGroupActiveTimeDaoDefinition = DaoFactory13.INSTANCE;
    SingleInstanceFactory menuGroupActiveTimeDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(MenuGroupActiveTimeDao.class), null, menuGroupActiveTimeDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(menuGroupActiveTimeDaoFactory);
    if ($this$module.e()) {
      $this$module.g(menuGroupActiveTimeDaoFactory);
    }

    new KoinDefinition($this$module, menuGroupActiveTimeDaoFactory);
    // Last registration. ReceiptDao is the only type here imported from package hg, but it is
    // keyed the same way.
    Function2 receiptDaoDefinition = DaoFactory14.INSTANCE;
    SingleInstanceFactory receiptDaoFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.a(), Reflection.b(ReceiptDao.class), null, receiptDaoDefinition, Kind.Singleton, CollectionsKt.j()));
    $this$module.f(receiptDaoFactory);
    if ($this$module.e()) {
      $this$module.g(receiptDaoFactory);
    }

    new KoinDefinition($this$module, receiptDaoFactory);
  }

  /**
   * Function1 entry point used by the module builder. It returns Unit because configuring only
   * changes the module it is given.
   */
  @Override
  public Object invoke(Object module) {
    // An argument that is not a Module fails here with a ClassCastException before any
    // registration happens.
    configure((Module) module);
    return Unit.INSTANCE;
  }
}
