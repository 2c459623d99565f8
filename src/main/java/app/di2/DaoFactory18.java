/*
 * Provides BillDao2 to Koin by fetching RoomDatabaseStorage from the scope, wrapping it in a new
 * StorageAccessor and returning getBillDao2().
 */
package app.di2;

import app.bill2.BillDao2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory18 extends Lambda<BillDao2>
    implements Function2<Scope, ParametersHolder, BillDao2> {

  public static final DaoFactory18 INSTANCE = new DaoFactory18();

  DaoFactory18() {
    // Arity 2 matches the scope and parameters arguments of Function2.
    super(2);
  }

  @Override
  public final BillDao2 invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Registered as a singleton, so this is built on first request and reused.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getBillDao2();
  }
}
