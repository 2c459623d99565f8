/*
 * Supplies MenuGroupActiveTimeDao to Koin. It resolves the shared RoomDatabaseStorage, wraps it in
 * a StorageAccessor and returns getMenuGroupActiveTimeDao(). The object keeps no state, so
 * INSTANCE is reused for every call.
 */
package app.di2;

import app.menu2.MenuGroupActiveTimeDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory13 extends Lambda<MenuGroupActiveTimeDao>
    implements Function2<Scope, ParametersHolder, MenuGroupActiveTimeDao> {

  public static final DaoFactory13 INSTANCE = new DaoFactory13();

  DaoFactory13() {
    super(2);
  }

  @Override
  public final MenuGroupActiveTimeDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // As a singleton, this body runs once, and later MenuGroupActiveTimeDao requests get the
    // cached DAO.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuGroupActiveTimeDao();
  }
}
