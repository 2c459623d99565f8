/*
 * Koin definition that yields MenuIngredientGroupDao by asking the scope for RoomDatabaseStorage,
 * wrapping it in a StorageAccessor and calling getMenuIngredientGroupDao(). It holds no state, so
 * the one INSTANCE serves every call.
 */
package app.di2;

import app.menu2.MenuIngredientGroupDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory07 extends Lambda<MenuIngredientGroupDao>
    implements Function2<Scope, ParametersHolder, MenuIngredientGroupDao> {

  public static final DaoFactory07 INSTANCE = new DaoFactory07();

  DaoFactory07() {
    super(2);
  }

  @Override
  public final MenuIngredientGroupDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Registered as a singleton, this runs only on the first request for MenuIngredientGroupDao.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuIngredientGroupDao();
  }
}
