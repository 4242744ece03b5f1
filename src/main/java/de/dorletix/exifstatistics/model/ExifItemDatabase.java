package de.dorletix.exifstatistics.model;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import de.dorletix.exifstatistics.model.converters.DateConverter;

/**
 * The database that provides {@link ExifItem}.
 */
@Database(entities = {ExifItem.class, Config.class, Filter.class}, version = 17)
@TypeConverters({DateConverter.class})
public abstract class ExifItemDatabase extends RoomDatabase {
    // A single shared instance, created at most once under the class lock in get. Volatile, so the
    // unlocked check never sees a database that is not fully built.
    private static volatile ExifItemDatabase INSTANCE;
    // --- lifecycle ---
    public static ExifItemDatabase get(Context context) {
        if (INSTANCE == null) {
            synchronized (ExifItemDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps no activity alive. When the version changes
                    // without a migration, all tables are dropped and recreated, so stored data is
                    // lost.
                    INSTANCE = Room.databaseBuilder(
                        context.getApplicationContext(),
                        ExifItemDatabase.class,
                        "exif-items.db"
                    )
                    .fallbackToDestructiveMigration()
                    .build();
                }
            }
        }
        return INSTANCE;
    }
    // --- data access objects
    public abstract ExifItemDao exifItemDao();
}
