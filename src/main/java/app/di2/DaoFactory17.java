/*
 * Koin definition yielding BillDao. The shared RoomDatabaseStorage is pulled from the scope and
 * wrapped in a StorageAccessor, and getBillDao() supplies the return value.
 */
package app.di2;

import app.bill2.BillDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory17 extends Lambda<BillDao>
    implements Function2<Scope, ParametersHolder, BillDao> {

  public static final DaoFactory17 INSTANCE = new DaoFactory17();

  DaoFactory17() {
    super(2);
  }

  @Override
  public final BillDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The database lookup uses no qualifier or parameters, matching the DatabaseFactory
    // registration. A missing definition makes Koin throw.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getBillDao();
  }
}
