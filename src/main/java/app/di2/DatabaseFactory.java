/*
 * Koin definition for RoomDatabaseStorage: it reads the Android context registered with Koin and
 * builds the database through a DatabaseProvider, and DataModuleDefinition keeps the result as a
 * singleton.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseFactory extends Lambda<RoomDatabaseStorage>
    implements Function2<Scope, ParametersHolder, RoomDatabaseStorage> {

  public static final DatabaseFactory INSTANCE = new DatabaseFactory();

  DatabaseFactory() {
    super(2);
  }

  @Override
  public final RoomDatabaseStorage invoke(Scope $this$single, ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // androidContext fails if the Koin application was started without an Android context. As a
    // singleton, buildDatabase runs once per container.
    return new DatabaseProvider(ModuleExtKt.androidContext($this$single)).buildDatabase();
  }
}
