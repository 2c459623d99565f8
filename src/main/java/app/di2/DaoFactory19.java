/*
 * Koin definition for AbstractDao. It resolves the shared RoomDatabaseStorage, wraps it in a
 * StorageAccessor and returns getAbstractDao(). INSTANCE carries no state and serves every call.
 */
package app.di2;

import app.menu2.AbstractDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory19 extends Lambda<AbstractDao>
    implements Function2<Scope, ParametersHolder, AbstractDao> {

  public static final DaoFactory19 INSTANCE = new DaoFactory19();

  DaoFactory19() {
    super(2);
  }

  @Override
  public final AbstractDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Scope.get throws when no RoomDatabaseStorage definition is loaded, so the data module must
    // be present.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getAbstractDao();
  }
}
