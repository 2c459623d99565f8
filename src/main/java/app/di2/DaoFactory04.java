/*
 * Supplies MenuItemOptionGroupDao to Koin by looking up the shared RoomDatabaseStorage, wrapping
 * it in a new StorageAccessor and returning getMenuItemOptionGroupDao(). INSTANCE is the object
 * registered in DataModuleDefinition.
 */
package app.di2;

import app.menu2.MenuItemOptionGroupDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory04 extends Lambda<MenuItemOptionGroupDao>
    implements Function2<Scope, ParametersHolder, MenuItemOptionGroupDao> {

  public static final DaoFactory04 INSTANCE = new DaoFactory04();

  DaoFactory04() {
    // Arity 2 matches the scope and parameters arguments Koin passes to a definition.
    super(2);
  }

  @Override
  public final MenuItemOptionGroupDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup has no qualifier and no parameters, so it finds the RoomDatabaseStorage
    // definition built by DatabaseFactory.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuItemOptionGroupDao();
  }
}
