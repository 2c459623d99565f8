/*
 * Builds OrderIngredientDao for Koin from the shared RoomDatabaseStorage. The database comes from
 * the scope, a StorageAccessor wraps it, and getOrderIngredientDao() is returned.
 */
package app.di2;

import app.bill2.OrderIngredientDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DaoFactory11 extends Lambda<OrderIngredientDao>
    implements Function2<Scope, ParametersHolder, OrderIngredientDao> {

  public static final DaoFactory11 INSTANCE = new DaoFactory11();

  DaoFactory11() {
    // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameters holder.
    super(2);
  }

  @Override
  public final OrderIngredientDao invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Singleton registration means the first request builds it and later ones reuse it.
    return new StorageAccessor((RoomDatabaseStorage) $this$single.get(Reflection.getOrCreateKotlinClass(
        RoomDatabaseStorage.class), null, null)).getOrderIngredientDao();
  }
}
