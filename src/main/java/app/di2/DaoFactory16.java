/*
 * Resolves RoomDatabaseStorage from a Koin scope and returns the ZoneDao reached through a
 * StorageAccessor over it. The stateless INSTANCE is what DataModuleDefinition registers.
 */
package app.di2;

import app.zone2.ZoneDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory16 extends Lambda<ZoneDao>
    implements Function2<Scope, ParametersHolder, ZoneDao> {

  public static final DaoFactory16 INSTANCE = new DaoFactory16();

  DaoFactory16() {
    super(2);
  }

  @Override
  public final ZoneDao invoke(Scope $this$single, ParametersHolder it) {
    // Both Koin arguments are checked for null before the lookup runs.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Runs only on the first ZoneDao request, since the definition is a singleton.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getZoneDao();
  }
}
