/*
 * Koin definition that turns the shared RoomDatabaseStorage into a SubPackageDao. It fetches the
 * database from the scope, wraps it in a new StorageAccessor and returns getSubPackageDao().
 * DataModuleDefinition registers INSTANCE as a singleton.
 */
package app.di2;

import app.menu.db.SubPackageDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory01 extends Lambda<SubPackageDao>
    implements Function2<Scope, ParametersHolder, SubPackageDao> {

  public static final DaoFactory01 INSTANCE = new DaoFactory01();

  DaoFactory01() {
    super(2);
  }

  @Override
  public final SubPackageDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Scope.get throws if no RoomDatabaseStorage definition is loaded, so the database definition
    // must be in the same container.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getSubPackageDao();
  }
}
