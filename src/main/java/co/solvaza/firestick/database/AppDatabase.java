/*
 * Declares the Room database for the CachedRemoteDevice table at schema version 1, and a holder
 * whose getInstance builds it on first use and stores it in a static field. Later calls return the
 * stored instance and skip the builder.
 */
package co.solvaza.firestick.database;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {CachedRemoteDevice.class}, version = 1)
@Keep
public abstract class AppDatabase extends RoomDatabase {
    public static final AppDatabase.DatabaseHolder Companion = new AppDatabase.DatabaseHolder(null);
    private static AppDatabase INSTANCE = null;
    public abstract MyDao myDao();

    public static final class DatabaseHolder {
        public DatabaseHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final AppDatabase getInstance(Context context) {
            // This text is the message the non-null check below reports if build() returned null.
            String str = "databaseBuilder(\n       \u2026  .also { INSTANCE = it }";
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase instance = AppDatabase.INSTANCE;
            if (instance == null) {
                // The database is built from the application context so that the stored instance
                // holds no shorter-lived context. fallbackToDestructiveMigration lets Room drop
                // and recreate tables when it finds no migration path, and allowMainThreadQueries
                // turns off Room's main-thread check.
                RoomDatabase instance2 = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                        "my_database").fallbackToDestructiveMigration().allowMainThreadQueries().build();
                instance = (AppDatabase) instance2;
                // INSTANCE is stored before the null check, so a later call finds it set and
                // returns it without building again.
                AppDatabase.INSTANCE = instance;
                Intrinsics.checkNotNullExpressionValue(instance2, str);
            }
            return instance;
        }
    }
}
