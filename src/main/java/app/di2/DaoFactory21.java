/*
 * Koin definition that returns OrderSelectedDao. The scope supplies RoomDatabaseStorage, a
 * StorageAccessor is built over it, and getOrderSelectedDao() gives the result.
 * DataModuleDefinition registers INSTANCE.
 */
package app.di2;

import app.bill2.OrderSelectedDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory21 extends Lambda<OrderSelectedDao>
    implements Function2<Scope, ParametersHolder, OrderSelectedDao> {

  public static final DaoFactory21 INSTANCE = new DaoFactory21();

  DaoFactory21() {
    super(2);
  }

  @Override
  public final OrderSelectedDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The unqualified get finds the singleton built by DatabaseFactory. If there is no such
    // definition, Koin throws.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getOrderSelectedDao();
  }
}
