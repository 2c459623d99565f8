/*
 * Koin single-definition body for MenuOptionDao: fetch RoomDatabaseStorage from the scope, wrap it
 * in a StorageAccessor, return getMenuOptionDao().
 */
package app.di2;

import app.menu2.MenuOptionDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory05 extends Lambda<MenuOptionDao>
    implements Function2<Scope, ParametersHolder, MenuOptionDao> {

  public static final DaoFactory05 INSTANCE = new DaoFactory05();

  DaoFactory05() {
    super(2);
  }

  @Override
  public final MenuOptionDao invoke(Scope $this$single, ParametersHolder it) {
    // These Kotlin checks throw on a null scope or parameters holder, before any lookup.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Because Koin keeps singletons, this StorageAccessor is built once, and later requests reuse
    // the returned DAO.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuOptionDao();
  }
}
