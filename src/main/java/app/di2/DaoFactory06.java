/*
 * Resolves the shared RoomDatabaseStorage from a Koin scope and returns the MenuIngredientDao
 * obtained through a new StorageAccessor around it. DataModuleDefinition registers INSTANCE for
 * MenuIngredientDao.
 */
package app.di2;

import app.menu2.MenuIngredientDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory06 extends Lambda<MenuIngredientDao>
    implements Function2<Scope, ParametersHolder, MenuIngredientDao> {

  public static final DaoFactory06 INSTANCE = new DaoFactory06();

  DaoFactory06() {
    super(2);
  }

  @Override
  public final MenuIngredientDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The cast holds because the unqualified RoomDatabaseStorage definition is built by
    // DatabaseFactory. If none is loaded, Scope.get throws.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getMenuIngredientDao();
  }
}
