/*
 * Koin definition registered for ActivityLogDao. It gets RoomDatabaseStorage from the scope, wraps
 * it in a StorageAccessor and returns that accessor's getBuffetTableScreen() result as the
 * ActivityLogDao.
 */
package app.di2;

import database.ActivityLogDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory08 extends Lambda<ActivityLogDao>
    implements Function2<Scope, ParametersHolder, ActivityLogDao> {

  public static final DaoFactory08 INSTANCE = new DaoFactory08();

  DaoFactory08() {
    super(2);
  }

  @Override
  public final ActivityLogDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // As a singleton, the returned object is created on first request and handed to every later
    // ActivityLogDao lookup.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getBuffetTableScreen();
  }
}
