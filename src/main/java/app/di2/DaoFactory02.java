/*
 * Koin definition for MenuDao. Each call pulls RoomDatabaseStorage out of the scope, puts a fresh
 * StorageAccessor over it and returns getMenuDao(). It is registered as a singleton, so the call
 * happens once per container.
 */
package app.di2;

import app.menu.db.MenuDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory02 extends Lambda<MenuDao>
    implements Function2<Scope, ParametersHolder, MenuDao> {

  public static final DaoFactory02 INSTANCE = new DaoFactory02();

  DaoFactory02() {
    super(2);
  }

  @Override
  public final MenuDao invoke(Scope $this$single, ParametersHolder it) {
    // Both null checks run before the lookup, so a null scope fails here instead of inside Koin.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuDao();
  }
}
