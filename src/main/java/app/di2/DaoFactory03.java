/*
 * Koin definition typed as BillPackageDao. It resolves RoomDatabaseStorage from the scope, wraps
 * it in a StorageAccessor and returns that accessor's getProductDao() result under the
 * BillPackageDao type.
 */
package app.di2;

import app.bill2.BillPackageDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory03 extends Lambda<BillPackageDao>
    implements Function2<Scope, ParametersHolder, BillPackageDao> {

  public static final DaoFactory03 INSTANCE = new DaoFactory03();

  DaoFactory03() {
    super(2);
  }

  @Override
  public final BillPackageDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // DataModuleDefinition binds this lambda to BillPackageDao as a singleton, so the accessor is
    // built only on the first request.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getProductDao();
  }
}
