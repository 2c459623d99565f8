/*
 * Builds the RoomDatabaseStorage Room database from the held Context; each buildDatabase call
 * returns a new database object.
 */
package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider {
    private final Context context;

    public DatabaseProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final RoomDatabaseStorage buildDatabase() {
        // fallbackToDestructiveMigration makes Room drop and recreate tables, losing stored data,
        // when a schema version change has no migration.
        RoomDatabase build = Room.databaseBuilder(this.context, RoomDatabaseStorage.class, "room-database-storage").fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       …uctiveMigration().build()");
        return (RoomDatabaseStorage) build;
    }
}
