package de.dorletix.exifstatistics.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This holds the exif_items, Config and Filter tables at schema version 17. It creates them on a
 * fresh file and checks their shape after a migration. It hands out a single shared DAO.
 */
public final class ExifItemDatabase_Impl extends ExifItemDatabase {
    /**
     * The field is volatile so a thread that sees it non-null outside the lock also sees a fully
     * built DAO.
     */
    private volatile ExifItemDao _exifItemDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 17 passed to the delegate is the schema version. When an existing file has a lower
        // version, Room runs the registered migrations and then calls validateMigration. The first
        // string passed after the delegate must equal the identity hash written into
        // room_master_table in createAllTables, or opening the database fails.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(17) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // filename is the primary key, so one row is kept per filename. The TEXT columns
                // and the datetime INTEGER columns are the only ones that accept NULL; the numeric
                // fields are declared NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `exif_items` (`filename` TEXT NOT NULL, `name` TEXT, `lastModified` INTEGER NOT NULL, `exifVersion` TEXT, `model` TEXT, `lensMake` TEXT, `lensModel` TEXT, `focalLength` REAL NOT NULL, `exposureTime` REAL NOT NULL, `fStop` REAL NOT NULL, `iso` INTEGER NOT NULL, `whiteBalance` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `sharpness` INTEGER NOT NULL, `make` TEXT, `exposureMode` INTEGER NOT NULL, `exposureProgram` INTEGER NOT NULL, `artist` TEXT, `imageWidth` INTEGER NOT NULL, `flash` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `sceneType` INTEGER NOT NULL, `software` TEXT, `meteringMode` INTEGER NOT NULL, `lensSpec` TEXT, `saturation` INTEGER NOT NULL, `sceneCaptureType` INTEGER NOT NULL, `flashEnergy` REAL NOT NULL, `exposureBiasValue` REAL NOT NULL, `datetime` INTEGER, `datetimeDigitized` INTEGER, `datetimeOriginal` INTEGER, `colorSpace` INTEGER NOT NULL, `gainControl` INTEGER NOT NULL, `lightSource` INTEGER NOT NULL, `sensingMethod` INTEGER NOT NULL, `subjectDistanceRange` INTEGER NOT NULL, `subjectLocation` INTEGER NOT NULL, `subjectDistance` REAL NOT NULL, `exposureIndex` REAL NOT NULL, `apertureValue` REAL NOT NULL, `brightnessValue` REAL NOT NULL, `maxApertureValue` REAL NOT NULL, `shutterSpeedValue` REAL NOT NULL, `xResolution` REAL NOT NULL, `yResolution` REAL NOT NULL, `resolutionUnit` INTEGER NOT NULL, `imageDesc` TEXT, `copyright` TEXT, `gamma` REAL NOT NULL, `pixelXDimension` INTEGER NOT NULL, `pixelYDimension` INTEGER NOT NULL, `makerNote` TEXT, `relatedSoundFile` TEXT, `userComment` TEXT, `subsecTime` TEXT, `subsecTimeOriginal` TEXT, `subsetTimeDigitized` TEXT, `photographicSensitivity` INTEGER NOT NULL, `sensitivityType` INTEGER NOT NULL, `standardOutputSensitivity` INTEGER NOT NULL, `recommendedExposureIndex` INTEGER NOT NULL, `isoSpeed` INTEGER NOT NULL, `isoSpeedLatitudeYYY` INTEGER NOT NULL, `isoSpeedLatitudeZZZ` INTEGER NOT NULL, `fileSource` INTEGER NOT NULL, `digitalZoomRatio` REAL NOT NULL, `focalLengthIn35mmFilm` INTEGER NOT NULL, `imageUniqueID` TEXT, `cameraOwnerName` TEXT, `bodySerialNumber` TEXT, `lensSerialNumber` TEXT, `gpsVersionID` TEXT, `altitude` REAL NOT NULL, `gpsDateTime` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`filename`))");
                // Only Config.id is AUTOINCREMENT. Filter.id is a plain INTEGER key, so its value
                // comes from the inserted row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`id` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `minFocalLength` REAL NOT NULL, `maxFocalLength` REAL NOT NULL, `minExposureTime` REAL NOT NULL, `maxExposureTime` REAL NOT NULL, `minFStop` REAL NOT NULL, `maxFStop` REAL NOT NULL, `minIso` INTEGER NOT NULL, `maxIso` INTEGER NOT NULL, `minSharpness` INTEGER NOT NULL, `maxSharpness` INTEGER NOT NULL, `minImageWidth` INTEGER NOT NULL, `maxImageWidth` INTEGER NOT NULL, `minImageHeight` INTEGER NOT NULL, `maxImageHeight` INTEGER NOT NULL, `minContrast` INTEGER NOT NULL, `maxContrast` INTEGER NOT NULL, `minSaturation` INTEGER NOT NULL, `maxSaturation` INTEGER NOT NULL, `minBrightnessValue` REAL NOT NULL, `maxBrightnessValue` REAL NOT NULL, `minExposureBiasValue` REAL NOT NULL, `maxExposureBiasValue` REAL NOT NULL, `minDatetime` INTEGER, `maxDatetime` INTEGER, `minDatetimeDigitized` INTEGER, `maxDatetimeDigitized` INTEGER, `minDatetimeOriginal` INTEGER, `maxDatetimeOriginal` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed at 42, so INSERT OR REPLACE overwrites the same single row
                // on each create instead of adding rows. The hash here must stay identical to the
                // one handed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"96f9617a302183c871087d0ea0642eda\")");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only the three entity tables are dropped. room_master_table stays, and
                // createAllTables rewrites its row with INSERT OR REPLACE.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `exif_items`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Config`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Filter`");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mCallbacks is null when no callback was registered. Callbacks run in
                // registration order.
                if (ExifItemDatabase_Impl.this.mCallbacks != null) {
                    int size = ExifItemDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ExifItemDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database field is assigned before the invalidation tracker is set up and
                // before user callbacks run, so both can already use it.
                ExifItemDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ExifItemDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ExifItemDatabase_Impl.this.mCallbacks != null) {
                    int size = ExifItemDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ExifItemDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void validateMigration(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity 78 equals the column count of exif_items. Each entry must agree
                // exactly with the CREATE statement in createAllTables on name, type and
                // nullability.
                HashMap hashMap = new HashMap(78);
                // The last argument is the primary-key position: 1 for the sole key column and 0
                // for all others.
                hashMap.put("filename", new TableInfo.Column("filename", "TEXT", true, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                hashMap.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0));
                hashMap.put("exifVersion", new TableInfo.Column("exifVersion", "TEXT", false, 0));
                hashMap.put("model", new TableInfo.Column("model", "TEXT", false, 0));
                hashMap.put("lensMake", new TableInfo.Column("lensMake", "TEXT", false, 0));
                hashMap.put("lensModel", new TableInfo.Column("lensModel", "TEXT", false, 0));
                hashMap.put("focalLength", new TableInfo.Column("focalLength", "REAL", true, 0));
                hashMap.put("exposureTime", new TableInfo.Column("exposureTime", "REAL", true, 0));
                hashMap.put("fStop", new TableInfo.Column("fStop", "REAL", true, 0));
                hashMap.put("iso", new TableInfo.Column("iso", "INTEGER", true, 0));
                hashMap.put("whiteBalance", new TableInfo.Column("whiteBalance", "INTEGER", true, 0));
                hashMap.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0));
                hashMap.put("sharpness", new TableInfo.Column("sharpness", "INTEGER", true, 0));
                hashMap.put("make", new TableInfo.Column("make", "TEXT", false, 0));
                hashMap.put("exposureMode", new TableInfo.Column("exposureMode", "INTEGER", true, 0));
                hashMap.put("exposureProgram", new TableInfo.Column("exposureProgram", "INTEGER", true, 0));
                hashMap.put("artist", new TableInfo.Column("artist", "TEXT", false, 0));
                hashMap.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0));
                hashMap.put("flash", new TableInfo.Column("flash", "INTEGER", true, 0));
                hashMap.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0));
                hashMap.put("contrast", new TableInfo.Column("contrast", "INTEGER", true, 0));
                hashMap.put("sceneType", new TableInfo.Column("sceneType", "INTEGER", true, 0));
                hashMap.put("software", new TableInfo.Column("software", "TEXT", false, 0));
                hashMap.put("meteringMode", new TableInfo.Column("meteringMode", "INTEGER", true, 0));
                hashMap.put("lensSpec", new TableInfo.Column("lensSpec", "TEXT", false, 0));
                hashMap.put("saturation", new TableInfo.Column("saturation", "INTEGER", true, 0));
                hashMap.put("sceneCaptureType", new TableInfo.Column("sceneCaptureType", "INTEGER", true, 0));
                hashMap.put("flashEnergy", new TableInfo.Column("flashEnergy", "REAL", true, 0));
                hashMap.put("exposureBiasValue", new TableInfo.Column("exposureBiasValue", "REAL", true, 0));
                hashMap.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0));
                hashMap.put("datetimeDigitized", new TableInfo.Column("datetimeDigitized", "INTEGER", false, 0));
                hashMap.put("datetimeOriginal", new TableInfo.Column("datetimeOriginal", "INTEGER", false, 0));
                hashMap.put("colorSpace", new TableInfo.Column("colorSpace", "INTEGER", true, 0));
                hashMap.put("gainControl", new TableInfo.Column("gainControl", "INTEGER", true, 0));
                hashMap.put("lightSource", new TableInfo.Column("lightSource", "INTEGER", true, 0));
                hashMap.put("sensingMethod", new TableInfo.Column("sensingMethod", "INTEGER", true, 0));
                hashMap.put("subjectDistanceRange", new TableInfo.Column("subjectDistanceRange", "INTEGER", true, 0));
                hashMap.put("subjectLocation", new TableInfo.Column("subjectLocation", "INTEGER", true, 0));
                hashMap.put("subjectDistance", new TableInfo.Column("subjectDistance", "REAL", true, 0));
                hashMap.put("exposureIndex", new TableInfo.Column("exposureIndex", "REAL", true, 0));
                hashMap.put("apertureValue", new TableInfo.Column("apertureValue", "REAL", true, 0));
                hashMap.put("brightnessValue", new TableInfo.Column("brightnessValue", "REAL", true, 0));
                hashMap.put("maxApertureValue", new TableInfo.Column("maxApertureValue", "REAL", true, 0));
                hashMap.put("shutterSpeedValue", new TableInfo.Column("shutterSpeedValue", "REAL", true, 0));
                hashMap.put("xResolution", new TableInfo.Column("xResolution", "REAL", true, 0));
                hashMap.put("yResolution", new TableInfo.Column("yResolution", "REAL", true, 0));
                hashMap.put("resolutionUnit", new TableInfo.Column("resolutionUnit", "INTEGER", true, 0));
                hashMap.put("imageDesc", new TableInfo.Column("imageDesc", "TEXT", false, 0));
                hashMap.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0));
                hashMap.put("gamma", new TableInfo.Column("gamma", "REAL", true, 0));
                hashMap.put("pixelXDimension", new TableInfo.Column("pixelXDimension", "INTEGER", true, 0));
                hashMap.put("pixelYDimension", new TableInfo.Column("pixelYDimension", "INTEGER", true, 0));
                hashMap.put("makerNote", new TableInfo.Column("makerNote", "TEXT", false, 0));
                hashMap.put("relatedSoundFile", new TableInfo.Column("relatedSoundFile", "TEXT", false, 0));
                hashMap.put("userComment", new TableInfo.Column("userComment", "TEXT", false, 0));
                hashMap.put("subsecTime", new TableInfo.Column("subsecTime", "TEXT", false, 0));
                hashMap.put("subsecTimeOriginal", new TableInfo.Column("subsecTimeOriginal", "TEXT", false, 0));
                hashMap.put("subsetTimeDigitized", new TableInfo.Column("subsetTimeDigitized", "TEXT", false, 0));
                hashMap.put("photographicSensitivity", new TableInfo.Column("photographicSensitivity", "INTEGER", true, 0));
                hashMap.put("sensitivityType", new TableInfo.Column("sensitivityType", "INTEGER", true, 0));
                hashMap.put("standardOutputSensitivity", new TableInfo.Column("standardOutputSensitivity", "INTEGER", true, 0));
                hashMap.put("recommendedExposureIndex", new TableInfo.Column("recommendedExposureIndex", "INTEGER", true, 0));
                hashMap.put("isoSpeed", new TableInfo.Column("isoSpeed", "INTEGER", true, 0));
                hashMap.put("isoSpeedLatitudeYYY", new TableInfo.Column("isoSpeedLatitudeYYY", "INTEGER", true, 0));
                hashMap.put("isoSpeedLatitudeZZZ", new TableInfo.Column("isoSpeedLatitudeZZZ", "INTEGER", true, 0));
                hashMap.put("fileSource", new TableInfo.Column("fileSource", "INTEGER", true, 0));
                hashMap.put("digitalZoomRatio", new TableInfo.Column("digitalZoomRatio", "REAL", true, 0));
                hashMap.put("focalLengthIn35mmFilm", new TableInfo.Column("focalLengthIn35mmFilm", "INTEGER", true, 0));
                hashMap.put("imageUniqueID", new TableInfo.Column("imageUniqueID", "TEXT", false, 0));
                hashMap.put("cameraOwnerName", new TableInfo.Column("cameraOwnerName", "TEXT", false, 0));
                hashMap.put("bodySerialNumber", new TableInfo.Column("bodySerialNumber", "TEXT", false, 0));
                hashMap.put("lensSerialNumber", new TableInfo.Column("lensSerialNumber", "TEXT", false, 0));
                hashMap.put("gpsVersionID", new TableInfo.Column("gpsVersionID", "TEXT", false, 0));
                hashMap.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0));
                hashMap.put("gpsDateTime", new TableInfo.Column("gpsDateTime", "INTEGER", false, 0));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                // Both sets are empty because no table declares foreign keys or indices. If either
                // is added to the schema, the matching entries must be added here too, or every
                // validation fails.
                TableInfo tableInfo = new TableInfo("exif_items", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "exif_items");
                // Equality compares column names, types, non-null flags and primary key positions,
                // plus the empty foreign-key and index sets. Any difference left by a migration
                // throws here and the database is not opened.
                if (!tableInfo.equals(read)) {
                    // The message includes both the expected and the found schema, so a failing
                    // migration can be compared column by column.
                    throw new IllegalStateException("Migration didn't properly handle exif_items(de.dorletix.exifstatistics.model.ExifItem).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(3);
                // The expected column records only type, non-null and key position, so
                // AUTOINCREMENT on Config.id is not part of what is compared.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                hashMap2.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                TableInfo tableInfo2 = new TableInfo("Config", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "Config");
                if (!tableInfo2.equals(read2)) {
                    throw new IllegalStateException("Migration didn't properly handle Config(de.dorletix.exifstatistics.model.Config).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // The capacity 30 equals the column count of Filter. Only the six datetime bounds
                // may be NULL.
                HashMap hashMap3 = new HashMap(30);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap3.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0));
                hashMap3.put("minFocalLength", new TableInfo.Column("minFocalLength", "REAL", true, 0));
                hashMap3.put("maxFocalLength", new TableInfo.Column("maxFocalLength", "REAL", true, 0));
                hashMap3.put("minExposureTime", new TableInfo.Column("minExposureTime", "REAL", true, 0));
                hashMap3.put("maxExposureTime", new TableInfo.Column("maxExposureTime", "REAL", true, 0));
                hashMap3.put("minFStop", new TableInfo.Column("minFStop", "REAL", true, 0));
                hashMap3.put("maxFStop", new TableInfo.Column("maxFStop", "REAL", true, 0));
                hashMap3.put("minIso", new TableInfo.Column("minIso", "INTEGER", true, 0));
                hashMap3.put("maxIso", new TableInfo.Column("maxIso", "INTEGER", true, 0));
                hashMap3.put("minSharpness", new TableInfo.Column("minSharpness", "INTEGER", true, 0));
                hashMap3.put("maxSharpness", new TableInfo.Column("maxSharpness", "INTEGER", true, 0));
                hashMap3.put("minImageWidth", new TableInfo.Column("minImageWidth", "INTEGER", true, 0));
                hashMap3.put("maxImageWidth", new TableInfo.Column("maxImageWidth", "INTEGER", true, 0));
                hashMap3.put("minImageHeight", new TableInfo.Column("minImageHeight", "INTEGER", true, 0));
                hashMap3.put("maxImageHeight", new TableInfo.Column("maxImageHeight", "INTEGER", true, 0));
                hashMap3.put("minContrast", new TableInfo.Column("minContrast", "INTEGER", true, 0));
                hashMap3.put("maxContrast", new TableInfo.Column("maxContrast", "INTEGER", true, 0));
                hashMap3.put("minSaturation", new TableInfo.Column("minSaturation", "INTEGER", true, 0));
                hashMap3.put("maxSaturation", new TableInfo.Column("maxSaturation", "INTEGER", true, 0));
                hashMap3.put("minBrightnessValue", new TableInfo.Column("minBrightnessValue", "REAL", true, 0));
                hashMap3.put("maxBrightnessValue", new TableInfo.Column("maxBrightnessValue", "REAL", true, 0));
                hashMap3.put("minExposureBiasValue", new TableInfo.Column("minExposureBiasValue", "REAL", true, 0));
                hashMap3.put("maxExposureBiasValue", new TableInfo.Column("maxExposureBiasValue", "REAL", true, 0));
                hashMap3.put("minDatetime", new TableInfo.Column("minDatetime", "INTEGER", false, 0));
                hashMap3.put("maxDatetime", new TableInfo.Column("maxDatetime", "INTEGER", false, 0));
                hashMap3.put("minDatetimeDigitized", new TableInfo.Column("minDatetimeDigitized", "INTEGER", false, 0));
                hashMap3.put("maxDatetimeDigitized", new TableInfo.Column("maxDatetimeDigitized", "INTEGER", false, 0));
                hashMap3.put("minDatetimeOriginal", new TableInfo.Column("minDatetimeOriginal", "INTEGER", false, 0));
                hashMap3.put("maxDatetimeOriginal", new TableInfo.Column("maxDatetimeOriginal", "INTEGER", false, 0));
                TableInfo tableInfo3 = new TableInfo("Filter", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "Filter");
                if (!tableInfo3.equals(read3)) {
                    throw new IllegalStateException("Migration didn't properly handle Filter(de.dorletix.exifstatistics.model.Filter).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
            }
        }, "96f9617a302183c871087d0ea0642eda", "53fbfdcd39630dba81146bddcad8e117")).build());
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the table names exactly, including case. A change to one of them
        // would otherwise go unnoticed by observers.
        return new InvalidationTracker(this, "exif_items", "Config", "Filter");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // This throws when called on the main thread, unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, on
            // failure, none is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `exif_items`");
            writableDatabase.execSQL("DELETE FROM `Config`");
            writableDatabase.execSQL("DELETE FROM `Filter`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already had an outer
            // transaction open, the nested endTransaction leaves it open, and the space is not
            // reclaimed here.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // de.dorletix.exifstatistics.model.ExifItemDatabase
    public ExifItemDao exifItemDao() {
        ExifItemDao exifItemDao;
        if (this._exifItemDao != null) {
            return this._exifItemDao;
        }
        // This is double-checked locking on the volatile field. The lock is taken only while the
        // field is still null, and at most one DAO is created per database instance.
        synchronized (this) {
            if (this._exifItemDao == null) {
                this._exifItemDao = new ExifItemDao_Impl(this);
            }
            exifItemDao = this._exifItemDao;
        }
        return exifItemDao;
    }
}
