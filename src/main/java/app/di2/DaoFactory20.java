/*
 * Builds MenuItemDao for Koin from RoomDatabaseStorage looked up in the scope, via a new
 * StorageAccessor and its getMenuItemDao().
 */
package app.di2;

import app.menu2.MenuItemDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory20 extends Lambda<MenuItemDao>
    implements Function2<Scope, ParametersHolder, MenuItemDao> {

  public static final DaoFactory20 INSTANCE = new DaoFactory20();

  DaoFactory20() {
    super(2);
  }

  @Override
  public final MenuItemDao invoke(Scope $this$single, ParametersHolder it) {
    // Null arguments throw here before Koin is asked for the database.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Singleton registration means this runs once, and later MenuItemDao lookups get the same
    // object.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuItemDao();
  }
}
