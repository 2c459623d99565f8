/*
 * Koin definition for OrderOptionDao that looks up RoomDatabaseStorage in the scope, wraps it in a
 * StorageAccessor and returns getOrderOptionDao(). INSTANCE is the stateless object
 * DataModuleDefinition registers.
 */
package app.di2;

import app.bill2.OrderOptionDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory10 extends Lambda<OrderOptionDao>
    implements Function2<Scope, ParametersHolder, OrderOptionDao> {

  public static final DaoFactory10 INSTANCE = new DaoFactory10();

  DaoFactory10() {
    super(2);
  }

  @Override
  public final OrderOptionDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Scope.get throws if the RoomDatabaseStorage definition is absent, so this depends on the
    // same module being loaded.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getOrderOptionDao();
  }
}
