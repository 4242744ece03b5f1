/*
 * Sets up the Room database that stores EXIF records, settings and filter ranges in three tables:
 * exif_items, Config and Filter. createOpenHelper hands SQLite a RoomOpenHelper whose delegate
 * creates or drops the tables, runs the registered callbacks, and checks the live schema against
 * the expected one after a migration. The delegate and the outer class share the superclass fields
 * mCallbacks and mDatabase, and onOpen fills in mDatabase. Observers hear about changes to the
 * three table names through the invalidation tracker, clearAllTables empties every table in one
 * transaction, and exifItemDao hands out one lazily built DAO per database instance.
 */
package de.dorletix.exifstatistics.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class: its superclass supplies the transaction helpers, the open helper and
 * the callback list used below.
 */
public final class ExifItemDatabase_Impl extends ExifItemDatabase {
    /**
     * Volatile so a thread that reads a non-null value through the unlocked check in exifItemDao
     * sees a fully constructed DAO, not a half-initialised one.
     */
    private volatile ExifItemDao _exifItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The configuration's factory builds the SQLite helper from the context, the database name
        // and a RoomOpenHelper callback. The delegate is given schema version 17 and two hash
        // strings. RoomOpenHelper compares the version stored in the file with 17. On an upgrade
        // it runs the configured migrations and then calls validateMigration. When no migration
        // path exists and destructive fallback is allowed, it calls dropAllTables and then
        // createAllTables.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
            // Runs only when the file holds no schema yet. The IF NOT EXISTS clauses make a repeat
            // run harmless.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // filename is the primary key, so one row is kept per filename. The TEXT columns
                // apart from filename and the datetime INTEGER columns are the only ones that
                // accept NULL; the numeric fields are declared NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exif_items` (`filename` TEXT NOT NULL, `name` TEXT, `lastModified` INTEGER NOT NULL, `exifVersion` TEXT, `model` TEXT, `lensMake` TEXT, `lensModel` TEXT, `focalLength` REAL NOT NULL, `exposureTime` REAL NOT NULL, `fStop` REAL NOT NULL, `iso` INTEGER NOT NULL, `whiteBalance` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `sharpness` INTEGER NOT NULL, `make` TEXT, `exposureMode` INTEGER NOT NULL, `exposureProgram` INTEGER NOT NULL, `artist` TEXT, `imageWidth` INTEGER NOT NULL, `flash` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `sceneType` INTEGER NOT NULL, `software` TEXT, `meteringMode` INTEGER NOT NULL, `lensSpec` TEXT, `saturation` INTEGER NOT NULL, `sceneCaptureType` INTEGER NOT NULL, `flashEnergy` REAL NOT NULL, `exposureBiasValue` REAL NOT NULL, `datetime` INTEGER, `datetimeDigitized` INTEGER, `datetimeOriginal` INTEGER, `colorSpace` INTEGER NOT NULL, `gainControl` INTEGER NOT NULL, `lightSource` INTEGER NOT NULL, `sensingMethod` INTEGER NOT NULL, `subjectDistanceRange` INTEGER NOT NULL, `subjectLocation` INTEGER NOT NULL, `subjectDistance` REAL NOT NULL, `exposureIndex` REAL NOT NULL, `apertureValue` REAL NOT NULL, `brightnessValue` REAL NOT NULL, `maxApertureValue` REAL NOT NULL, `shutterSpeedValue` REAL NOT NULL, `xResolution` REAL NOT NULL, `yResolution` REAL NOT NULL, `resolutionUnit` INTEGER NOT NULL, `imageDesc` TEXT, `copyright` TEXT, `gamma` REAL NOT NULL, `pixelXDimension` INTEGER NOT NULL, `pixelYDimension` INTEGER NOT NULL, `makerNote` TEXT, `relatedSoundFile` TEXT, `userComment` TEXT, `subsecTime` TEXT, `subsecTimeOriginal` TEXT, `subsetTimeDigitized` TEXT, `photographicSensitivity` INTEGER NOT NULL, `sensitivityType` INTEGER NOT NULL, `standardOutputSensitivity` INTEGER NOT NULL, `recommendedExposureIndex` INTEGER NOT NULL, `isoSpeed` INTEGER NOT NULL, `isoSpeedLatitudeYYY` INTEGER NOT NULL, `isoSpeedLatitudeZZZ` INTEGER NOT NULL, `fileSource` INTEGER NOT NULL, `digitalZoomRatio` REAL NOT NULL, `focalLengthIn35mmFilm` INTEGER NOT NULL, `imageUniqueID` TEXT, `cameraOwnerName` TEXT, `bodySerialNumber` TEXT, `lensSerialNumber` TEXT, `gpsVersionID` TEXT, `altitude` REAL NOT NULL, `gpsDateTime` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`filename`))");
                // Config.id is AUTOINCREMENT, so SQLite assigns a new, never reused id when a row
                // is inserted without one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)");
                // Filter.id is a plain NOT NULL primary key without AUTOINCREMENT, so the row id
                // comes from the inserted object. The six date bounds are the only columns in this
                // table that accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`id` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `minFocalLength` REAL NOT NULL, `maxFocalLength` REAL NOT NULL, `minExposureTime` REAL NOT NULL, `maxExposureTime` REAL NOT NULL, `minFStop` REAL NOT NULL, `maxFStop` REAL NOT NULL, `minIso` INTEGER NOT NULL, `maxIso` INTEGER NOT NULL, `minSharpness` INTEGER NOT NULL, `maxSharpness` INTEGER NOT NULL, `minImageWidth` INTEGER NOT NULL, `maxImageWidth` INTEGER NOT NULL, `minImageHeight` INTEGER NOT NULL, `maxImageHeight` INTEGER NOT NULL, `minContrast` INTEGER NOT NULL, `maxContrast` INTEGER NOT NULL, `minSaturation` INTEGER NOT NULL, `maxSaturation` INTEGER NOT NULL, `minBrightnessValue` REAL NOT NULL, `maxBrightnessValue` REAL NOT NULL, `minExposureBiasValue` REAL NOT NULL, `maxExposureBiasValue` REAL NOT NULL, `minDatetime` INTEGER, `maxDatetime` INTEGER, `minDatetimeDigitized` INTEGER, `maxDatetimeDigitized` INTEGER, `minDatetimeOriginal` INTEGER, `maxDatetimeOriginal` INTEGER, PRIMARY KEY(`id`))");
                // The master table holds the single bookkeeping row that RoomOpenHelper reads on
                // open to check that the file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed id 42 together with INSERT OR REPLACE keeps exactly one row. The stored
                // hash is the same string as the first hash passed to RoomOpenHelper below, and a
                // mismatch there on open counts as a schema conflict.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"96f9617a302183c871087d0ea0642eda\")");
            }

            // Used for a destructive rebuild. It drops the three data tables but leaves
            // room_master_table in place, and createAllTables then rewrites that row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `exif_items`");
                _db.execSQL("DROP TABLE IF EXISTS `Config`");
                _db.execSQL("DROP TABLE IF EXISTS `Filter`");
            }

            // Passes the freshly created database to each callback registered on the builder, in
            // registration order. The null check covers a configuration built with no callback
            // list.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration step.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised and before callbacks
                // run, so both see the open handle.
                mDatabase = _db;
                // Prepares the change-tracking state that InvalidationTracker needs on this
                // connection. Without it, observers of the three tables would never be told about
                // writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs after migrations. It builds the expected description of each table, reads the
            // real one from the file, and throws on the first table that differs, checking
            // exif_items, then Config, then Filter.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Capacity 78 equals the number of columns put below. Each Column takes the name,
                // the declared type, whether it is NOT NULL, and its position in the primary key,
                // with 0 meaning not part of the key.
                final HashMap<String, TableInfo.Column> _columnsExifItems = new HashMap<String, TableInfo.Column>(78);
                // The arguments true and 1 mark filename as NOT NULL and the first (and only)
                // primary key column, matching PRIMARY KEY(`filename`) in createAllTables.
                _columnsExifItems.put("filename", new TableInfo.Column("filename", "TEXT", true, 1));
                // A false notNull flag must match a column declared without NOT NULL. A column
                // created as NOT NULL by a migration would make the comparison fail.
                _columnsExifItems.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsExifItems.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0));
                _columnsExifItems.put("exifVersion", new TableInfo.Column("exifVersion", "TEXT", false, 0));
                _columnsExifItems.put("model", new TableInfo.Column("model", "TEXT", false, 0));
                _columnsExifItems.put("lensMake", new TableInfo.Column("lensMake", "TEXT", false, 0));
                _columnsExifItems.put("lensModel", new TableInfo.Column("lensModel", "TEXT", false, 0));
                _columnsExifItems.put("focalLength", new TableInfo.Column("focalLength", "REAL", true, 0));
                _columnsExifItems.put("exposureTime", new TableInfo.Column("exposureTime", "REAL", true, 0));
                _columnsExifItems.put("fStop", new TableInfo.Column("fStop", "REAL", true, 0));
                _columnsExifItems.put("iso", new TableInfo.Column("iso", "INTEGER", true, 0));
                _columnsExifItems.put("whiteBalance", new TableInfo.Column("whiteBalance", "INTEGER", true, 0));
                _columnsExifItems.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0));
                _columnsExifItems.put("sharpness", new TableInfo.Column("sharpness", "INTEGER", true, 0));
                _columnsExifItems.put("make", new TableInfo.Column("make", "TEXT", false, 0));
                _columnsExifItems.put("exposureMode", new TableInfo.Column("exposureMode", "INTEGER", true, 0));
                _columnsExifItems.put("exposureProgram", new TableInfo.Column("exposureProgram", "INTEGER", true, 0));
                _columnsExifItems.put("artist", new TableInfo.Column("artist", "TEXT", false, 0));
                _columnsExifItems.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0));
                _columnsExifItems.put("flash", new TableInfo.Column("flash", "INTEGER", true, 0));
                _columnsExifItems.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0));
                _columnsExifItems.put("contrast", new TableInfo.Column("contrast", "INTEGER", true, 0));
                _columnsExifItems.put("sceneType", new TableInfo.Column("sceneType", "INTEGER", true, 0));
                _columnsExifItems.put("software", new TableInfo.Column("software", "TEXT", false, 0));
                _columnsExifItems.put("meteringMode", new TableInfo.Column("meteringMode", "INTEGER", true, 0));
                _columnsExifItems.put("lensSpec", new TableInfo.Column("lensSpec", "TEXT", false, 0));
                _columnsExifItems.put("saturation", new TableInfo.Column("saturation", "INTEGER", true, 0));
                _columnsExifItems.put("sceneCaptureType", new TableInfo.Column("sceneCaptureType", "INTEGER", true, 0));
                _columnsExifItems.put("flashEnergy", new TableInfo.Column("flashEnergy", "REAL", true, 0));
                _columnsExifItems.put("exposureBiasValue", new TableInfo.Column("exposureBiasValue", "REAL", true, 0));
                // The three datetime columns and gpsDateTime are the INTEGER columns of exif_items
                // that allow NULL. Every other INTEGER and REAL column here is NOT NULL.
                _columnsExifItems.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0));
                _columnsExifItems.put("datetimeDigitized", new TableInfo.Column("datetimeDigitized", "INTEGER", false, 0));
                _columnsExifItems.put("datetimeOriginal", new TableInfo.Column("datetimeOriginal", "INTEGER", false, 0));
                _columnsExifItems.put("colorSpace", new TableInfo.Column("colorSpace", "INTEGER", true, 0));
                _columnsExifItems.put("gainControl", new TableInfo.Column("gainControl", "INTEGER", true, 0));
                _columnsExifItems.put("lightSource", new TableInfo.Column("lightSource", "INTEGER", true, 0));
                _columnsExifItems.put("sensingMethod", new TableInfo.Column("sensingMethod", "INTEGER", true, 0));
                _columnsExifItems.put("subjectDistanceRange", new TableInfo.Column("subjectDistanceRange", "INTEGER", true, 0));
                _columnsExifItems.put("subjectLocation", new TableInfo.Column("subjectLocation", "INTEGER", true, 0));
                _columnsExifItems.put("subjectDistance", new TableInfo.Column("subjectDistance", "REAL", true, 0));
                _columnsExifItems.put("exposureIndex", new TableInfo.Column("exposureIndex", "REAL", true, 0));
                _columnsExifItems.put("apertureValue", new TableInfo.Column("apertureValue", "REAL", true, 0));
                _columnsExifItems.put("brightnessValue", new TableInfo.Column("brightnessValue", "REAL", true, 0));
                _columnsExifItems.put("maxApertureValue", new TableInfo.Column("maxApertureValue", "REAL", true, 0));
                _columnsExifItems.put("shutterSpeedValue", new TableInfo.Column("shutterSpeedValue", "REAL", true, 0));
                _columnsExifItems.put("xResolution", new TableInfo.Column("xResolution", "REAL", true, 0));
                _columnsExifItems.put("yResolution", new TableInfo.Column("yResolution", "REAL", true, 0));
                _columnsExifItems.put("resolutionUnit", new TableInfo.Column("resolutionUnit", "INTEGER", true, 0));
                _columnsExifItems.put("imageDesc", new TableInfo.Column("imageDesc", "TEXT", false, 0));
                _columnsExifItems.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0));
                _columnsExifItems.put("gamma", new TableInfo.Column("gamma", "REAL", true, 0));
                _columnsExifItems.put("pixelXDimension", new TableInfo.Column("pixelXDimension", "INTEGER", true, 0));
                _columnsExifItems.put("pixelYDimension", new TableInfo.Column("pixelYDimension", "INTEGER", true, 0));
                _columnsExifItems.put("makerNote", new TableInfo.Column("makerNote", "TEXT", false, 0));
                _columnsExifItems.put("relatedSoundFile", new TableInfo.Column("relatedSoundFile", "TEXT", false, 0));
                _columnsExifItems.put("userComment", new TableInfo.Column("userComment", "TEXT", false, 0));
                _columnsExifItems.put("subsecTime", new TableInfo.Column("subsecTime", "TEXT", false, 0));
                _columnsExifItems.put("subsecTimeOriginal", new TableInfo.Column("subsecTimeOriginal", "TEXT", false, 0));
                _columnsExifItems.put("subsetTimeDigitized", new TableInfo.Column("subsetTimeDigitized", "TEXT", false, 0));
                _columnsExifItems.put("photographicSensitivity", new TableInfo.Column("photographicSensitivity", "INTEGER", true, 0));
                _columnsExifItems.put("sensitivityType", new TableInfo.Column("sensitivityType", "INTEGER", true, 0));
                _columnsExifItems.put("standardOutputSensitivity", new TableInfo.Column("standardOutputSensitivity", "INTEGER", true, 0));
                _columnsExifItems.put("recommendedExposureIndex", new TableInfo.Column("recommendedExposureIndex", "INTEGER", true, 0));
                _columnsExifItems.put("isoSpeed", new TableInfo.Column("isoSpeed", "INTEGER", true, 0));
                _columnsExifItems.put("isoSpeedLatitudeYYY", new TableInfo.Column("isoSpeedLatitudeYYY", "INTEGER", true, 0));
                _columnsExifItems.put("isoSpeedLatitudeZZZ", new TableInfo.Column("isoSpeedLatitudeZZZ", "INTEGER", true, 0));
                _columnsExifItems.put("fileSource", new TableInfo.Column("fileSource", "INTEGER", true, 0));
                _columnsExifItems.put("digitalZoomRatio", new TableInfo.Column("digitalZoomRatio", "REAL", true, 0));
                _columnsExifItems.put("focalLengthIn35mmFilm", new TableInfo.Column("focalLengthIn35mmFilm", "INTEGER", true, 0));
                _columnsExifItems.put("imageUniqueID", new TableInfo.Column("imageUniqueID", "TEXT", false, 0));
                _columnsExifItems.put("cameraOwnerName", new TableInfo.Column("cameraOwnerName", "TEXT", false, 0));
                _columnsExifItems.put("bodySerialNumber", new TableInfo.Column("bodySerialNumber", "TEXT", false, 0));
                _columnsExifItems.put("lensSerialNumber", new TableInfo.Column("lensSerialNumber", "TEXT", false, 0));
                _columnsExifItems.put("gpsVersionID", new TableInfo.Column("gpsVersionID", "TEXT", false, 0));
                _columnsExifItems.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0));
                _columnsExifItems.put("gpsDateTime", new TableInfo.Column("gpsDateTime", "INTEGER", false, 0));
                _columnsExifItems.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsExifItems.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                // Empty sets state that exif_items declares no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysExifItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExifItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExifItems = new TableInfo("exif_items", _columnsExifItems, _foreignKeysExifItems, _indicesExifItems);
                // Reads the table's actual columns, keys and indices from the open database so
                // they can be compared with the expected description.
                final TableInfo _existingExifItems = TableInfo.read(_db, "exif_items");
                // Comparison is by value. A changed type, nullability or key position on any one
                // of the 78 columns, or an extra or missing column, fails here and aborts the open
                // with both descriptions in the message.
                if (!_infoExifItems.equals(_existingExifItems)) {
                    throw new IllegalStateException("Migration didn't properly handle exif_items(de.dorletix.exifstatistics.model.ExifItem).\n Expected:\n" + _infoExifItems + "\n Found:\n" + _existingExifItems);
                }
                // Config expects three columns: id as NOT NULL key position 1, and name and value
                // as nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(3);
                _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsConfig.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                // Same read-and-compare step as for exif_items, applied to Config.
                final TableInfo _existingConfig = TableInfo.read(_db, "Config");
                if (!_infoConfig.equals(_existingConfig)) {
                    throw new IllegalStateException("Migration didn't properly handle Config(de.dorletix.exifstatistics.model.Config).\n Expected:\n" + _infoConfig + "\n Found:\n" + _existingConfig);
                }
                // Capacity 30 equals the id, the activated flag and fourteen min/max pairs put
                // below.
                final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(30);
                _columnsFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                // activated is stored as a NOT NULL INTEGER, so the field behind it needs an
                // integer-compatible mapping.
                _columnsFilter.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0));
                _columnsFilter.put("minFocalLength", new TableInfo.Column("minFocalLength", "REAL", true, 0));
                _columnsFilter.put("maxFocalLength", new TableInfo.Column("maxFocalLength", "REAL", true, 0));
                _columnsFilter.put("minExposureTime", new TableInfo.Column("minExposureTime", "REAL", true, 0));
                _columnsFilter.put("maxExposureTime", new TableInfo.Column("maxExposureTime", "REAL", true, 0));
                _columnsFilter.put("minFStop", new TableInfo.Column("minFStop", "REAL", true, 0));
                _columnsFilter.put("maxFStop", new TableInfo.Column("maxFStop", "REAL", true, 0));
                _columnsFilter.put("minIso", new TableInfo.Column("minIso", "INTEGER", true, 0));
                _columnsFilter.put("maxIso", new TableInfo.Column("maxIso", "INTEGER", true, 0));
                _columnsFilter.put("minSharpness", new TableInfo.Column("minSharpness", "INTEGER", true, 0));
                _columnsFilter.put("maxSharpness", new TableInfo.Column("maxSharpness", "INTEGER", true, 0));
                _columnsFilter.put("minImageWidth", new TableInfo.Column("minImageWidth", "INTEGER", true, 0));
                _columnsFilter.put("maxImageWidth", new TableInfo.Column("maxImageWidth", "INTEGER", true, 0));
                _columnsFilter.put("minImageHeight", new TableInfo.Column("minImageHeight", "INTEGER", true, 0));
                _columnsFilter.put("maxImageHeight", new TableInfo.Column("maxImageHeight", "INTEGER", true, 0));
                _columnsFilter.put("minContrast", new TableInfo.Column("minContrast", "INTEGER", true, 0));
                _columnsFilter.put("maxContrast", new TableInfo.Column("maxContrast", "INTEGER", true, 0));
                _columnsFilter.put("minSaturation", new TableInfo.Column("minSaturation", "INTEGER", true, 0));
                _columnsFilter.put("maxSaturation", new TableInfo.Column("maxSaturation", "INTEGER", true, 0));
                _columnsFilter.put("minBrightnessValue", new TableInfo.Column("minBrightnessValue", "REAL", true, 0));
                _columnsFilter.put("maxBrightnessValue", new TableInfo.Column("maxBrightnessValue", "REAL", true, 0));
                _columnsFilter.put("minExposureBiasValue", new TableInfo.Column("minExposureBiasValue", "REAL", true, 0));
                _columnsFilter.put("maxExposureBiasValue", new TableInfo.Column("maxExposureBiasValue", "REAL", true, 0));
                // The date bounds are the only nullable Filter columns. Every numeric bound above
                // them is NOT NULL.
                _columnsFilter.put("minDatetime", new TableInfo.Column("minDatetime", "INTEGER", false, 0));
                _columnsFilter.put("maxDatetime", new TableInfo.Column("maxDatetime", "INTEGER", false, 0));
                _columnsFilter.put("minDatetimeDigitized", new TableInfo.Column("minDatetimeDigitized", "INTEGER", false, 0));
                _columnsFilter.put("maxDatetimeDigitized", new TableInfo.Column("maxDatetimeDigitized", "INTEGER", false, 0));
                _columnsFilter.put("minDatetimeOriginal", new TableInfo.Column("minDatetimeOriginal", "INTEGER", false, 0));
                _columnsFilter.put("maxDatetimeOriginal", new TableInfo.Column("maxDatetimeOriginal", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFilter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFilter = new TableInfo("Filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
                // Last check. If Filter matches too, validateMigration returns normally and
                // opening continues.
                final TableInfo _existingFilter = TableInfo.read(_db, "Filter");
                if (!_infoFilter.equals(_existingFilter)) {
                    throw new IllegalStateException("Migration didn't properly handle Filter(de.dorletix.exifstatistics.model.Filter).\n Expected:\n" + _infoFilter + "\n Found:\n" + _existingFilter);
                }
            }
        }, "96f9617a302183c871087d0ea0642eda", "53fbfdcd39630dba81146bddcad8e117")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the table names exactly. A change to one of them
        // would otherwise go unnoticed by observers.
        return new InvalidationTracker(this, "exif_items", "Config", "Filter");
    }

    /**
     * Empties the three data tables but keeps their schema and the master row, so the database
     * stays valid for the current version.
     */
    @Override
    public void clearAllTables() {
        // Room refuses this blocking work on the main thread unless the builder allowed
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs run in one transaction, so either every table is emptied or, if
            // one statement throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `exif_items`");
            _db.execSQL("DELETE FROM `Config`");
            _db.execSQL("DELETE FROM `Filter`");
            // Marking success is the last step inside try. An exception from any DELETE skips it,
            // and endTransaction then rolls back.
            super.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, including after a failure, before the cleanup steps
            // run.
            super.endTransaction();
            // A full checkpoint copies write-ahead-log pages back into the main file, so the
            // following VACUUM can shrink it. The returned cursor is closed at once because only
            // the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If the caller still holds an outer
            // transaction, the rows are deleted but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: the unlocked read serves the common case, and the second check
     * under the lock stops two threads that both saw null from building two DAOs.
     */
    @Override
    public ExifItemDao exifItemDao() {
        if (_exifItemDao != null) {
            return _exifItemDao;
        } else {
            synchronized(this) {
                if(_exifItemDao == null) {
                    // The DAO is given this database instance, so it works through the same open
                    // helper and transaction state as the methods above.
                    _exifItemDao = new ExifItemDao_Impl(this);
                }
                return _exifItemDao;
            }
        }
    }
}
