/*
 * Produces OrderItemDao for Koin. The shared RoomDatabaseStorage is fetched from the scope and
 * wrapped in a fresh StorageAccessor, and getOrderItemDao() supplies the result.
 */
package app.di2;

import app.bill2.OrderItemDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory09 extends Lambda<OrderItemDao>
    implements Function2<Scope, ParametersHolder, OrderItemDao> {

  public static final DaoFactory09 INSTANCE = new DaoFactory09();

  DaoFactory09() {
    super(2);
  }

  @Override
  public final OrderItemDao invoke(Scope $this$single, ParametersHolder it) {
    // Null checks on both Koin arguments fail fast before the database lookup below.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Koin caches the singleton, so this executes once per container.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getOrderItemDao();
  }
}
