/*
 * Koin definition that returns ChildTableDao by resolving RoomDatabaseStorage from the scope,
 * wrapping it in a new StorageAccessor and calling getChildTableDao().
 */
package app.di2;

import app.bill2.ChildTableDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory12 extends Lambda<ChildTableDao>
    implements Function2<Scope, ParametersHolder, ChildTableDao> {

  public static final DaoFactory12 INSTANCE = new DaoFactory12();

  DaoFactory12() {
    super(2);
  }

  @Override
  public final ChildTableDao invoke(Scope $this$single, ParametersHolder it) {
    // These checks throw on null arguments before the scope is touched.
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The unqualified lookup finds the DatabaseFactory singleton. If no such definition is loaded,
    // Koin throws here.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getChildTableDao();
  }
}
