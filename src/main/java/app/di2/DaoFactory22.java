/*
 * Supplies PackageDao to Koin. It resolves the shared RoomDatabaseStorage from the scope, wraps it
 * in a new StorageAccessor and returns getPackageDao().
 */
package app.di2;

import app.menu.db.PackageDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory22 extends Lambda<PackageDao>
    implements Function2<Scope, ParametersHolder, PackageDao> {

  public static final DaoFactory22 INSTANCE = new DaoFactory22();

  DaoFactory22() {
    super(2);
  }

  @Override
  public final PackageDao invoke(Scope $this$single, ParametersHolder it) {
    // Kotlin null checks on both arguments run before the lookup.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Registered as a singleton, so the first PackageDao request runs this and later ones reuse
    // the DAO.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getPackageDao();
  }
}
