/*
 * Koin definition for ItemDao. It takes RoomDatabaseStorage from the scope, wraps it in a new
 * StorageAccessor and returns getItemDao(). DataModuleDefinition registers INSTANCE as a
 * singleton.
 */
package app.di2;

import app.zone2.ItemDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory15 extends Lambda<ItemDao>
    implements Function2<Scope, ParametersHolder, ItemDao> {

  public static final DaoFactory15 INSTANCE = new DaoFactory15();

  DaoFactory15() {
    super(2);
  }

  @Override
  public final ItemDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Scope.get throws if no unqualified RoomDatabaseStorage definition is loaded in the
    // container. Otherwise this runs once and the DAO is reused.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getItemDao();
  }
}
