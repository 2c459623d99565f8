/*
 * Koin definition registered for OrderSelectedOptionDao. It fetches RoomDatabaseStorage from the
 * scope, wraps it in a StorageAccessor and returns that accessor's getSettingsDao() result as the
 * OrderSelectedOptionDao.
 */
package app.di2;

import app.bill2.OrderSelectedOptionDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory14 extends Lambda<OrderSelectedOptionDao>
    implements Function2<Scope, ParametersHolder, OrderSelectedOptionDao> {

  public static final DaoFactory14 INSTANCE = new DaoFactory14();

  DaoFactory14() {
    super(2);
  }

  @Override
  public final OrderSelectedOptionDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Koin keeps the first result as the singleton, so this lookup and wrap happen once per
    // container.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getSettingsDao();
  }
}
