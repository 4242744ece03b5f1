/*
 * Stores photo metadata rows in the exif_items table, plus a Config table and a filter table, and
 * runs statistics queries over them through a Room database. Writes go through adapters and shared
 * statements built once in the constructor. Each write runs in its own transaction, which is
 * rolled back if the statement throws. Most reads return LiveData whose compute step registers a
 * table observer on its first run, so later changes to exif_items or filter rerun the query on the
 * database's query executor. The statistics queries share one filter clause that, while the stored
 * filter row is activated, limits items to its datetime range.
 */
package de.dorletix.exifstatistics.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.dorletix.exifstatistics.model.converters.DateConverter;
import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.model.types.IntValueCountTuple;
import de.dorletix.exifstatistics.model.types.RationalValueCountTuple;
import de.dorletix.exifstatistics.model.types.StringValueCountTuple;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Concrete ExifItemDao. Every operation runs against the single RoomDatabase passed to the
 * constructor, and every write statement object is created there once and reused for the life of
 * this instance. The plain-return readers (getMaxLastModified, getAllFileNames, getConfigCount)
 * query on the calling thread. The LiveData readers run their query on the database's query
 * executor once the LiveData becomes active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExifItemDao_Impl extends ExifItemDao {
  // Database that every statement, cursor query and transaction in this class goes through. The
  // adapters and shared statements below are bound to it when they are created, so they cannot be
  // pointed at another database later.
  private final RoomDatabase __db;

  // Writes whole ExifItem rows with INSERT OR FAIL. Both insert and insertAll use it, so both
  // share the same column order and conflict behaviour.
  private final EntityInsertionAdapter __insertionAdapterOfExifItem;

  // Writes Config rows with INSERT OR REPLACE; a zero id is turned into NULL inside the SQL. Only
  // addConfig uses it.
  private final EntityInsertionAdapter __insertionAdapterOfConfig;

  // Writes the filter row with INSERT OR REPLACE, keyed by the id the Filter carries. Only
  // setFilter uses it, and every filtered query in this class reads the row it writes.
  private final EntityInsertionAdapter __insertionAdapterOfFilter;

  // Deletes the exif_items row whose filename equals the item's filename. delete(ExifItem) uses
  // it, and no other field of the item takes part in the match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExifItem;

  // Rewrites every column of the exif_items row matched by filename. update uses it; 79 parameters
  // are bound, with the last one feeding the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExifItem;

  // Compiled DELETE by filename for delete(String). It is acquired and released around each call
  // so the compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Compiled statement that empties exif_items, used by clearItems.
  private final SharedSQLiteStatement __preparedStmtOfClearItems;

  // Compiled statement that empties the filter table, used by clearFilter. Once the table is
  // empty, the shared filter clause lets every item through.
  private final SharedSQLiteStatement __preparedStmtOfClearFilter;

  // Builds each writer once. Their SQL strings are only compiled when a write method first asks
  // for a statement, so building this object does no database work.
  public ExifItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one ExifItem to the 78 placeholders of the insert statement. Every bind position must
    // name the same column as its place in the column list of createQuery, so adding or reordering
    // a column means changing both together.
    this.__insertionAdapterOfExifItem = new EntityInsertionAdapter<ExifItem>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL stops the statement at a constraint violation, such as a second row with an
        // existing key, and raises an error. insert and insertAll then skip
        // setTransactionSuccessful, so the whole transaction is rolled back. Example: position 31
        // is datetime, 76 is gpsDateTime and 78 is longitude.
        return "INSERT OR FAIL INTO `exif_items`(`filename`,`name`,`lastModified`,`exifVersion`,`model`,`lensMake`,`lensModel`,`focalLength`,`exposureTime`,`fStop`,`iso`,`whiteBalance`,`orientation`,`sharpness`,`make`,`exposureMode`,`exposureProgram`,`artist`,`imageWidth`,`flash`,`imageHeight`,`contrast`,`sceneType`,`software`,`meteringMode`,`lensSpec`,`saturation`,`sceneCaptureType`,`flashEnergy`,`exposureBiasValue`,`datetime`,`datetimeDigitized`,`datetimeOriginal`,`colorSpace`,`gainControl`,`lightSource`,`sensingMethod`,`subjectDistanceRange`,`subjectLocation`,`subjectDistance`,`exposureIndex`,`apertureValue`,`brightnessValue`,`maxApertureValue`,`shutterSpeedValue`,`xResolution`,`yResolution`,`resolutionUnit`,`imageDesc`,`copyright`,`gamma`,`pixelXDimension`,`pixelYDimension`,`makerNote`,`relatedSoundFile`,`userComment`,`subsecTime`,`subsecTimeOriginal`,`subsetTimeDigitized`,`photographicSensitivity`,`sensitivityType`,`standardOutputSensitivity`,`recommendedExposureIndex`,`isoSpeed`,`isoSpeedLatitudeYYY`,`isoSpeedLatitudeZZZ`,`fileSource`,`digitalZoomRatio`,`focalLengthIn35mmFilm`,`imageUniqueID`,`cameraOwnerName`,`bodySerialNumber`,`lensSerialNumber`,`gpsVersionID`,`altitude`,`gpsDateTime`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExifItem value) {
        // Nullable String fields are bound with bindNull when absent, because bindString does not
        // accept a null value. Every String column below follows this same two-way choice, so a
        // missing text value is stored as SQL NULL, never as an empty string.
        if (value.getFilename() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilename());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // lastModified is a primitive long, so it is always bound as a number. getMaxLastModified
        // later takes the largest of these values across all rows.
        stmt.bindLong(3, value.getLastModified());
        if (value.getExifVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExifVersion());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getLensMake() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLensMake());
        }
        if (value.getLensModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLensModel());
        }
        // Focal length, exposure time and f-stop are primitive doubles and are bound directly into
        // positions 8 to 10. An item without these values stores whatever number the object holds,
        // not NULL, and the histogram and favourite queries group by those exact stored numbers.
        stmt.bindDouble(8, value.getFocalLength());
        stmt.bindDouble(9, value.getExposureTime());
        stmt.bindDouble(10, value.getFStop());
        // Integer fields are widened to long for bindLong. getAll and get read them back with
        // getInt, so each stored value is expected to fit in an int.
        stmt.bindLong(11, value.getIso());
        stmt.bindLong(12, value.getWhiteBalance());
        stmt.bindLong(13, value.getOrientation());
        stmt.bindLong(14, value.getSharpness());
        if (value.getMake() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMake());
        }
        stmt.bindLong(16, value.getExposureMode());
        stmt.bindLong(17, value.getExposureProgram());
        if (value.getArtist() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArtist());
        }
        stmt.bindLong(19, value.getImageWidth());
        stmt.bindLong(20, value.getFlash());
        stmt.bindLong(21, value.getImageHeight());
        stmt.bindLong(22, value.getContrast());
        stmt.bindLong(23, value.getSceneType());
        if (value.getSoftware() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSoftware());
        }
        stmt.bindLong(25, value.getMeteringMode());
        if (value.getLensSpec() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLensSpec());
        }
        stmt.bindLong(27, value.getSaturation());
        stmt.bindLong(28, value.getSceneCaptureType());
        stmt.bindDouble(29, value.getFlashEnergy());
        stmt.bindDouble(30, value.getExposureBiasValue());
        // Each Date is turned into a Long through DateConverter.toLong, and a null Long is stored
        // as SQL NULL. The filter clause compares i.datetime against the filter bounds, so the
        // number stored here is what decides whether an item falls inside an active date range.
        final Long _tmp;
        _tmp = DateConverter.toLong(value.getDatetime());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp);
        }
        // Digitized and original timestamps use the same conversion into positions 32 and 33. Only
        // the datetime column at position 31 takes part in any filter or timeline query in this
        // class.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toLong(value.getDatetimeDigitized());
        if (_tmp_1 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toLong(value.getDatetimeOriginal());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_2);
        }
        // Positions 34 to 39 hold integer tag values bound directly. Positions 40 to 47 switch
        // back to doubles, so the bind call must change with the field type as well as with the
        // position.
        stmt.bindLong(34, value.getColorSpace());
        stmt.bindLong(35, value.getGainControl());
        stmt.bindLong(36, value.getLightSource());
        stmt.bindLong(37, value.getSensingMethod());
        stmt.bindLong(38, value.getSubjectDistanceRange());
        stmt.bindLong(39, value.getSubjectLocation());
        stmt.bindDouble(40, value.getSubjectDistance());
        stmt.bindDouble(41, value.getExposureIndex());
        stmt.bindDouble(42, value.getApertureValue());
        stmt.bindDouble(43, value.getBrightnessValue());
        stmt.bindDouble(44, value.getMaxApertureValue());
        stmt.bindDouble(45, value.getShutterSpeedValue());
        stmt.bindDouble(46, value.getXResolution());
        stmt.bindDouble(47, value.getYResolution());
        stmt.bindLong(48, value.getResolutionUnit());
        if (value.getImageDesc() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getImageDesc());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCopyright());
        }
        stmt.bindDouble(51, value.getGamma());
        stmt.bindLong(52, value.getPixelXDimension());
        stmt.bindLong(53, value.getPixelYDimension());
        if (value.getMakerNote() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getMakerNote());
        }
        if (value.getRelatedSoundFile() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getRelatedSoundFile());
        }
        if (value.getUserComment() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getUserComment());
        }
        if (value.getSubsecTime() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getSubsecTime());
        }
        if (value.getSubsecTimeOriginal() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getSubsecTimeOriginal());
        }
        if (value.getSubsetTimeDigitized() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getSubsetTimeDigitized());
        }
        // Positions 60 to 69 are numeric sensitivity, source and zoom values. digitalZoomRatio at
        // 68 is the only double among them, and the rest are ints widened to long.
        stmt.bindLong(60, value.getPhotographicSensitivity());
        stmt.bindLong(61, value.getSensitivityType());
        stmt.bindLong(62, value.getStandardOutputSensitivity());
        stmt.bindLong(63, value.getRecommendedExposureIndex());
        stmt.bindLong(64, value.getIsoSpeed());
        stmt.bindLong(65, value.getIsoSpeedLatitudeYYY());
        stmt.bindLong(66, value.getIsoSpeedLatitudeZZZ());
        stmt.bindLong(67, value.getFileSource());
        stmt.bindDouble(68, value.getDigitalZoomRatio());
        stmt.bindLong(69, value.getFocalLengthIn35mmFilm());
        if (value.getImageUniqueID() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getImageUniqueID());
        }
        if (value.getCameraOwnerName() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getCameraOwnerName());
        }
        if (value.getBodySerialNumber() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getBodySerialNumber());
        }
        if (value.getLensSerialNumber() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getLensSerialNumber());
        }
        if (value.getGpsVersionID() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getGpsVersionID());
        }
        stmt.bindDouble(75, value.getAltitude());
        // gpsDateTime is the fourth converted date and goes in position 76. It is stored exactly
        // like the other timestamps, so its NULL is kept when the item has no GPS time.
        final Long _tmp_3;
        _tmp_3 = DateConverter.toLong(value.getGpsDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, _tmp_3);
        }
        // Latitude and longitude take the last two positions, 77 and 78, as doubles. getGpsLatLong
        // reads them back and sorts by them.
        stmt.bindDouble(77, value.getLatitude());
        stmt.bindDouble(78, value.getLongitude());
      }
    };
    // Binds Config rows (id, name, value) into a three-column insert whose id slot passes through
    // nullif.
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Config whose id is still 0 is stored with
        // a NULL id and the database chooses one. Any other id is written as given, and OR REPLACE
        // first removes an existing row that conflicts with it. Example: id 0 adds a row, while id
        // 5 overwrites whatever row holds id 5.
        return "INSERT OR REPLACE INTO `Config`(`id`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // The id is bound as a number even when it is 0, because the conversion to NULL happens
        // inside the SQL, not here.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    // Binds the 30 filter columns: the id, the activated flag, eleven min/max pairs of numeric
    // bounds, and three pairs of date bounds.
    this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
      @Override
      public String createQuery() {
        // Unlike the Config insert, the id is bound as given, with no nullif. Saving Filters that
        // keep the same id therefore replaces one row again and again, and the LEFT OUTER JOIN in
        // the statistics queries then pairs each item with that single row.
        return "INSERT OR REPLACE INTO `Filter`(`id`,`activated`,`minFocalLength`,`maxFocalLength`,`minExposureTime`,`maxExposureTime`,`minFStop`,`maxFStop`,`minIso`,`maxIso`,`minSharpness`,`maxSharpness`,`minImageWidth`,`maxImageWidth`,`minImageHeight`,`maxImageHeight`,`minContrast`,`maxContrast`,`minSaturation`,`maxSaturation`,`minBrightnessValue`,`maxBrightnessValue`,`minExposureBiasValue`,`maxExposureBiasValue`,`minDatetime`,`maxDatetime`,`minDatetimeDigitized`,`maxDatetimeDigitized`,`minDatetimeOriginal`,`maxDatetimeOriginal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Filter value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so activated is stored as 1 or 0. The filter clause tests
        // for exactly these two numbers, and getFilter and isFilterActive read any nonzero value
        // back as true.
        _tmp = value.isActivated() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The numeric bounds are stored so they come back through getFilter. None of the SQL in
        // this class compares items against them; only the date bounds take part in filtering.
        stmt.bindDouble(3, value.getMinFocalLength());
        stmt.bindDouble(4, value.getMaxFocalLength());
        stmt.bindDouble(5, value.getMinExposureTime());
        stmt.bindDouble(6, value.getMaxExposureTime());
        stmt.bindDouble(7, value.getMinFStop());
        stmt.bindDouble(8, value.getMaxFStop());
        stmt.bindLong(9, value.getMinIso());
        stmt.bindLong(10, value.getMaxIso());
        stmt.bindLong(11, value.getMinSharpness());
        stmt.bindLong(12, value.getMaxSharpness());
        stmt.bindLong(13, value.getMinImageWidth());
        stmt.bindLong(14, value.getMaxImageWidth());
        stmt.bindLong(15, value.getMinImageHeight());
        stmt.bindLong(16, value.getMaxImageHeight());
        stmt.bindLong(17, value.getMinContrast());
        stmt.bindLong(18, value.getMaxContrast());
        stmt.bindLong(19, value.getMinSaturation());
        stmt.bindLong(20, value.getMaxSaturation());
        stmt.bindDouble(21, value.getMinBrightnessValue());
        stmt.bindDouble(22, value.getMaxBrightnessValue());
        stmt.bindDouble(23, value.getMinExposureBiasValue());
        stmt.bindDouble(24, value.getMaxExposureBiasValue());
        // A null date bound is stored as SQL NULL, and the filter clause reads NULL as no limit on
        // that side. Example: minDatetime set and maxDatetime null keeps every item at or after
        // the minimum.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toLong(value.getMinDatetime());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toLong(value.getMaxDatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toLong(value.getMinDatetimeDigitized());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toLong(value.getMaxDatetimeDigitized());
        if (_tmp_4 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toLong(value.getMinDatetimeOriginal());
        if (_tmp_5 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = DateConverter.toLong(value.getMaxDatetimeOriginal());
        if (_tmp_6 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_6);
        }
      }
    };
    // Delete adapter keyed on filename alone. The rest of the ExifItem passed in is ignored.
    this.__deletionAdapterOfExifItem = new EntityDeletionOrUpdateAdapter<ExifItem>(__db) {
      @Override
      public String createQuery() {
        // filename is the only column matched, so one call removes every row carrying that
        // filename. When the filename is null, the test filename = NULL is never true in SQL and
        // no row is removed.
        return "DELETE FROM `exif_items` WHERE `filename` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExifItem value) {
        if (value.getFilename() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilename());
        }
      }
    };
    // Update adapter that rewrites all 78 columns of the row matched by filename.
    this.__updateAdapterOfExifItem = new EntityDeletionOrUpdateAdapter<ExifItem>(__db) {
      @Override
      public String createQuery() {
        // Position 1 sets filename and position 79 selects the row, and both are bound from the
        // same getter. An update therefore cannot move a row to a new filename: if the item's
        // filename was changed, the WHERE clause looks for the new name, and when no row has it
        // the statement changes nothing.
        return "UPDATE OR FAIL `exif_items` SET `filename` = ?,`name` = ?,`lastModified` = ?,`exifVersion` = ?,`model` = ?,`lensMake` = ?,`lensModel` = ?,`focalLength` = ?,`exposureTime` = ?,`fStop` = ?,`iso` = ?,`whiteBalance` = ?,`orientation` = ?,`sharpness` = ?,`make` = ?,`exposureMode` = ?,`exposureProgram` = ?,`artist` = ?,`imageWidth` = ?,`flash` = ?,`imageHeight` = ?,`contrast` = ?,`sceneType` = ?,`software` = ?,`meteringMode` = ?,`lensSpec` = ?,`saturation` = ?,`sceneCaptureType` = ?,`flashEnergy` = ?,`exposureBiasValue` = ?,`datetime` = ?,`datetimeDigitized` = ?,`datetimeOriginal` = ?,`colorSpace` = ?,`gainControl` = ?,`lightSource` = ?,`sensingMethod` = ?,`subjectDistanceRange` = ?,`subjectLocation` = ?,`subjectDistance` = ?,`exposureIndex` = ?,`apertureValue` = ?,`brightnessValue` = ?,`maxApertureValue` = ?,`shutterSpeedValue` = ?,`xResolution` = ?,`yResolution` = ?,`resolutionUnit` = ?,`imageDesc` = ?,`copyright` = ?,`gamma` = ?,`pixelXDimension` = ?,`pixelYDimension` = ?,`makerNote` = ?,`relatedSoundFile` = ?,`userComment` = ?,`subsecTime` = ?,`subsecTimeOriginal` = ?,`subsetTimeDigitized` = ?,`photographicSensitivity` = ?,`sensitivityType` = ?,`standardOutputSensitivity` = ?,`recommendedExposureIndex` = ?,`isoSpeed` = ?,`isoSpeedLatitudeYYY` = ?,`isoSpeedLatitudeZZZ` = ?,`fileSource` = ?,`digitalZoomRatio` = ?,`focalLengthIn35mmFilm` = ?,`imageUniqueID` = ?,`cameraOwnerName` = ?,`bodySerialNumber` = ?,`lensSerialNumber` = ?,`gpsVersionID` = ?,`altitude` = ?,`gpsDateTime` = ?,`latitude` = ?,`longitude` = ? WHERE `filename` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExifItem value) {
        // Positions 1 to 78 repeat the insert adapter's bindings exactly. Whenever a column is
        // added or moved, both adapters must change in the same way.
        if (value.getFilename() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilename());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getLastModified());
        if (value.getExifVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExifVersion());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getLensMake() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLensMake());
        }
        if (value.getLensModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLensModel());
        }
        stmt.bindDouble(8, value.getFocalLength());
        stmt.bindDouble(9, value.getExposureTime());
        stmt.bindDouble(10, value.getFStop());
        stmt.bindLong(11, value.getIso());
        stmt.bindLong(12, value.getWhiteBalance());
        stmt.bindLong(13, value.getOrientation());
        stmt.bindLong(14, value.getSharpness());
        if (value.getMake() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMake());
        }
        stmt.bindLong(16, value.getExposureMode());
        stmt.bindLong(17, value.getExposureProgram());
        if (value.getArtist() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArtist());
        }
        stmt.bindLong(19, value.getImageWidth());
        stmt.bindLong(20, value.getFlash());
        stmt.bindLong(21, value.getImageHeight());
        stmt.bindLong(22, value.getContrast());
        stmt.bindLong(23, value.getSceneType());
        if (value.getSoftware() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSoftware());
        }
        stmt.bindLong(25, value.getMeteringMode());
        if (value.getLensSpec() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLensSpec());
        }
        stmt.bindLong(27, value.getSaturation());
        stmt.bindLong(28, value.getSceneCaptureType());
        stmt.bindDouble(29, value.getFlashEnergy());
        stmt.bindDouble(30, value.getExposureBiasValue());
        final Long _tmp;
        _tmp = DateConverter.toLong(value.getDatetime());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toLong(value.getDatetimeDigitized());
        if (_tmp_1 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toLong(value.getDatetimeOriginal());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_2);
        }
        stmt.bindLong(34, value.getColorSpace());
        stmt.bindLong(35, value.getGainControl());
        stmt.bindLong(36, value.getLightSource());
        stmt.bindLong(37, value.getSensingMethod());
        stmt.bindLong(38, value.getSubjectDistanceRange());
        stmt.bindLong(39, value.getSubjectLocation());
        stmt.bindDouble(40, value.getSubjectDistance());
        stmt.bindDouble(41, value.getExposureIndex());
        stmt.bindDouble(42, value.getApertureValue());
        stmt.bindDouble(43, value.getBrightnessValue());
        stmt.bindDouble(44, value.getMaxApertureValue());
        stmt.bindDouble(45, value.getShutterSpeedValue());
        stmt.bindDouble(46, value.getXResolution());
        stmt.bindDouble(47, value.getYResolution());
        stmt.bindLong(48, value.getResolutionUnit());
        if (value.getImageDesc() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getImageDesc());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCopyright());
        }
        stmt.bindDouble(51, value.getGamma());
        stmt.bindLong(52, value.getPixelXDimension());
        stmt.bindLong(53, value.getPixelYDimension());
        if (value.getMakerNote() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getMakerNote());
        }
        if (value.getRelatedSoundFile() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getRelatedSoundFile());
        }
        if (value.getUserComment() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getUserComment());
        }
        if (value.getSubsecTime() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getSubsecTime());
        }
        if (value.getSubsecTimeOriginal() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getSubsecTimeOriginal());
        }
        if (value.getSubsetTimeDigitized() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getSubsetTimeDigitized());
        }
        stmt.bindLong(60, value.getPhotographicSensitivity());
        stmt.bindLong(61, value.getSensitivityType());
        stmt.bindLong(62, value.getStandardOutputSensitivity());
        stmt.bindLong(63, value.getRecommendedExposureIndex());
        stmt.bindLong(64, value.getIsoSpeed());
        stmt.bindLong(65, value.getIsoSpeedLatitudeYYY());
        stmt.bindLong(66, value.getIsoSpeedLatitudeZZZ());
        stmt.bindLong(67, value.getFileSource());
        stmt.bindDouble(68, value.getDigitalZoomRatio());
        stmt.bindLong(69, value.getFocalLengthIn35mmFilm());
        if (value.getImageUniqueID() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getImageUniqueID());
        }
        if (value.getCameraOwnerName() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getCameraOwnerName());
        }
        if (value.getBodySerialNumber() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getBodySerialNumber());
        }
        if (value.getLensSerialNumber() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getLensSerialNumber());
        }
        if (value.getGpsVersionID() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getGpsVersionID());
        }
        stmt.bindDouble(75, value.getAltitude());
        final Long _tmp_3;
        _tmp_3 = DateConverter.toLong(value.getGpsDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, _tmp_3);
        }
        stmt.bindDouble(77, value.getLatitude());
        stmt.bindDouble(78, value.getLongitude());
        // The extra 79th parameter feeds WHERE filename = ?. It follows the same null rule as
        // position 1, so a null filename matches no row.
        if (value.getFilename() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getFilename());
        }
      }
    };
    // Same DELETE as the delete adapter, but it takes a bare filename, so the caller needs no
    // ExifItem to remove a row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exif_items WHERE filename = ?";
        return _query;
      }
    };
    // Deletes every item row. After the write, observers registered on exif_items are invalidated,
    // so getAll, the counts and the histograms recompute to empty results.
    this.__preparedStmtOfClearItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exif_items";
        return _query;
      }
    };
    // Deletes every filter row. The LEFT OUTER JOIN then supplies NULL for activated, and the
    // first branch of the filter clause admits every item.
    this.__preparedStmtOfClearFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filter";
        return _query;
      }
    };
  }

  // Inserts all given items in one transaction. If any row throws, for example a duplicate
  // rejected by OR FAIL, setTransactionSuccessful is skipped and endTransaction rolls back the
  // rows already written. Example: three items with a clash on the second leave none of the three
  // stored. An empty array opens and commits an empty transaction.
  @Override
  public void insertAll(final ExifItem... items) {
    // beginTransaction sits before the try, so endTransaction in the finally only runs for a
    // transaction that was actually opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExifItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-item form of insertAll with the same OR FAIL rule. A clash throws out of this method,
  // and nothing from the call is kept.
  @Override
  public void insert(final ExifItem item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExifItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores one Config through the nullif/OR REPLACE insert inside its own transaction, so a zero
  // id adds a row and a nonzero id overwrites the matching one.
  @Override
  public void addConfig(final Config config) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the filter row. Every LiveData reader that observes the filter table recomputes after
  // the change, so the counts, favourites, timelines and histograms all pick up a new date range
  // or activation state together.
  @Override
  public void setFilter(final Filter filter) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilter.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose filename matches the item's filename. The call changes nothing and does
  // not throw when no row matches.
  @Override
  public void delete(final ExifItem item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfExifItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose filename matches the item's filename. OR FAIL raises an error on a
  // constraint violation, and the transaction then rolls back.
  @Override
  public void update(final ExifItem item) {
    __db.beginTransaction();
    try {
      __updateAdapterOfExifItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by a plain filename, in a transaction around the shared compiled DELETE.
  @Override
  public void delete(final String filename) {
    // The statement is acquired before the transaction and released in the finally after
    // endTransaction. It is returned for reuse even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // A null filename is bound as NULL. The comparison filename = NULL is never true, so the
      // delete then removes nothing.
      if (filename == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, filename);
      }
      // executeUpdateDelete returns the number of rows removed, but this method discards it, so
      // callers cannot tell whether the file was present.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Runs the shared DELETE FROM exif_items in a transaction and returns the compiled statement
  // afterwards, even if the delete throws.
  @Override
  public void clearItems() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearItems.release(_stmt);
    }
  }

  // Runs the shared DELETE FROM filter in a transaction. After it commits, isFilterActive and
  // getFilter emit null, because no filter row is left.
  @Override
  public void clearFilter() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFilter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFilter.release(_stmt);
    }
  }

  // Emits the items that pass the filter, sorted by filename. The list is recomputed whenever
  // exif_items or filter changes.
  @Override
  public LiveData<List<ExifItem>> getAll() {
    // Every item is joined with the filter table's rows. With no ON clause, each item pairs with
    // every filter row, or with one all-NULL row when the table is empty. An item passes when
    // activated is NULL or 0, or when activated is 1 and its datetime lies in the inclusive range,
    // a NULL bound leaving that side open. Example: with min 1000 and no max, an item at 999 is
    // dropped and one at 1000 is kept. An item whose datetime is NULL fails any bound that is set,
    // because the comparison yields NULL.
    final String _sql = "SELECT i.* FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ORDER BY filename ASC";
    // Takes a pooled query object with no arguments. It is kept for the life of the LiveData and
    // reused by every recompute, and only finalize returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active, and
    // runs it again after each invalidate call.
    return new ComputableLiveData<List<ExifItem>>(__db.getQueryExecutor()) {
      // Held in a field because the invalidation tracker keeps only a weak reference to the
      // observer. Without this strong reference it could be garbage collected, and the list would
      // stop refreshing.
      private Observer _observer;

      @Override
      protected List<ExifItem> compute() {
        // The observer is registered on the first compute only, so repeated recomputes do not
        // stack up observers. Both tables are watched because a change to either one can change
        // which items pass the filter.
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the data stale and schedules compute again on the executor, so
              // the emitted list follows each change to the watched tables.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally even if reading a column throws, so a failed
        // recompute leaves no open cursor behind.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The OrThrow lookups fail at once if i.* no longer supplies one of the 78 columns,
          // instead of reading a wrong index later.
          final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("lastModified");
          final int _cursorIndexOfExifVersion = _cursor.getColumnIndexOrThrow("exifVersion");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final int _cursorIndexOfLensMake = _cursor.getColumnIndexOrThrow("lensMake");
          final int _cursorIndexOfLensModel = _cursor.getColumnIndexOrThrow("lensModel");
          final int _cursorIndexOfFocalLength = _cursor.getColumnIndexOrThrow("focalLength");
          final int _cursorIndexOfExposureTime = _cursor.getColumnIndexOrThrow("exposureTime");
          final int _cursorIndexOfFStop = _cursor.getColumnIndexOrThrow("fStop");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfWhiteBalance = _cursor.getColumnIndexOrThrow("whiteBalance");
          final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
          final int _cursorIndexOfSharpness = _cursor.getColumnIndexOrThrow("sharpness");
          final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
          final int _cursorIndexOfExposureMode = _cursor.getColumnIndexOrThrow("exposureMode");
          final int _cursorIndexOfExposureProgram = _cursor.getColumnIndexOrThrow("exposureProgram");
          final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
          final int _cursorIndexOfImageWidth = _cursor.getColumnIndexOrThrow("imageWidth");
          final int _cursorIndexOfFlash = _cursor.getColumnIndexOrThrow("flash");
          final int _cursorIndexOfImageHeight = _cursor.getColumnIndexOrThrow("imageHeight");
          final int _cursorIndexOfContrast = _cursor.getColumnIndexOrThrow("contrast");
          final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("sceneType");
          final int _cursorIndexOfSoftware = _cursor.getColumnIndexOrThrow("software");
          final int _cursorIndexOfMeteringMode = _cursor.getColumnIndexOrThrow("meteringMode");
          final int _cursorIndexOfLensSpec = _cursor.getColumnIndexOrThrow("lensSpec");
          final int _cursorIndexOfSaturation = _cursor.getColumnIndexOrThrow("saturation");
          final int _cursorIndexOfSceneCaptureType = _cursor.getColumnIndexOrThrow("sceneCaptureType");
          final int _cursorIndexOfFlashEnergy = _cursor.getColumnIndexOrThrow("flashEnergy");
          final int _cursorIndexOfExposureBiasValue = _cursor.getColumnIndexOrThrow("exposureBiasValue");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfDatetimeDigitized = _cursor.getColumnIndexOrThrow("datetimeDigitized");
          final int _cursorIndexOfDatetimeOriginal = _cursor.getColumnIndexOrThrow("datetimeOriginal");
          final int _cursorIndexOfColorSpace = _cursor.getColumnIndexOrThrow("colorSpace");
          final int _cursorIndexOfGainControl = _cursor.getColumnIndexOrThrow("gainControl");
          final int _cursorIndexOfLightSource = _cursor.getColumnIndexOrThrow("lightSource");
          final int _cursorIndexOfSensingMethod = _cursor.getColumnIndexOrThrow("sensingMethod");
          final int _cursorIndexOfSubjectDistanceRange = _cursor.getColumnIndexOrThrow("subjectDistanceRange");
          final int _cursorIndexOfSubjectLocation = _cursor.getColumnIndexOrThrow("subjectLocation");
          final int _cursorIndexOfSubjectDistance = _cursor.getColumnIndexOrThrow("subjectDistance");
          final int _cursorIndexOfExposureIndex = _cursor.getColumnIndexOrThrow("exposureIndex");
          final int _cursorIndexOfApertureValue = _cursor.getColumnIndexOrThrow("apertureValue");
          final int _cursorIndexOfBrightnessValue = _cursor.getColumnIndexOrThrow("brightnessValue");
          final int _cursorIndexOfMaxApertureValue = _cursor.getColumnIndexOrThrow("maxApertureValue");
          final int _cursorIndexOfShutterSpeedValue = _cursor.getColumnIndexOrThrow("shutterSpeedValue");
          final int _cursorIndexOfXResolution = _cursor.getColumnIndexOrThrow("xResolution");
          final int _cursorIndexOfYResolution = _cursor.getColumnIndexOrThrow("yResolution");
          final int _cursorIndexOfResolutionUnit = _cursor.getColumnIndexOrThrow("resolutionUnit");
          final int _cursorIndexOfImageDesc = _cursor.getColumnIndexOrThrow("imageDesc");
          final int _cursorIndexOfCopyright = _cursor.getColumnIndexOrThrow("copyright");
          final int _cursorIndexOfGamma = _cursor.getColumnIndexOrThrow("gamma");
          final int _cursorIndexOfPixelXDimension = _cursor.getColumnIndexOrThrow("pixelXDimension");
          final int _cursorIndexOfPixelYDimension = _cursor.getColumnIndexOrThrow("pixelYDimension");
          final int _cursorIndexOfMakerNote = _cursor.getColumnIndexOrThrow("makerNote");
          final int _cursorIndexOfRelatedSoundFile = _cursor.getColumnIndexOrThrow("relatedSoundFile");
          final int _cursorIndexOfUserComment = _cursor.getColumnIndexOrThrow("userComment");
          final int _cursorIndexOfSubsecTime = _cursor.getColumnIndexOrThrow("subsecTime");
          final int _cursorIndexOfSubsecTimeOriginal = _cursor.getColumnIndexOrThrow("subsecTimeOriginal");
          final int _cursorIndexOfSubsetTimeDigitized = _cursor.getColumnIndexOrThrow("subsetTimeDigitized");
          final int _cursorIndexOfPhotographicSensitivity = _cursor.getColumnIndexOrThrow("photographicSensitivity");
          final int _cursorIndexOfSensitivityType = _cursor.getColumnIndexOrThrow("sensitivityType");
          final int _cursorIndexOfStandardOutputSensitivity = _cursor.getColumnIndexOrThrow("standardOutputSensitivity");
          final int _cursorIndexOfRecommendedExposureIndex = _cursor.getColumnIndexOrThrow("recommendedExposureIndex");
          final int _cursorIndexOfIsoSpeed = _cursor.getColumnIndexOrThrow("isoSpeed");
          final int _cursorIndexOfIsoSpeedLatitudeYYY = _cursor.getColumnIndexOrThrow("isoSpeedLatitudeYYY");
          final int _cursorIndexOfIsoSpeedLatitudeZZZ = _cursor.getColumnIndexOrThrow("isoSpeedLatitudeZZZ");
          final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("fileSource");
          final int _cursorIndexOfDigitalZoomRatio = _cursor.getColumnIndexOrThrow("digitalZoomRatio");
          final int _cursorIndexOfFocalLengthIn35mmFilm = _cursor.getColumnIndexOrThrow("focalLengthIn35mmFilm");
          final int _cursorIndexOfImageUniqueID = _cursor.getColumnIndexOrThrow("imageUniqueID");
          final int _cursorIndexOfCameraOwnerName = _cursor.getColumnIndexOrThrow("cameraOwnerName");
          final int _cursorIndexOfBodySerialNumber = _cursor.getColumnIndexOrThrow("bodySerialNumber");
          final int _cursorIndexOfLensSerialNumber = _cursor.getColumnIndexOrThrow("lensSerialNumber");
          final int _cursorIndexOfGpsVersionID = _cursor.getColumnIndexOrThrow("gpsVersionID");
          final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
          final int _cursorIndexOfGpsDateTime = _cursor.getColumnIndexOrThrow("gpsDateTime");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // The list is sized to the cursor's row count and filled in cursor order, which the
          // ORDER BY filename clause fixes.
          final List<ExifItem> _result = new ArrayList<ExifItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExifItem _item;
            _item = new ExifItem();
            final String _tmpFilename;
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            _item.setFilename(_tmpFilename);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.setLastModified(_tmpLastModified);
            final String _tmpExifVersion;
            _tmpExifVersion = _cursor.getString(_cursorIndexOfExifVersion);
            _item.setExifVersion(_tmpExifVersion);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _item.setModel(_tmpModel);
            final String _tmpLensMake;
            _tmpLensMake = _cursor.getString(_cursorIndexOfLensMake);
            _item.setLensMake(_tmpLensMake);
            final String _tmpLensModel;
            _tmpLensModel = _cursor.getString(_cursorIndexOfLensModel);
            _item.setLensModel(_tmpLensModel);
            final double _tmpFocalLength;
            _tmpFocalLength = _cursor.getDouble(_cursorIndexOfFocalLength);
            _item.setFocalLength(_tmpFocalLength);
            final double _tmpExposureTime;
            _tmpExposureTime = _cursor.getDouble(_cursorIndexOfExposureTime);
            _item.setExposureTime(_tmpExposureTime);
            final double _tmpFStop;
            _tmpFStop = _cursor.getDouble(_cursorIndexOfFStop);
            _item.setFStop(_tmpFStop);
            final int _tmpIso;
            _tmpIso = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso);
            final int _tmpWhiteBalance;
            _tmpWhiteBalance = _cursor.getInt(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(_tmpWhiteBalance);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            _item.setOrientation(_tmpOrientation);
            final int _tmpSharpness;
            _tmpSharpness = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness);
            final String _tmpMake;
            _tmpMake = _cursor.getString(_cursorIndexOfMake);
            _item.setMake(_tmpMake);
            final int _tmpExposureMode;
            _tmpExposureMode = _cursor.getInt(_cursorIndexOfExposureMode);
            _item.setExposureMode(_tmpExposureMode);
            final int _tmpExposureProgram;
            _tmpExposureProgram = _cursor.getInt(_cursorIndexOfExposureProgram);
            _item.setExposureProgram(_tmpExposureProgram);
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            _item.setArtist(_tmpArtist);
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _item.setImageWidth(_tmpImageWidth);
            final int _tmpFlash;
            _tmpFlash = _cursor.getInt(_cursorIndexOfFlash);
            _item.setFlash(_tmpFlash);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _item.setImageHeight(_tmpImageHeight);
            final int _tmpContrast;
            _tmpContrast = _cursor.getInt(_cursorIndexOfContrast);
            _item.setContrast(_tmpContrast);
            final int _tmpSceneType;
            _tmpSceneType = _cursor.getInt(_cursorIndexOfSceneType);
            _item.setSceneType(_tmpSceneType);
            final String _tmpSoftware;
            _tmpSoftware = _cursor.getString(_cursorIndexOfSoftware);
            _item.setSoftware(_tmpSoftware);
            final int _tmpMeteringMode;
            _tmpMeteringMode = _cursor.getInt(_cursorIndexOfMeteringMode);
            _item.setMeteringMode(_tmpMeteringMode);
            final String _tmpLensSpec;
            _tmpLensSpec = _cursor.getString(_cursorIndexOfLensSpec);
            _item.setLensSpec(_tmpLensSpec);
            final int _tmpSaturation;
            _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
            _item.setSaturation(_tmpSaturation);
            final int _tmpSceneCaptureType;
            _tmpSceneCaptureType = _cursor.getInt(_cursorIndexOfSceneCaptureType);
            _item.setSceneCaptureType(_tmpSceneCaptureType);
            final double _tmpFlashEnergy;
            _tmpFlashEnergy = _cursor.getDouble(_cursorIndexOfFlashEnergy);
            _item.setFlashEnergy(_tmpFlashEnergy);
            final double _tmpExposureBiasValue;
            _tmpExposureBiasValue = _cursor.getDouble(_cursorIndexOfExposureBiasValue);
            _item.setExposureBiasValue(_tmpExposureBiasValue);
            final Long _tmp;
            // Date columns are checked for NULL before getLong, so a missing timestamp reaches
            // DateConverter.toDate as null, not as a number.
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatetime);
            }
            final Date _tmp_1;
            _tmp_1 = DateConverter.toDate(_tmp);
            _item.setDatetime(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDatetimeDigitized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDatetimeDigitized);
            }
            final Date _tmp_3;
            _tmp_3 = DateConverter.toDate(_tmp_2);
            _item.setDatetimeDigitized(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDatetimeOriginal)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDatetimeOriginal);
            }
            final Date _tmp_5;
            _tmp_5 = DateConverter.toDate(_tmp_4);
            _item.setDatetimeOriginal(_tmp_5);
            final int _tmpColorSpace;
            _tmpColorSpace = _cursor.getInt(_cursorIndexOfColorSpace);
            _item.setColorSpace(_tmpColorSpace);
            final int _tmpGainControl;
            _tmpGainControl = _cursor.getInt(_cursorIndexOfGainControl);
            _item.setGainControl(_tmpGainControl);
            final int _tmpLightSource;
            _tmpLightSource = _cursor.getInt(_cursorIndexOfLightSource);
            _item.setLightSource(_tmpLightSource);
            final int _tmpSensingMethod;
            _tmpSensingMethod = _cursor.getInt(_cursorIndexOfSensingMethod);
            _item.setSensingMethod(_tmpSensingMethod);
            final int _tmpSubjectDistanceRange;
            _tmpSubjectDistanceRange = _cursor.getInt(_cursorIndexOfSubjectDistanceRange);
            _item.setSubjectDistanceRange(_tmpSubjectDistanceRange);
            final int _tmpSubjectLocation;
            _tmpSubjectLocation = _cursor.getInt(_cursorIndexOfSubjectLocation);
            _item.setSubjectLocation(_tmpSubjectLocation);
            final double _tmpSubjectDistance;
            _tmpSubjectDistance = _cursor.getDouble(_cursorIndexOfSubjectDistance);
            _item.setSubjectDistance(_tmpSubjectDistance);
            final double _tmpExposureIndex;
            _tmpExposureIndex = _cursor.getDouble(_cursorIndexOfExposureIndex);
            _item.setExposureIndex(_tmpExposureIndex);
            final double _tmpApertureValue;
            _tmpApertureValue = _cursor.getDouble(_cursorIndexOfApertureValue);
            _item.setApertureValue(_tmpApertureValue);
            final double _tmpBrightnessValue;
            _tmpBrightnessValue = _cursor.getDouble(_cursorIndexOfBrightnessValue);
            _item.setBrightnessValue(_tmpBrightnessValue);
            final double _tmpMaxApertureValue;
            _tmpMaxApertureValue = _cursor.getDouble(_cursorIndexOfMaxApertureValue);
            _item.setMaxApertureValue(_tmpMaxApertureValue);
            final double _tmpShutterSpeedValue;
            _tmpShutterSpeedValue = _cursor.getDouble(_cursorIndexOfShutterSpeedValue);
            _item.setShutterSpeedValue(_tmpShutterSpeedValue);
            final double _tmpXResolution;
            _tmpXResolution = _cursor.getDouble(_cursorIndexOfXResolution);
            _item.setXResolution(_tmpXResolution);
            final double _tmpYResolution;
            _tmpYResolution = _cursor.getDouble(_cursorIndexOfYResolution);
            _item.setYResolution(_tmpYResolution);
            final int _tmpResolutionUnit;
            _tmpResolutionUnit = _cursor.getInt(_cursorIndexOfResolutionUnit);
            _item.setResolutionUnit(_tmpResolutionUnit);
            final String _tmpImageDesc;
            _tmpImageDesc = _cursor.getString(_cursorIndexOfImageDesc);
            _item.setImageDesc(_tmpImageDesc);
            final String _tmpCopyright;
            _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            _item.setCopyright(_tmpCopyright);
            final double _tmpGamma;
            _tmpGamma = _cursor.getDouble(_cursorIndexOfGamma);
            _item.setGamma(_tmpGamma);
            final int _tmpPixelXDimension;
            _tmpPixelXDimension = _cursor.getInt(_cursorIndexOfPixelXDimension);
            _item.setPixelXDimension(_tmpPixelXDimension);
            final int _tmpPixelYDimension;
            _tmpPixelYDimension = _cursor.getInt(_cursorIndexOfPixelYDimension);
            _item.setPixelYDimension(_tmpPixelYDimension);
            final String _tmpMakerNote;
            _tmpMakerNote = _cursor.getString(_cursorIndexOfMakerNote);
            _item.setMakerNote(_tmpMakerNote);
            final String _tmpRelatedSoundFile;
            _tmpRelatedSoundFile = _cursor.getString(_cursorIndexOfRelatedSoundFile);
            _item.setRelatedSoundFile(_tmpRelatedSoundFile);
            final String _tmpUserComment;
            _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            _item.setUserComment(_tmpUserComment);
            final String _tmpSubsecTime;
            _tmpSubsecTime = _cursor.getString(_cursorIndexOfSubsecTime);
            _item.setSubsecTime(_tmpSubsecTime);
            final String _tmpSubsecTimeOriginal;
            _tmpSubsecTimeOriginal = _cursor.getString(_cursorIndexOfSubsecTimeOriginal);
            _item.setSubsecTimeOriginal(_tmpSubsecTimeOriginal);
            final String _tmpSubsetTimeDigitized;
            _tmpSubsetTimeDigitized = _cursor.getString(_cursorIndexOfSubsetTimeDigitized);
            _item.setSubsetTimeDigitized(_tmpSubsetTimeDigitized);
            final int _tmpPhotographicSensitivity;
            _tmpPhotographicSensitivity = _cursor.getInt(_cursorIndexOfPhotographicSensitivity);
            _item.setPhotographicSensitivity(_tmpPhotographicSensitivity);
            final int _tmpSensitivityType;
            _tmpSensitivityType = _cursor.getInt(_cursorIndexOfSensitivityType);
            _item.setSensitivityType(_tmpSensitivityType);
            final int _tmpStandardOutputSensitivity;
            _tmpStandardOutputSensitivity = _cursor.getInt(_cursorIndexOfStandardOutputSensitivity);
            _item.setStandardOutputSensitivity(_tmpStandardOutputSensitivity);
            final int _tmpRecommendedExposureIndex;
            _tmpRecommendedExposureIndex = _cursor.getInt(_cursorIndexOfRecommendedExposureIndex);
            _item.setRecommendedExposureIndex(_tmpRecommendedExposureIndex);
            final int _tmpIsoSpeed;
            _tmpIsoSpeed = _cursor.getInt(_cursorIndexOfIsoSpeed);
            _item.setIsoSpeed(_tmpIsoSpeed);
            final int _tmpIsoSpeedLatitudeYYY;
            _tmpIsoSpeedLatitudeYYY = _cursor.getInt(_cursorIndexOfIsoSpeedLatitudeYYY);
            _item.setIsoSpeedLatitudeYYY(_tmpIsoSpeedLatitudeYYY);
            final int _tmpIsoSpeedLatitudeZZZ;
            _tmpIsoSpeedLatitudeZZZ = _cursor.getInt(_cursorIndexOfIsoSpeedLatitudeZZZ);
            _item.setIsoSpeedLatitudeZZZ(_tmpIsoSpeedLatitudeZZZ);
            final int _tmpFileSource;
            _tmpFileSource = _cursor.getInt(_cursorIndexOfFileSource);
            _item.setFileSource(_tmpFileSource);
            final double _tmpDigitalZoomRatio;
            _tmpDigitalZoomRatio = _cursor.getDouble(_cursorIndexOfDigitalZoomRatio);
            _item.setDigitalZoomRatio(_tmpDigitalZoomRatio);
            final int _tmpFocalLengthIn35mmFilm;
            _tmpFocalLengthIn35mmFilm = _cursor.getInt(_cursorIndexOfFocalLengthIn35mmFilm);
            _item.setFocalLengthIn35mmFilm(_tmpFocalLengthIn35mmFilm);
            final String _tmpImageUniqueID;
            _tmpImageUniqueID = _cursor.getString(_cursorIndexOfImageUniqueID);
            _item.setImageUniqueID(_tmpImageUniqueID);
            final String _tmpCameraOwnerName;
            _tmpCameraOwnerName = _cursor.getString(_cursorIndexOfCameraOwnerName);
            _item.setCameraOwnerName(_tmpCameraOwnerName);
            final String _tmpBodySerialNumber;
            _tmpBodySerialNumber = _cursor.getString(_cursorIndexOfBodySerialNumber);
            _item.setBodySerialNumber(_tmpBodySerialNumber);
            final String _tmpLensSerialNumber;
            _tmpLensSerialNumber = _cursor.getString(_cursorIndexOfLensSerialNumber);
            _item.setLensSerialNumber(_tmpLensSerialNumber);
            final String _tmpGpsVersionID;
            _tmpGpsVersionID = _cursor.getString(_cursorIndexOfGpsVersionID);
            _item.setGpsVersionID(_tmpGpsVersionID);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            // gpsDateTime takes the same null-preserving path as the other three dates. It is the
            // last converted field before latitude and longitude.
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGpsDateTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfGpsDateTime);
            }
            final Date _tmp_7;
            _tmp_7 = DateConverter.toDate(_tmp_6);
            _item.setGpsDateTime(_tmp_7);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          // The list is returned only after every row is read. An empty table, or a filter that
          // admits nothing, yields an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once the LiveData holder is garbage collected, because the
      // query stays in use until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the single item with the given filename, or null when there is none. This lookup ignores
  // the filter table.
  @Override
  public LiveData<ExifItem> get(final String filename) {
    // No filter join here, so an item stays visible through this call even while the active filter
    // hides it from getAll and the statistics.
    final String _sql = "SELECT * FROM exif_items WHERE filename = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The filename is bound once, when the LiveData is created, and every recompute reuses that
    // binding. Following another file needs a new call.
    int _argIndex = 1;
    // With a null filename the WHERE test is filename = NULL, which matches nothing, so the
    // LiveData emits null.
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    return new ComputableLiveData<ExifItem>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected ExifItem compute() {
        if (_observer == null) {
          // Only exif_items is watched, because the filter table does not take part in this query.
          _observer = new Observer("exif_items") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFilename = _cursor.getColumnIndexOrThrow("filename");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("lastModified");
          final int _cursorIndexOfExifVersion = _cursor.getColumnIndexOrThrow("exifVersion");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final int _cursorIndexOfLensMake = _cursor.getColumnIndexOrThrow("lensMake");
          final int _cursorIndexOfLensModel = _cursor.getColumnIndexOrThrow("lensModel");
          final int _cursorIndexOfFocalLength = _cursor.getColumnIndexOrThrow("focalLength");
          final int _cursorIndexOfExposureTime = _cursor.getColumnIndexOrThrow("exposureTime");
          final int _cursorIndexOfFStop = _cursor.getColumnIndexOrThrow("fStop");
          final int _cursorIndexOfIso = _cursor.getColumnIndexOrThrow("iso");
          final int _cursorIndexOfWhiteBalance = _cursor.getColumnIndexOrThrow("whiteBalance");
          final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
          final int _cursorIndexOfSharpness = _cursor.getColumnIndexOrThrow("sharpness");
          final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
          final int _cursorIndexOfExposureMode = _cursor.getColumnIndexOrThrow("exposureMode");
          final int _cursorIndexOfExposureProgram = _cursor.getColumnIndexOrThrow("exposureProgram");
          final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
          final int _cursorIndexOfImageWidth = _cursor.getColumnIndexOrThrow("imageWidth");
          final int _cursorIndexOfFlash = _cursor.getColumnIndexOrThrow("flash");
          final int _cursorIndexOfImageHeight = _cursor.getColumnIndexOrThrow("imageHeight");
          final int _cursorIndexOfContrast = _cursor.getColumnIndexOrThrow("contrast");
          final int _cursorIndexOfSceneType = _cursor.getColumnIndexOrThrow("sceneType");
          final int _cursorIndexOfSoftware = _cursor.getColumnIndexOrThrow("software");
          final int _cursorIndexOfMeteringMode = _cursor.getColumnIndexOrThrow("meteringMode");
          final int _cursorIndexOfLensSpec = _cursor.getColumnIndexOrThrow("lensSpec");
          final int _cursorIndexOfSaturation = _cursor.getColumnIndexOrThrow("saturation");
          final int _cursorIndexOfSceneCaptureType = _cursor.getColumnIndexOrThrow("sceneCaptureType");
          final int _cursorIndexOfFlashEnergy = _cursor.getColumnIndexOrThrow("flashEnergy");
          final int _cursorIndexOfExposureBiasValue = _cursor.getColumnIndexOrThrow("exposureBiasValue");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfDatetimeDigitized = _cursor.getColumnIndexOrThrow("datetimeDigitized");
          final int _cursorIndexOfDatetimeOriginal = _cursor.getColumnIndexOrThrow("datetimeOriginal");
          final int _cursorIndexOfColorSpace = _cursor.getColumnIndexOrThrow("colorSpace");
          final int _cursorIndexOfGainControl = _cursor.getColumnIndexOrThrow("gainControl");
          final int _cursorIndexOfLightSource = _cursor.getColumnIndexOrThrow("lightSource");
          final int _cursorIndexOfSensingMethod = _cursor.getColumnIndexOrThrow("sensingMethod");
          final int _cursorIndexOfSubjectDistanceRange = _cursor.getColumnIndexOrThrow("subjectDistanceRange");
          final int _cursorIndexOfSubjectLocation = _cursor.getColumnIndexOrThrow("subjectLocation");
          final int _cursorIndexOfSubjectDistance = _cursor.getColumnIndexOrThrow("subjectDistance");
          final int _cursorIndexOfExposureIndex = _cursor.getColumnIndexOrThrow("exposureIndex");
          final int _cursorIndexOfApertureValue = _cursor.getColumnIndexOrThrow("apertureValue");
          final int _cursorIndexOfBrightnessValue = _cursor.getColumnIndexOrThrow("brightnessValue");
          final int _cursorIndexOfMaxApertureValue = _cursor.getColumnIndexOrThrow("maxApertureValue");
          final int _cursorIndexOfShutterSpeedValue = _cursor.getColumnIndexOrThrow("shutterSpeedValue");
          final int _cursorIndexOfXResolution = _cursor.getColumnIndexOrThrow("xResolution");
          final int _cursorIndexOfYResolution = _cursor.getColumnIndexOrThrow("yResolution");
          final int _cursorIndexOfResolutionUnit = _cursor.getColumnIndexOrThrow("resolutionUnit");
          final int _cursorIndexOfImageDesc = _cursor.getColumnIndexOrThrow("imageDesc");
          final int _cursorIndexOfCopyright = _cursor.getColumnIndexOrThrow("copyright");
          final int _cursorIndexOfGamma = _cursor.getColumnIndexOrThrow("gamma");
          final int _cursorIndexOfPixelXDimension = _cursor.getColumnIndexOrThrow("pixelXDimension");
          final int _cursorIndexOfPixelYDimension = _cursor.getColumnIndexOrThrow("pixelYDimension");
          final int _cursorIndexOfMakerNote = _cursor.getColumnIndexOrThrow("makerNote");
          final int _cursorIndexOfRelatedSoundFile = _cursor.getColumnIndexOrThrow("relatedSoundFile");
          final int _cursorIndexOfUserComment = _cursor.getColumnIndexOrThrow("userComment");
          final int _cursorIndexOfSubsecTime = _cursor.getColumnIndexOrThrow("subsecTime");
          final int _cursorIndexOfSubsecTimeOriginal = _cursor.getColumnIndexOrThrow("subsecTimeOriginal");
          final int _cursorIndexOfSubsetTimeDigitized = _cursor.getColumnIndexOrThrow("subsetTimeDigitized");
          final int _cursorIndexOfPhotographicSensitivity = _cursor.getColumnIndexOrThrow("photographicSensitivity");
          final int _cursorIndexOfSensitivityType = _cursor.getColumnIndexOrThrow("sensitivityType");
          final int _cursorIndexOfStandardOutputSensitivity = _cursor.getColumnIndexOrThrow("standardOutputSensitivity");
          final int _cursorIndexOfRecommendedExposureIndex = _cursor.getColumnIndexOrThrow("recommendedExposureIndex");
          final int _cursorIndexOfIsoSpeed = _cursor.getColumnIndexOrThrow("isoSpeed");
          final int _cursorIndexOfIsoSpeedLatitudeYYY = _cursor.getColumnIndexOrThrow("isoSpeedLatitudeYYY");
          final int _cursorIndexOfIsoSpeedLatitudeZZZ = _cursor.getColumnIndexOrThrow("isoSpeedLatitudeZZZ");
          final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("fileSource");
          final int _cursorIndexOfDigitalZoomRatio = _cursor.getColumnIndexOrThrow("digitalZoomRatio");
          final int _cursorIndexOfFocalLengthIn35mmFilm = _cursor.getColumnIndexOrThrow("focalLengthIn35mmFilm");
          final int _cursorIndexOfImageUniqueID = _cursor.getColumnIndexOrThrow("imageUniqueID");
          final int _cursorIndexOfCameraOwnerName = _cursor.getColumnIndexOrThrow("cameraOwnerName");
          final int _cursorIndexOfBodySerialNumber = _cursor.getColumnIndexOrThrow("bodySerialNumber");
          final int _cursorIndexOfLensSerialNumber = _cursor.getColumnIndexOrThrow("lensSerialNumber");
          final int _cursorIndexOfGpsVersionID = _cursor.getColumnIndexOrThrow("gpsVersionID");
          final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
          final int _cursorIndexOfGpsDateTime = _cursor.getColumnIndexOrThrow("gpsDateTime");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final ExifItem _result;
          // Only the first row is used. When no row matches, for example after the file was
          // deleted, the LiveData emits null in place of an item.
          if(_cursor.moveToFirst()) {
            _result = new ExifItem();
            final String _tmpFilename;
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            _result.setFilename(_tmpFilename);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _result.setLastModified(_tmpLastModified);
            final String _tmpExifVersion;
            _tmpExifVersion = _cursor.getString(_cursorIndexOfExifVersion);
            _result.setExifVersion(_tmpExifVersion);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _result.setModel(_tmpModel);
            final String _tmpLensMake;
            _tmpLensMake = _cursor.getString(_cursorIndexOfLensMake);
            _result.setLensMake(_tmpLensMake);
            final String _tmpLensModel;
            _tmpLensModel = _cursor.getString(_cursorIndexOfLensModel);
            _result.setLensModel(_tmpLensModel);
            final double _tmpFocalLength;
            _tmpFocalLength = _cursor.getDouble(_cursorIndexOfFocalLength);
            _result.setFocalLength(_tmpFocalLength);
            final double _tmpExposureTime;
            _tmpExposureTime = _cursor.getDouble(_cursorIndexOfExposureTime);
            _result.setExposureTime(_tmpExposureTime);
            final double _tmpFStop;
            _tmpFStop = _cursor.getDouble(_cursorIndexOfFStop);
            _result.setFStop(_tmpFStop);
            final int _tmpIso;
            _tmpIso = _cursor.getInt(_cursorIndexOfIso);
            _result.setIso(_tmpIso);
            final int _tmpWhiteBalance;
            _tmpWhiteBalance = _cursor.getInt(_cursorIndexOfWhiteBalance);
            _result.setWhiteBalance(_tmpWhiteBalance);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            _result.setOrientation(_tmpOrientation);
            final int _tmpSharpness;
            _tmpSharpness = _cursor.getInt(_cursorIndexOfSharpness);
            _result.setSharpness(_tmpSharpness);
            final String _tmpMake;
            _tmpMake = _cursor.getString(_cursorIndexOfMake);
            _result.setMake(_tmpMake);
            final int _tmpExposureMode;
            _tmpExposureMode = _cursor.getInt(_cursorIndexOfExposureMode);
            _result.setExposureMode(_tmpExposureMode);
            final int _tmpExposureProgram;
            _tmpExposureProgram = _cursor.getInt(_cursorIndexOfExposureProgram);
            _result.setExposureProgram(_tmpExposureProgram);
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            _result.setArtist(_tmpArtist);
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _result.setImageWidth(_tmpImageWidth);
            final int _tmpFlash;
            _tmpFlash = _cursor.getInt(_cursorIndexOfFlash);
            _result.setFlash(_tmpFlash);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _result.setImageHeight(_tmpImageHeight);
            final int _tmpContrast;
            _tmpContrast = _cursor.getInt(_cursorIndexOfContrast);
            _result.setContrast(_tmpContrast);
            final int _tmpSceneType;
            _tmpSceneType = _cursor.getInt(_cursorIndexOfSceneType);
            _result.setSceneType(_tmpSceneType);
            final String _tmpSoftware;
            _tmpSoftware = _cursor.getString(_cursorIndexOfSoftware);
            _result.setSoftware(_tmpSoftware);
            final int _tmpMeteringMode;
            _tmpMeteringMode = _cursor.getInt(_cursorIndexOfMeteringMode);
            _result.setMeteringMode(_tmpMeteringMode);
            final String _tmpLensSpec;
            _tmpLensSpec = _cursor.getString(_cursorIndexOfLensSpec);
            _result.setLensSpec(_tmpLensSpec);
            final int _tmpSaturation;
            _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
            _result.setSaturation(_tmpSaturation);
            final int _tmpSceneCaptureType;
            _tmpSceneCaptureType = _cursor.getInt(_cursorIndexOfSceneCaptureType);
            _result.setSceneCaptureType(_tmpSceneCaptureType);
            final double _tmpFlashEnergy;
            _tmpFlashEnergy = _cursor.getDouble(_cursorIndexOfFlashEnergy);
            _result.setFlashEnergy(_tmpFlashEnergy);
            final double _tmpExposureBiasValue;
            _tmpExposureBiasValue = _cursor.getDouble(_cursorIndexOfExposureBiasValue);
            _result.setExposureBiasValue(_tmpExposureBiasValue);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatetime);
            }
            final Date _tmp_1;
            _tmp_1 = DateConverter.toDate(_tmp);
            _result.setDatetime(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDatetimeDigitized)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDatetimeDigitized);
            }
            final Date _tmp_3;
            _tmp_3 = DateConverter.toDate(_tmp_2);
            _result.setDatetimeDigitized(_tmp_3);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDatetimeOriginal)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDatetimeOriginal);
            }
            final Date _tmp_5;
            _tmp_5 = DateConverter.toDate(_tmp_4);
            _result.setDatetimeOriginal(_tmp_5);
            final int _tmpColorSpace;
            _tmpColorSpace = _cursor.getInt(_cursorIndexOfColorSpace);
            _result.setColorSpace(_tmpColorSpace);
            final int _tmpGainControl;
            _tmpGainControl = _cursor.getInt(_cursorIndexOfGainControl);
            _result.setGainControl(_tmpGainControl);
            final int _tmpLightSource;
            _tmpLightSource = _cursor.getInt(_cursorIndexOfLightSource);
            _result.setLightSource(_tmpLightSource);
            final int _tmpSensingMethod;
            _tmpSensingMethod = _cursor.getInt(_cursorIndexOfSensingMethod);
            _result.setSensingMethod(_tmpSensingMethod);
            final int _tmpSubjectDistanceRange;
            _tmpSubjectDistanceRange = _cursor.getInt(_cursorIndexOfSubjectDistanceRange);
            _result.setSubjectDistanceRange(_tmpSubjectDistanceRange);
            final int _tmpSubjectLocation;
            _tmpSubjectLocation = _cursor.getInt(_cursorIndexOfSubjectLocation);
            _result.setSubjectLocation(_tmpSubjectLocation);
            final double _tmpSubjectDistance;
            _tmpSubjectDistance = _cursor.getDouble(_cursorIndexOfSubjectDistance);
            _result.setSubjectDistance(_tmpSubjectDistance);
            final double _tmpExposureIndex;
            _tmpExposureIndex = _cursor.getDouble(_cursorIndexOfExposureIndex);
            _result.setExposureIndex(_tmpExposureIndex);
            final double _tmpApertureValue;
            _tmpApertureValue = _cursor.getDouble(_cursorIndexOfApertureValue);
            _result.setApertureValue(_tmpApertureValue);
            final double _tmpBrightnessValue;
            _tmpBrightnessValue = _cursor.getDouble(_cursorIndexOfBrightnessValue);
            _result.setBrightnessValue(_tmpBrightnessValue);
            final double _tmpMaxApertureValue;
            _tmpMaxApertureValue = _cursor.getDouble(_cursorIndexOfMaxApertureValue);
            _result.setMaxApertureValue(_tmpMaxApertureValue);
            final double _tmpShutterSpeedValue;
            _tmpShutterSpeedValue = _cursor.getDouble(_cursorIndexOfShutterSpeedValue);
            _result.setShutterSpeedValue(_tmpShutterSpeedValue);
            final double _tmpXResolution;
            _tmpXResolution = _cursor.getDouble(_cursorIndexOfXResolution);
            _result.setXResolution(_tmpXResolution);
            final double _tmpYResolution;
            _tmpYResolution = _cursor.getDouble(_cursorIndexOfYResolution);
            _result.setYResolution(_tmpYResolution);
            final int _tmpResolutionUnit;
            _tmpResolutionUnit = _cursor.getInt(_cursorIndexOfResolutionUnit);
            _result.setResolutionUnit(_tmpResolutionUnit);
            final String _tmpImageDesc;
            _tmpImageDesc = _cursor.getString(_cursorIndexOfImageDesc);
            _result.setImageDesc(_tmpImageDesc);
            final String _tmpCopyright;
            _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            _result.setCopyright(_tmpCopyright);
            final double _tmpGamma;
            _tmpGamma = _cursor.getDouble(_cursorIndexOfGamma);
            _result.setGamma(_tmpGamma);
            final int _tmpPixelXDimension;
            _tmpPixelXDimension = _cursor.getInt(_cursorIndexOfPixelXDimension);
            _result.setPixelXDimension(_tmpPixelXDimension);
            final int _tmpPixelYDimension;
            _tmpPixelYDimension = _cursor.getInt(_cursorIndexOfPixelYDimension);
            _result.setPixelYDimension(_tmpPixelYDimension);
            final String _tmpMakerNote;
            _tmpMakerNote = _cursor.getString(_cursorIndexOfMakerNote);
            _result.setMakerNote(_tmpMakerNote);
            final String _tmpRelatedSoundFile;
            _tmpRelatedSoundFile = _cursor.getString(_cursorIndexOfRelatedSoundFile);
            _result.setRelatedSoundFile(_tmpRelatedSoundFile);
            final String _tmpUserComment;
            _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            _result.setUserComment(_tmpUserComment);
            final String _tmpSubsecTime;
            _tmpSubsecTime = _cursor.getString(_cursorIndexOfSubsecTime);
            _result.setSubsecTime(_tmpSubsecTime);
            final String _tmpSubsecTimeOriginal;
            _tmpSubsecTimeOriginal = _cursor.getString(_cursorIndexOfSubsecTimeOriginal);
            _result.setSubsecTimeOriginal(_tmpSubsecTimeOriginal);
            final String _tmpSubsetTimeDigitized;
            _tmpSubsetTimeDigitized = _cursor.getString(_cursorIndexOfSubsetTimeDigitized);
            _result.setSubsetTimeDigitized(_tmpSubsetTimeDigitized);
            final int _tmpPhotographicSensitivity;
            _tmpPhotographicSensitivity = _cursor.getInt(_cursorIndexOfPhotographicSensitivity);
            _result.setPhotographicSensitivity(_tmpPhotographicSensitivity);
            final int _tmpSensitivityType;
            _tmpSensitivityType = _cursor.getInt(_cursorIndexOfSensitivityType);
            _result.setSensitivityType(_tmpSensitivityType);
            final int _tmpStandardOutputSensitivity;
            _tmpStandardOutputSensitivity = _cursor.getInt(_cursorIndexOfStandardOutputSensitivity);
            _result.setStandardOutputSensitivity(_tmpStandardOutputSensitivity);
            final int _tmpRecommendedExposureIndex;
            _tmpRecommendedExposureIndex = _cursor.getInt(_cursorIndexOfRecommendedExposureIndex);
            _result.setRecommendedExposureIndex(_tmpRecommendedExposureIndex);
            final int _tmpIsoSpeed;
            _tmpIsoSpeed = _cursor.getInt(_cursorIndexOfIsoSpeed);
            _result.setIsoSpeed(_tmpIsoSpeed);
            final int _tmpIsoSpeedLatitudeYYY;
            _tmpIsoSpeedLatitudeYYY = _cursor.getInt(_cursorIndexOfIsoSpeedLatitudeYYY);
            _result.setIsoSpeedLatitudeYYY(_tmpIsoSpeedLatitudeYYY);
            final int _tmpIsoSpeedLatitudeZZZ;
            _tmpIsoSpeedLatitudeZZZ = _cursor.getInt(_cursorIndexOfIsoSpeedLatitudeZZZ);
            _result.setIsoSpeedLatitudeZZZ(_tmpIsoSpeedLatitudeZZZ);
            final int _tmpFileSource;
            _tmpFileSource = _cursor.getInt(_cursorIndexOfFileSource);
            _result.setFileSource(_tmpFileSource);
            final double _tmpDigitalZoomRatio;
            _tmpDigitalZoomRatio = _cursor.getDouble(_cursorIndexOfDigitalZoomRatio);
            _result.setDigitalZoomRatio(_tmpDigitalZoomRatio);
            final int _tmpFocalLengthIn35mmFilm;
            _tmpFocalLengthIn35mmFilm = _cursor.getInt(_cursorIndexOfFocalLengthIn35mmFilm);
            _result.setFocalLengthIn35mmFilm(_tmpFocalLengthIn35mmFilm);
            final String _tmpImageUniqueID;
            _tmpImageUniqueID = _cursor.getString(_cursorIndexOfImageUniqueID);
            _result.setImageUniqueID(_tmpImageUniqueID);
            final String _tmpCameraOwnerName;
            _tmpCameraOwnerName = _cursor.getString(_cursorIndexOfCameraOwnerName);
            _result.setCameraOwnerName(_tmpCameraOwnerName);
            final String _tmpBodySerialNumber;
            _tmpBodySerialNumber = _cursor.getString(_cursorIndexOfBodySerialNumber);
            _result.setBodySerialNumber(_tmpBodySerialNumber);
            final String _tmpLensSerialNumber;
            _tmpLensSerialNumber = _cursor.getString(_cursorIndexOfLensSerialNumber);
            _result.setLensSerialNumber(_tmpLensSerialNumber);
            final String _tmpGpsVersionID;
            _tmpGpsVersionID = _cursor.getString(_cursorIndexOfGpsVersionID);
            _result.setGpsVersionID(_tmpGpsVersionID);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _result.setAltitude(_tmpAltitude);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGpsDateTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfGpsDateTime);
            }
            final Date _tmp_7;
            _tmp_7 = DateConverter.toDate(_tmp_6);
            _result.setGpsDateTime(_tmp_7);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns the largest lastModified over all items, with no filter applied, and runs on the
  // calling thread. Example: rows with 100 and 250 give 250.
  @Override
  public long getMaxLastModified() {
    final String _sql = "SELECT max(lastModified) FROM exif_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // max() on an empty table still returns one row, holding NULL. The else branch's 0 therefore
      // only applies when the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once, because no LiveData keeps this query for later recomputes.
      _statement.release();
    }
  }

  // Returns every stored filename, unfiltered, on the calling thread. The query has no ORDER BY,
  // so callers should not rely on the order.
  @Override
  public String[] getAllFileNames() {
    final String _sql = "SELECT filename FROM exif_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count, and each row fills the next slot, so the array has
      // no gaps. An empty table gives a zero-length array.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the stored filter settings, or null when the filter table is empty, and recomputes when
  // that table changes.
  @Override
  public LiveData<Filter> getFilter() {
    // No ORDER BY and only the first row is read. When more than one filter row exists, which one
    // is returned is not fixed by the query.
    final String _sql = "SELECT * FROM filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Filter>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Filter compute() {
        if (_observer == null) {
          _observer = new Observer("filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfActivated = _cursor.getColumnIndexOrThrow("activated");
          final int _cursorIndexOfMinFocalLength = _cursor.getColumnIndexOrThrow("minFocalLength");
          final int _cursorIndexOfMaxFocalLength = _cursor.getColumnIndexOrThrow("maxFocalLength");
          final int _cursorIndexOfMinExposureTime = _cursor.getColumnIndexOrThrow("minExposureTime");
          final int _cursorIndexOfMaxExposureTime = _cursor.getColumnIndexOrThrow("maxExposureTime");
          final int _cursorIndexOfMinFStop = _cursor.getColumnIndexOrThrow("minFStop");
          final int _cursorIndexOfMaxFStop = _cursor.getColumnIndexOrThrow("maxFStop");
          final int _cursorIndexOfMinIso = _cursor.getColumnIndexOrThrow("minIso");
          final int _cursorIndexOfMaxIso = _cursor.getColumnIndexOrThrow("maxIso");
          final int _cursorIndexOfMinSharpness = _cursor.getColumnIndexOrThrow("minSharpness");
          final int _cursorIndexOfMaxSharpness = _cursor.getColumnIndexOrThrow("maxSharpness");
          final int _cursorIndexOfMinImageWidth = _cursor.getColumnIndexOrThrow("minImageWidth");
          final int _cursorIndexOfMaxImageWidth = _cursor.getColumnIndexOrThrow("maxImageWidth");
          final int _cursorIndexOfMinImageHeight = _cursor.getColumnIndexOrThrow("minImageHeight");
          final int _cursorIndexOfMaxImageHeight = _cursor.getColumnIndexOrThrow("maxImageHeight");
          final int _cursorIndexOfMinContrast = _cursor.getColumnIndexOrThrow("minContrast");
          final int _cursorIndexOfMaxContrast = _cursor.getColumnIndexOrThrow("maxContrast");
          final int _cursorIndexOfMinSaturation = _cursor.getColumnIndexOrThrow("minSaturation");
          final int _cursorIndexOfMaxSaturation = _cursor.getColumnIndexOrThrow("maxSaturation");
          final int _cursorIndexOfMinBrightnessValue = _cursor.getColumnIndexOrThrow("minBrightnessValue");
          final int _cursorIndexOfMaxBrightnessValue = _cursor.getColumnIndexOrThrow("maxBrightnessValue");
          final int _cursorIndexOfMinExposureBiasValue = _cursor.getColumnIndexOrThrow("minExposureBiasValue");
          final int _cursorIndexOfMaxExposureBiasValue = _cursor.getColumnIndexOrThrow("maxExposureBiasValue");
          final int _cursorIndexOfMinDatetime = _cursor.getColumnIndexOrThrow("minDatetime");
          final int _cursorIndexOfMaxDatetime = _cursor.getColumnIndexOrThrow("maxDatetime");
          final int _cursorIndexOfMinDatetimeDigitized = _cursor.getColumnIndexOrThrow("minDatetimeDigitized");
          final int _cursorIndexOfMaxDatetimeDigitized = _cursor.getColumnIndexOrThrow("maxDatetimeDigitized");
          final int _cursorIndexOfMinDatetimeOriginal = _cursor.getColumnIndexOrThrow("minDatetimeOriginal");
          final int _cursorIndexOfMaxDatetimeOriginal = _cursor.getColumnIndexOrThrow("maxDatetimeOriginal");
          final Filter _result;
          if(_cursor.moveToFirst()) {
            _result = new Filter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpActivated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActivated);
            // Any nonzero value counts as activated here, matching the 1 that the Filter insert
            // adapter stores.
            _tmpActivated = _tmp != 0;
            _result.setActivated(_tmpActivated);
            final double _tmpMinFocalLength;
            _tmpMinFocalLength = _cursor.getDouble(_cursorIndexOfMinFocalLength);
            _result.setMinFocalLength(_tmpMinFocalLength);
            final double _tmpMaxFocalLength;
            _tmpMaxFocalLength = _cursor.getDouble(_cursorIndexOfMaxFocalLength);
            _result.setMaxFocalLength(_tmpMaxFocalLength);
            final double _tmpMinExposureTime;
            _tmpMinExposureTime = _cursor.getDouble(_cursorIndexOfMinExposureTime);
            _result.setMinExposureTime(_tmpMinExposureTime);
            final double _tmpMaxExposureTime;
            _tmpMaxExposureTime = _cursor.getDouble(_cursorIndexOfMaxExposureTime);
            _result.setMaxExposureTime(_tmpMaxExposureTime);
            final double _tmpMinFStop;
            _tmpMinFStop = _cursor.getDouble(_cursorIndexOfMinFStop);
            _result.setMinFStop(_tmpMinFStop);
            final double _tmpMaxFStop;
            _tmpMaxFStop = _cursor.getDouble(_cursorIndexOfMaxFStop);
            _result.setMaxFStop(_tmpMaxFStop);
            final int _tmpMinIso;
            _tmpMinIso = _cursor.getInt(_cursorIndexOfMinIso);
            _result.setMinIso(_tmpMinIso);
            final int _tmpMaxIso;
            _tmpMaxIso = _cursor.getInt(_cursorIndexOfMaxIso);
            _result.setMaxIso(_tmpMaxIso);
            final int _tmpMinSharpness;
            _tmpMinSharpness = _cursor.getInt(_cursorIndexOfMinSharpness);
            _result.setMinSharpness(_tmpMinSharpness);
            final int _tmpMaxSharpness;
            _tmpMaxSharpness = _cursor.getInt(_cursorIndexOfMaxSharpness);
            _result.setMaxSharpness(_tmpMaxSharpness);
            final int _tmpMinImageWidth;
            _tmpMinImageWidth = _cursor.getInt(_cursorIndexOfMinImageWidth);
            _result.setMinImageWidth(_tmpMinImageWidth);
            final int _tmpMaxImageWidth;
            _tmpMaxImageWidth = _cursor.getInt(_cursorIndexOfMaxImageWidth);
            _result.setMaxImageWidth(_tmpMaxImageWidth);
            final int _tmpMinImageHeight;
            _tmpMinImageHeight = _cursor.getInt(_cursorIndexOfMinImageHeight);
            _result.setMinImageHeight(_tmpMinImageHeight);
            final int _tmpMaxImageHeight;
            _tmpMaxImageHeight = _cursor.getInt(_cursorIndexOfMaxImageHeight);
            _result.setMaxImageHeight(_tmpMaxImageHeight);
            final int _tmpMinContrast;
            _tmpMinContrast = _cursor.getInt(_cursorIndexOfMinContrast);
            _result.setMinContrast(_tmpMinContrast);
            final int _tmpMaxContrast;
            _tmpMaxContrast = _cursor.getInt(_cursorIndexOfMaxContrast);
            _result.setMaxContrast(_tmpMaxContrast);
            final int _tmpMinSaturation;
            _tmpMinSaturation = _cursor.getInt(_cursorIndexOfMinSaturation);
            _result.setMinSaturation(_tmpMinSaturation);
            final int _tmpMaxSaturation;
            _tmpMaxSaturation = _cursor.getInt(_cursorIndexOfMaxSaturation);
            _result.setMaxSaturation(_tmpMaxSaturation);
            final double _tmpMinBrightnessValue;
            _tmpMinBrightnessValue = _cursor.getDouble(_cursorIndexOfMinBrightnessValue);
            _result.setMinBrightnessValue(_tmpMinBrightnessValue);
            final double _tmpMaxBrightnessValue;
            _tmpMaxBrightnessValue = _cursor.getDouble(_cursorIndexOfMaxBrightnessValue);
            _result.setMaxBrightnessValue(_tmpMaxBrightnessValue);
            final double _tmpMinExposureBiasValue;
            _tmpMinExposureBiasValue = _cursor.getDouble(_cursorIndexOfMinExposureBiasValue);
            _result.setMinExposureBiasValue(_tmpMinExposureBiasValue);
            final double _tmpMaxExposureBiasValue;
            _tmpMaxExposureBiasValue = _cursor.getDouble(_cursorIndexOfMaxExposureBiasValue);
            _result.setMaxExposureBiasValue(_tmpMaxExposureBiasValue);
            // Each date bound keeps NULL as null, so a cleared bound comes back unset instead of
            // as a date built from 0.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMinDatetime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMinDatetime);
            }
            final Date _tmp_2;
            _tmp_2 = DateConverter.toDate(_tmp_1);
            _result.setMinDatetime(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaxDatetime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMaxDatetime);
            }
            final Date _tmp_4;
            _tmp_4 = DateConverter.toDate(_tmp_3);
            _result.setMaxDatetime(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMinDatetimeDigitized)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfMinDatetimeDigitized);
            }
            final Date _tmp_6;
            _tmp_6 = DateConverter.toDate(_tmp_5);
            _result.setMinDatetimeDigitized(_tmp_6);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMaxDatetimeDigitized)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfMaxDatetimeDigitized);
            }
            final Date _tmp_8;
            _tmp_8 = DateConverter.toDate(_tmp_7);
            _result.setMaxDatetimeDigitized(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMinDatetimeOriginal)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfMinDatetimeOriginal);
            }
            final Date _tmp_10;
            _tmp_10 = DateConverter.toDate(_tmp_9);
            _result.setMinDatetimeOriginal(_tmp_10);
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMaxDatetimeOriginal)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfMaxDatetimeOriginal);
            }
            final Date _tmp_12;
            _tmp_12 = DateConverter.toDate(_tmp_11);
            _result.setMaxDatetimeOriginal(_tmp_12);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Counts Config rows on the calling thread. count(*) always yields one non-null row, so the
  // result is the row count, 0 for an empty table.
  @Override
  public Integer getConfigCount() {
    final String _sql = "SELECT count(*) from Config ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the filter's activated flag in three states. It is null when there is no filter row, or
  // when the activated column holds NULL, and otherwise true for any nonzero value.
  @Override
  public LiveData<Boolean> isFilterActive() {
    final String _sql = "SELECT activated FROM filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Boolean>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Boolean compute() {
        if (_observer == null) {
          _observer = new Observer("filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL column gives null, not false, so observers can tell that no filter is stored
            // apart from a filter that is switched off.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Counts the rows that pass the shared filter clause, recomputed on changes to either table.
  // With one filter row or none, this equals the number of items getAll would emit.
  @Override
  public LiveData<Integer> getExifItemCount() {
    // count(*) counts joined rows, not distinct items, so the total depends on each item meeting a
    // single filter row.
    final String _sql = "SELECT count(*) FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the model that occurs most often among the filtered items, recomputed when either table
  // changes. Example: models A, A, B give "A". With no matching rows, the LiveData emits null.
  @Override
  public LiveData<String> getFavouriteModel() {
    // GROUP BY collapses equal model strings, and ORDER BY COUNT(*) DESC LIMIT 1 keeps the largest
    // group. When groups tie, the query does not fix which one wins. Items with a NULL model form
    // their own group, and that group can win, giving null.
    final String _sql = "SELECT model FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY model ORDER BY COUNT(*) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // getString returns the grouped model value as stored, including null when the NULL
            // group was the largest.
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Same most-frequent pattern as getFavouriteModel, applied to lensModel. A NULL lens group can
  // win and emit null.
  @Override
  public LiveData<String> getFavouriteLens() {
    final String _sql = "SELECT lensModel FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY lensModel ORDER BY COUNT(*) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the most frequent f-stop among the filtered items. Groups are formed from exact stored
  // doubles, so 2.8 and a value that differs only in its last digits are counted as different
  // apertures.
  @Override
  public LiveData<Double> getFavouriteAperture() {
    final String _sql = "SELECT fStop FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY fStop ORDER BY COUNT(*) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Double>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Double compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            // The NULL check keeps a missing value as null instead of 0.0. With no rows at all,
            // the else branch also gives null.
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the most frequent ISO among the filtered items, or null when no row passes. Ties between
  // equally common values are not ordered by the query.
  @Override
  public LiveData<Integer> getFavouriteISO() {
    final String _sql = "SELECT iso FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY iso ORDER BY COUNT(*) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the most frequent focal length among the filtered items, again grouping by exact double
  // value.
  @Override
  public LiveData<Double> getFavouriteFocalLength() {
    final String _sql = "SELECT focalLength FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY focalLength ORDER BY COUNT(*) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Double>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Double compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the most frequent exposure time among the filtered items. It groups exact doubles, so
  // two readings of the same shutter speed that are stored slightly differently count separately.
  @Override
  public LiveData<Double> getFavouriteExposureTime() {
    final String _sql = "SELECT exposureTime FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY exposureTime ORDER BY COUNT(*) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Double>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Double compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits a latitude, longitude and name entry for each filtered item. Items without coordinates
  // are included with whatever values are stored.
  @Override
  public LiveData<List<GpsItem>> getGpsLatLong() {
    // The unqualified columns resolve to exif_items, because none of the filter columns named in
    // this class share their names. ASC applies to longitude, and latitude sorts ascending by
    // default, so the order is latitude first, then longitude.
    final String _sql = "SELECT latitude, longitude, name FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ORDER BY latitude, longitude ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<GpsItem>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<GpsItem> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          // A GpsItem is built per row. The list matches the cursor order set by the ORDER BY.
          final List<GpsItem> _result = new ArrayList<GpsItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GpsItem _item;
            _item = new GpsItem();
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the filtered item count per calendar year, oldest first. The inner query builds one
  // label per item, and the outer query counts each label.
  @Override
  public LiveData<List<StringValueCountTuple>> getTimelineYearly() {
    // The stored datetime is divided by 1000 before unixepoch, so it is read as milliseconds since
    // the epoch, and the label is in UTC because no localtime modifier is applied. Example:
    // 1577836800000 gives 1577836800, which is 2020-01-01 00:00:00, so the label is '2020'. A NULL
    // datetime gives a NULL label, which forms its own group and sorts first.
    final String _sql = "SELECT value, count(*) as count FROM (SELECT strftime('%Y', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StringValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<StringValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          // Each result row becomes a tuple of the label string and its count.
          final List<StringValueCountTuple> _result = new ArrayList<StringValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringValueCountTuple _item;
            _item = new StringValueCountTuple();
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Same steps as the yearly timeline with a year-month label. Example: 1577836800000 falls in
  // '2020-01'. The zero-padded month makes a plain string sort chronological.
  @Override
  public LiveData<List<StringValueCountTuple>> getTimelineMonthly() {
    final String _sql = "SELECT value, count(*) as count FROM (SELECT strftime('%Y-%m', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StringValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<StringValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<StringValueCountTuple> _result = new ArrayList<StringValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringValueCountTuple _item;
            _item = new StringValueCountTuple();
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<StringValueCountTuple>> getTimelineWeekly() {
    // %W is the week of the year with Monday as the first day, from 00 to 53, and days before the
    // year's first Monday fall in week 00. Example: 2020-01-01, a Wednesday, gives '2020-CW00',
    // and 2020-01-06, a Monday, gives '2020-CW01'. Zero padding keeps the string sort in week
    // order within a year.
    final String _sql = "SELECT value, count(*) as count FROM (SELECT strftime('%Y-CW%W', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StringValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<StringValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<StringValueCountTuple> _result = new ArrayList<StringValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringValueCountTuple _item;
            _item = new StringValueCountTuple();
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<StringValueCountTuple>> getTimelineDaily() {
    // Day labels such as '2020-01-01' come from the same UTC conversion. Days with no filtered
    // items produce no tuple, so gaps must be filled by the caller when needed.
    final String _sql = "SELECT value, count(*) as count FROM (SELECT strftime('%Y-%m-%d', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StringValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<StringValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<StringValueCountTuple> _result = new ArrayList<StringValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringValueCountTuple _item;
            _item = new StringValueCountTuple();
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the datetime of every filtered item in ascending order, with no grouping, for drawing a
  // full timeline.
  @Override
  public LiveData<List<Date>> getTimelineFull() {
    // In an ascending sort SQLite puts NULL before every value, so items without a datetime come
    // first in the list.
    final String _sql = "SELECT datetime FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ORDER BY datetime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Date>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Date> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Date _item;
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            // Each timestamp passes through DateConverter.toDate, and a NULL column is handed over
            // as null.
            _item = DateConverter.toDate(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits how many filtered items share each exact focal length, in ascending focal length.
  // Example: 35.0 three times and 50.0 once give (35.0, 3) and (50.0, 1).
  @Override
  public LiveData<List<DoubleValueCountTuple>> getFocalLengthHistorgram() {
    // count(focalLength) skips NULL values, unlike count(*). A group of NULL values would
    // therefore report a count of 0.
    final String _sql = "SELECT focalLength as value, count(focalLength) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY focalLength ORDER BY focalLength ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DoubleValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DoubleValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<DoubleValueCountTuple> _result = new ArrayList<DoubleValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoubleValueCountTuple _item;
            _item = new DoubleValueCountTuple();
            _item.value = _cursor.getDouble(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits how many filtered items share each model, sorted by model name. Items with a NULL model
  // form a group that sorts first and reports count 0, because count(model) skips NULLs.
  @Override
  public LiveData<List<StringValueCountTuple>> getModelHistorgram() {
    final String _sql = "SELECT model as value, count(model) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY model ORDER BY model ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StringValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<StringValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<StringValueCountTuple> _result = new ArrayList<StringValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringValueCountTuple _item;
            _item = new StringValueCountTuple();
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the count of filtered items per exact f-stop value, in ascending order. The grouping and
  // NULL rules match the focal length histogram.
  @Override
  public LiveData<List<DoubleValueCountTuple>> getFStopHistorgram() {
    final String _sql = "SELECT fStop as value, count(fStop) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY fStop ORDER BY fStop ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DoubleValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<DoubleValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<DoubleValueCountTuple> _result = new ArrayList<DoubleValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoubleValueCountTuple _item;
            _item = new DoubleValueCountTuple();
            _item.value = _cursor.getDouble(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the count of filtered items per lens model, sorted by name. A NULL lens group reports
  // count 0, like the model histogram.
  @Override
  public LiveData<List<StringValueCountTuple>> getLensModelHistogram() {
    final String _sql = "SELECT lensModel as value, count(lensModel) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY lensModel ORDER BY lensModel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StringValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<StringValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<StringValueCountTuple> _result = new ArrayList<StringValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringValueCountTuple _item;
            _item = new StringValueCountTuple();
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the count of filtered items per orientation value, read as int, in ascending order.
  @Override
  public LiveData<List<IntValueCountTuple>> getOrientationHistogram() {
    final String _sql = "SELECT orientation as value, count(orientation) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY orientation ORDER BY orientation ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<IntValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<IntValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<IntValueCountTuple> _result = new ArrayList<IntValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IntValueCountTuple _item;
            _item = new IntValueCountTuple();
            _item.value = _cursor.getInt(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the count of filtered items per exact exposure time. It is grouped on the stored double
  // and sorted ascending, so the shortest exposures come first.
  @Override
  public LiveData<List<RationalValueCountTuple>> getExposureHistogram() {
    final String _sql = "SELECT exposureTime as value, count(exposureTime) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY exposureTime ORDER BY exposureTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RationalValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<RationalValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<RationalValueCountTuple> _result = new ArrayList<RationalValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RationalValueCountTuple _item;
            _item = new RationalValueCountTuple();
            // The exposure time is read with getDouble into the tuple's value field. The count is
            // read with getInt.
            _item.value = _cursor.getDouble(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the count of filtered items per ISO value, read as int, in ascending order.
  @Override
  public LiveData<List<IntValueCountTuple>> getISOHistogram() {
    final String _sql = "SELECT iso as value, count(iso) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY iso ORDER BY iso ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<IntValueCountTuple>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<IntValueCountTuple> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items","filter") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<IntValueCountTuple> _result = new ArrayList<IntValueCountTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IntValueCountTuple _item;
            _item = new IntValueCountTuple();
            _item.value = _cursor.getInt(_cursorIndexOfValue);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Runs a query the caller supplies and maps each row to an ExifItem. Only exif_items is watched,
  // so the result refreshes when items change but not when the filter table changes. The caller
  // keeps ownership of the query, which is why this LiveData has no finalize releasing it.
  @Override
  public LiveData<List<ExifItem>> getExifItems(final SupportSQLiteQuery query) {
    return new ComputableLiveData<List<ExifItem>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<ExifItem> compute() {
        if (_observer == null) {
          _observer = new Observer("exif_items") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(query);
        try {
          final List<ExifItem> _result = new ArrayList<ExifItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExifItem _item;
            // Rows go through the tolerant converter below, so a query that selects only some
            // columns still yields items.
            _item = __entityCursorConverter_deDorletixExifstatisticsModelExifItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  // Maps the current cursor row to a new ExifItem. getColumnIndex returns -1 for a column the
  // query did not select, and that field is then left at the value a new ExifItem starts with.
  // Example: SELECT filename, iso yields items with only the filename and ISO set.
  private ExifItem __entityCursorConverter_deDorletixExifstatisticsModelExifItem(
      Cursor cursor) {
    final int _cursorIndexOfFilename = cursor.getColumnIndex("filename");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfLastModified = cursor.getColumnIndex("lastModified");
    final int _cursorIndexOfExifVersion = cursor.getColumnIndex("exifVersion");
    final int _cursorIndexOfModel = cursor.getColumnIndex("model");
    final int _cursorIndexOfLensMake = cursor.getColumnIndex("lensMake");
    final int _cursorIndexOfLensModel = cursor.getColumnIndex("lensModel");
    final int _cursorIndexOfFocalLength = cursor.getColumnIndex("focalLength");
    final int _cursorIndexOfExposureTime = cursor.getColumnIndex("exposureTime");
    final int _cursorIndexOfFStop = cursor.getColumnIndex("fStop");
    final int _cursorIndexOfIso = cursor.getColumnIndex("iso");
    final int _cursorIndexOfWhiteBalance = cursor.getColumnIndex("whiteBalance");
    final int _cursorIndexOfOrientation = cursor.getColumnIndex("orientation");
    final int _cursorIndexOfSharpness = cursor.getColumnIndex("sharpness");
    final int _cursorIndexOfMake = cursor.getColumnIndex("make");
    final int _cursorIndexOfExposureMode = cursor.getColumnIndex("exposureMode");
    final int _cursorIndexOfExposureProgram = cursor.getColumnIndex("exposureProgram");
    final int _cursorIndexOfArtist = cursor.getColumnIndex("artist");
    final int _cursorIndexOfImageWidth = cursor.getColumnIndex("imageWidth");
    final int _cursorIndexOfFlash = cursor.getColumnIndex("flash");
    final int _cursorIndexOfImageHeight = cursor.getColumnIndex("imageHeight");
    final int _cursorIndexOfContrast = cursor.getColumnIndex("contrast");
    final int _cursorIndexOfSceneType = cursor.getColumnIndex("sceneType");
    final int _cursorIndexOfSoftware = cursor.getColumnIndex("software");
    final int _cursorIndexOfMeteringMode = cursor.getColumnIndex("meteringMode");
    final int _cursorIndexOfLensSpec = cursor.getColumnIndex("lensSpec");
    final int _cursorIndexOfSaturation = cursor.getColumnIndex("saturation");
    final int _cursorIndexOfSceneCaptureType = cursor.getColumnIndex("sceneCaptureType");
    final int _cursorIndexOfFlashEnergy = cursor.getColumnIndex("flashEnergy");
    final int _cursorIndexOfExposureBiasValue = cursor.getColumnIndex("exposureBiasValue");
    final int _cursorIndexOfDatetime = cursor.getColumnIndex("datetime");
    final int _cursorIndexOfDatetimeDigitized = cursor.getColumnIndex("datetimeDigitized");
    final int _cursorIndexOfDatetimeOriginal = cursor.getColumnIndex("datetimeOriginal");
    final int _cursorIndexOfColorSpace = cursor.getColumnIndex("colorSpace");
    final int _cursorIndexOfGainControl = cursor.getColumnIndex("gainControl");
    final int _cursorIndexOfLightSource = cursor.getColumnIndex("lightSource");
    final int _cursorIndexOfSensingMethod = cursor.getColumnIndex("sensingMethod");
    final int _cursorIndexOfSubjectDistanceRange = cursor.getColumnIndex("subjectDistanceRange");
    final int _cursorIndexOfSubjectLocation = cursor.getColumnIndex("subjectLocation");
    final int _cursorIndexOfSubjectDistance = cursor.getColumnIndex("subjectDistance");
    final int _cursorIndexOfExposureIndex = cursor.getColumnIndex("exposureIndex");
    final int _cursorIndexOfApertureValue = cursor.getColumnIndex("apertureValue");
    final int _cursorIndexOfBrightnessValue = cursor.getColumnIndex("brightnessValue");
    final int _cursorIndexOfMaxApertureValue = cursor.getColumnIndex("maxApertureValue");
    final int _cursorIndexOfShutterSpeedValue = cursor.getColumnIndex("shutterSpeedValue");
    final int _cursorIndexOfXResolution = cursor.getColumnIndex("xResolution");
    final int _cursorIndexOfYResolution = cursor.getColumnIndex("yResolution");
    final int _cursorIndexOfResolutionUnit = cursor.getColumnIndex("resolutionUnit");
    final int _cursorIndexOfImageDesc = cursor.getColumnIndex("imageDesc");
    final int _cursorIndexOfCopyright = cursor.getColumnIndex("copyright");
    final int _cursorIndexOfGamma = cursor.getColumnIndex("gamma");
    final int _cursorIndexOfPixelXDimension = cursor.getColumnIndex("pixelXDimension");
    final int _cursorIndexOfPixelYDimension = cursor.getColumnIndex("pixelYDimension");
    final int _cursorIndexOfMakerNote = cursor.getColumnIndex("makerNote");
    final int _cursorIndexOfRelatedSoundFile = cursor.getColumnIndex("relatedSoundFile");
    final int _cursorIndexOfUserComment = cursor.getColumnIndex("userComment");
    final int _cursorIndexOfSubsecTime = cursor.getColumnIndex("subsecTime");
    final int _cursorIndexOfSubsecTimeOriginal = cursor.getColumnIndex("subsecTimeOriginal");
    final int _cursorIndexOfSubsetTimeDigitized = cursor.getColumnIndex("subsetTimeDigitized");
    final int _cursorIndexOfPhotographicSensitivity = cursor.getColumnIndex("photographicSensitivity");
    final int _cursorIndexOfSensitivityType = cursor.getColumnIndex("sensitivityType");
    final int _cursorIndexOfStandardOutputSensitivity = cursor.getColumnIndex("standardOutputSensitivity");
    final int _cursorIndexOfRecommendedExposureIndex = cursor.getColumnIndex("recommendedExposureIndex");
    final int _cursorIndexOfIsoSpeed = cursor.getColumnIndex("isoSpeed");
    final int _cursorIndexOfIsoSpeedLatitudeYYY = cursor.getColumnIndex("isoSpeedLatitudeYYY");
    final int _cursorIndexOfIsoSpeedLatitudeZZZ = cursor.getColumnIndex("isoSpeedLatitudeZZZ");
    final int _cursorIndexOfFileSource = cursor.getColumnIndex("fileSource");
    final int _cursorIndexOfDigitalZoomRatio = cursor.getColumnIndex("digitalZoomRatio");
    final int _cursorIndexOfFocalLengthIn35mmFilm = cursor.getColumnIndex("focalLengthIn35mmFilm");
    final int _cursorIndexOfImageUniqueID = cursor.getColumnIndex("imageUniqueID");
    final int _cursorIndexOfCameraOwnerName = cursor.getColumnIndex("cameraOwnerName");
    final int _cursorIndexOfBodySerialNumber = cursor.getColumnIndex("bodySerialNumber");
    final int _cursorIndexOfLensSerialNumber = cursor.getColumnIndex("lensSerialNumber");
    final int _cursorIndexOfGpsVersionID = cursor.getColumnIndex("gpsVersionID");
    final int _cursorIndexOfAltitude = cursor.getColumnIndex("altitude");
    final int _cursorIndexOfGpsDateTime = cursor.getColumnIndex("gpsDateTime");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final ExifItem _item;
    _item = new ExifItem();
    // Every field is guarded by the same -1 check, so each column present in the cursor is copied
    // and each absent one is skipped, independently of the others.
    if (_cursorIndexOfFilename != -1) {
      final String _tmpFilename;
      _tmpFilename = cursor.getString(_cursorIndexOfFilename);
      _item.setFilename(_tmpFilename);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfLastModified != -1) {
      final long _tmpLastModified;
      _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
      _item.setLastModified(_tmpLastModified);
    }
    if (_cursorIndexOfExifVersion != -1) {
      final String _tmpExifVersion;
      _tmpExifVersion = cursor.getString(_cursorIndexOfExifVersion);
      _item.setExifVersion(_tmpExifVersion);
    }
    if (_cursorIndexOfModel != -1) {
      final String _tmpModel;
      _tmpModel = cursor.getString(_cursorIndexOfModel);
      _item.setModel(_tmpModel);
    }
    if (_cursorIndexOfLensMake != -1) {
      final String _tmpLensMake;
      _tmpLensMake = cursor.getString(_cursorIndexOfLensMake);
      _item.setLensMake(_tmpLensMake);
    }
    if (_cursorIndexOfLensModel != -1) {
      final String _tmpLensModel;
      _tmpLensModel = cursor.getString(_cursorIndexOfLensModel);
      _item.setLensModel(_tmpLensModel);
    }
    if (_cursorIndexOfFocalLength != -1) {
      final double _tmpFocalLength;
      _tmpFocalLength = cursor.getDouble(_cursorIndexOfFocalLength);
      _item.setFocalLength(_tmpFocalLength);
    }
    if (_cursorIndexOfExposureTime != -1) {
      final double _tmpExposureTime;
      _tmpExposureTime = cursor.getDouble(_cursorIndexOfExposureTime);
      _item.setExposureTime(_tmpExposureTime);
    }
    if (_cursorIndexOfFStop != -1) {
      final double _tmpFStop;
      _tmpFStop = cursor.getDouble(_cursorIndexOfFStop);
      _item.setFStop(_tmpFStop);
    }
    if (_cursorIndexOfIso != -1) {
      final int _tmpIso;
      _tmpIso = cursor.getInt(_cursorIndexOfIso);
      _item.setIso(_tmpIso);
    }
    if (_cursorIndexOfWhiteBalance != -1) {
      final int _tmpWhiteBalance;
      _tmpWhiteBalance = cursor.getInt(_cursorIndexOfWhiteBalance);
      _item.setWhiteBalance(_tmpWhiteBalance);
    }
    if (_cursorIndexOfOrientation != -1) {
      final int _tmpOrientation;
      _tmpOrientation = cursor.getInt(_cursorIndexOfOrientation);
      _item.setOrientation(_tmpOrientation);
    }
    if (_cursorIndexOfSharpness != -1) {
      final int _tmpSharpness;
      _tmpSharpness = cursor.getInt(_cursorIndexOfSharpness);
      _item.setSharpness(_tmpSharpness);
    }
    if (_cursorIndexOfMake != -1) {
      final String _tmpMake;
      _tmpMake = cursor.getString(_cursorIndexOfMake);
      _item.setMake(_tmpMake);
    }
    if (_cursorIndexOfExposureMode != -1) {
      final int _tmpExposureMode;
      _tmpExposureMode = cursor.getInt(_cursorIndexOfExposureMode);
      _item.setExposureMode(_tmpExposureMode);
    }
    if (_cursorIndexOfExposureProgram != -1) {
      final int _tmpExposureProgram;
      _tmpExposureProgram = cursor.getInt(_cursorIndexOfExposureProgram);
      _item.setExposureProgram(_tmpExposureProgram);
    }
    if (_cursorIndexOfArtist != -1) {
      final String _tmpArtist;
      _tmpArtist = cursor.getString(_cursorIndexOfArtist);
      _item.setArtist(_tmpArtist);
    }
    if (_cursorIndexOfImageWidth != -1) {
      final int _tmpImageWidth;
      _tmpImageWidth = cursor.getInt(_cursorIndexOfImageWidth);
      _item.setImageWidth(_tmpImageWidth);
    }
    if (_cursorIndexOfFlash != -1) {
      final int _tmpFlash;
      _tmpFlash = cursor.getInt(_cursorIndexOfFlash);
      _item.setFlash(_tmpFlash);
    }
    if (_cursorIndexOfImageHeight != -1) {
      final int _tmpImageHeight;
      _tmpImageHeight = cursor.getInt(_cursorIndexOfImageHeight);
      _item.setImageHeight(_tmpImageHeight);
    }
    if (_cursorIndexOfContrast != -1) {
      final int _tmpContrast;
      _tmpContrast = cursor.getInt(_cursorIndexOfContrast);
      _item.setContrast(_tmpContrast);
    }
    if (_cursorIndexOfSceneType != -1) {
      final int _tmpSceneType;
      _tmpSceneType = cursor.getInt(_cursorIndexOfSceneType);
      _item.setSceneType(_tmpSceneType);
    }
    if (_cursorIndexOfSoftware != -1) {
      final String _tmpSoftware;
      _tmpSoftware = cursor.getString(_cursorIndexOfSoftware);
      _item.setSoftware(_tmpSoftware);
    }
    if (_cursorIndexOfMeteringMode != -1) {
      final int _tmpMeteringMode;
      _tmpMeteringMode = cursor.getInt(_cursorIndexOfMeteringMode);
      _item.setMeteringMode(_tmpMeteringMode);
    }
    if (_cursorIndexOfLensSpec != -1) {
      final String _tmpLensSpec;
      _tmpLensSpec = cursor.getString(_cursorIndexOfLensSpec);
      _item.setLensSpec(_tmpLensSpec);
    }
    if (_cursorIndexOfSaturation != -1) {
      final int _tmpSaturation;
      _tmpSaturation = cursor.getInt(_cursorIndexOfSaturation);
      _item.setSaturation(_tmpSaturation);
    }
    if (_cursorIndexOfSceneCaptureType != -1) {
      final int _tmpSceneCaptureType;
      _tmpSceneCaptureType = cursor.getInt(_cursorIndexOfSceneCaptureType);
      _item.setSceneCaptureType(_tmpSceneCaptureType);
    }
    if (_cursorIndexOfFlashEnergy != -1) {
      final double _tmpFlashEnergy;
      _tmpFlashEnergy = cursor.getDouble(_cursorIndexOfFlashEnergy);
      _item.setFlashEnergy(_tmpFlashEnergy);
    }
    if (_cursorIndexOfExposureBiasValue != -1) {
      final double _tmpExposureBiasValue;
      _tmpExposureBiasValue = cursor.getDouble(_cursorIndexOfExposureBiasValue);
      _item.setExposureBiasValue(_tmpExposureBiasValue);
    }
    // For a date column that is present, NULL is kept as a null Long before DateConverter.toDate,
    // matching the fixed-column readers above.
    if (_cursorIndexOfDatetime != -1) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfDatetime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfDatetime);
      }
      final Date _tmp_1;
      _tmp_1 = DateConverter.toDate(_tmp);
      _item.setDatetime(_tmp_1);
    }
    if (_cursorIndexOfDatetimeDigitized != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfDatetimeDigitized)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfDatetimeDigitized);
      }
      final Date _tmp_3;
      _tmp_3 = DateConverter.toDate(_tmp_2);
      _item.setDatetimeDigitized(_tmp_3);
    }
    if (_cursorIndexOfDatetimeOriginal != -1) {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfDatetimeOriginal)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfDatetimeOriginal);
      }
      final Date _tmp_5;
      _tmp_5 = DateConverter.toDate(_tmp_4);
      _item.setDatetimeOriginal(_tmp_5);
    }
    if (_cursorIndexOfColorSpace != -1) {
      final int _tmpColorSpace;
      _tmpColorSpace = cursor.getInt(_cursorIndexOfColorSpace);
      _item.setColorSpace(_tmpColorSpace);
    }
    if (_cursorIndexOfGainControl != -1) {
      final int _tmpGainControl;
      _tmpGainControl = cursor.getInt(_cursorIndexOfGainControl);
      _item.setGainControl(_tmpGainControl);
    }
    if (_cursorIndexOfLightSource != -1) {
      final int _tmpLightSource;
      _tmpLightSource = cursor.getInt(_cursorIndexOfLightSource);
      _item.setLightSource(_tmpLightSource);
    }
    if (_cursorIndexOfSensingMethod != -1) {
      final int _tmpSensingMethod;
      _tmpSensingMethod = cursor.getInt(_cursorIndexOfSensingMethod);
      _item.setSensingMethod(_tmpSensingMethod);
    }
    if (_cursorIndexOfSubjectDistanceRange != -1) {
      final int _tmpSubjectDistanceRange;
      _tmpSubjectDistanceRange = cursor.getInt(_cursorIndexOfSubjectDistanceRange);
      _item.setSubjectDistanceRange(_tmpSubjectDistanceRange);
    }
    if (_cursorIndexOfSubjectLocation != -1) {
      final int _tmpSubjectLocation;
      _tmpSubjectLocation = cursor.getInt(_cursorIndexOfSubjectLocation);
      _item.setSubjectLocation(_tmpSubjectLocation);
    }
    if (_cursorIndexOfSubjectDistance != -1) {
      final double _tmpSubjectDistance;
      _tmpSubjectDistance = cursor.getDouble(_cursorIndexOfSubjectDistance);
      _item.setSubjectDistance(_tmpSubjectDistance);
    }
    if (_cursorIndexOfExposureIndex != -1) {
      final double _tmpExposureIndex;
      _tmpExposureIndex = cursor.getDouble(_cursorIndexOfExposureIndex);
      _item.setExposureIndex(_tmpExposureIndex);
    }
    if (_cursorIndexOfApertureValue != -1) {
      final double _tmpApertureValue;
      _tmpApertureValue = cursor.getDouble(_cursorIndexOfApertureValue);
      _item.setApertureValue(_tmpApertureValue);
    }
    if (_cursorIndexOfBrightnessValue != -1) {
      final double _tmpBrightnessValue;
      _tmpBrightnessValue = cursor.getDouble(_cursorIndexOfBrightnessValue);
      _item.setBrightnessValue(_tmpBrightnessValue);
    }
    if (_cursorIndexOfMaxApertureValue != -1) {
      final double _tmpMaxApertureValue;
      _tmpMaxApertureValue = cursor.getDouble(_cursorIndexOfMaxApertureValue);
      _item.setMaxApertureValue(_tmpMaxApertureValue);
    }
    if (_cursorIndexOfShutterSpeedValue != -1) {
      final double _tmpShutterSpeedValue;
      _tmpShutterSpeedValue = cursor.getDouble(_cursorIndexOfShutterSpeedValue);
      _item.setShutterSpeedValue(_tmpShutterSpeedValue);
    }
    if (_cursorIndexOfXResolution != -1) {
      final double _tmpXResolution;
      _tmpXResolution = cursor.getDouble(_cursorIndexOfXResolution);
      _item.setXResolution(_tmpXResolution);
    }
    if (_cursorIndexOfYResolution != -1) {
      final double _tmpYResolution;
      _tmpYResolution = cursor.getDouble(_cursorIndexOfYResolution);
      _item.setYResolution(_tmpYResolution);
    }
    if (_cursorIndexOfResolutionUnit != -1) {
      final int _tmpResolutionUnit;
      _tmpResolutionUnit = cursor.getInt(_cursorIndexOfResolutionUnit);
      _item.setResolutionUnit(_tmpResolutionUnit);
    }
    if (_cursorIndexOfImageDesc != -1) {
      final String _tmpImageDesc;
      _tmpImageDesc = cursor.getString(_cursorIndexOfImageDesc);
      _item.setImageDesc(_tmpImageDesc);
    }
    if (_cursorIndexOfCopyright != -1) {
      final String _tmpCopyright;
      _tmpCopyright = cursor.getString(_cursorIndexOfCopyright);
      _item.setCopyright(_tmpCopyright);
    }
    if (_cursorIndexOfGamma != -1) {
      final double _tmpGamma;
      _tmpGamma = cursor.getDouble(_cursorIndexOfGamma);
      _item.setGamma(_tmpGamma);
    }
    if (_cursorIndexOfPixelXDimension != -1) {
      final int _tmpPixelXDimension;
      _tmpPixelXDimension = cursor.getInt(_cursorIndexOfPixelXDimension);
      _item.setPixelXDimension(_tmpPixelXDimension);
    }
    if (_cursorIndexOfPixelYDimension != -1) {
      final int _tmpPixelYDimension;
      _tmpPixelYDimension = cursor.getInt(_cursorIndexOfPixelYDimension);
      _item.setPixelYDimension(_tmpPixelYDimension);
    }
    if (_cursorIndexOfMakerNote != -1) {
      final String _tmpMakerNote;
      _tmpMakerNote = cursor.getString(_cursorIndexOfMakerNote);
      _item.setMakerNote(_tmpMakerNote);
    }
    if (_cursorIndexOfRelatedSoundFile != -1) {
      final String _tmpRelatedSoundFile;
      _tmpRelatedSoundFile = cursor.getString(_cursorIndexOfRelatedSoundFile);
      _item.setRelatedSoundFile(_tmpRelatedSoundFile);
    }
    if (_cursorIndexOfUserComment != -1) {
      final String _tmpUserComment;
      _tmpUserComment = cursor.getString(_cursorIndexOfUserComment);
      _item.setUserComment(_tmpUserComment);
    }
    if (_cursorIndexOfSubsecTime != -1) {
      final String _tmpSubsecTime;
      _tmpSubsecTime = cursor.getString(_cursorIndexOfSubsecTime);
      _item.setSubsecTime(_tmpSubsecTime);
    }
    if (_cursorIndexOfSubsecTimeOriginal != -1) {
      final String _tmpSubsecTimeOriginal;
      _tmpSubsecTimeOriginal = cursor.getString(_cursorIndexOfSubsecTimeOriginal);
      _item.setSubsecTimeOriginal(_tmpSubsecTimeOriginal);
    }
    if (_cursorIndexOfSubsetTimeDigitized != -1) {
      final String _tmpSubsetTimeDigitized;
      _tmpSubsetTimeDigitized = cursor.getString(_cursorIndexOfSubsetTimeDigitized);
      _item.setSubsetTimeDigitized(_tmpSubsetTimeDigitized);
    }
    if (_cursorIndexOfPhotographicSensitivity != -1) {
      final int _tmpPhotographicSensitivity;
      _tmpPhotographicSensitivity = cursor.getInt(_cursorIndexOfPhotographicSensitivity);
      _item.setPhotographicSensitivity(_tmpPhotographicSensitivity);
    }
    if (_cursorIndexOfSensitivityType != -1) {
      final int _tmpSensitivityType;
      _tmpSensitivityType = cursor.getInt(_cursorIndexOfSensitivityType);
      _item.setSensitivityType(_tmpSensitivityType);
    }
    if (_cursorIndexOfStandardOutputSensitivity != -1) {
      final int _tmpStandardOutputSensitivity;
      _tmpStandardOutputSensitivity = cursor.getInt(_cursorIndexOfStandardOutputSensitivity);
      _item.setStandardOutputSensitivity(_tmpStandardOutputSensitivity);
    }
    if (_cursorIndexOfRecommendedExposureIndex != -1) {
      final int _tmpRecommendedExposureIndex;
      _tmpRecommendedExposureIndex = cursor.getInt(_cursorIndexOfRecommendedExposureIndex);
      _item.setRecommendedExposureIndex(_tmpRecommendedExposureIndex);
    }
    if (_cursorIndexOfIsoSpeed != -1) {
      final int _tmpIsoSpeed;
      _tmpIsoSpeed = cursor.getInt(_cursorIndexOfIsoSpeed);
      _item.setIsoSpeed(_tmpIsoSpeed);
    }
    if (_cursorIndexOfIsoSpeedLatitudeYYY != -1) {
      final int _tmpIsoSpeedLatitudeYYY;
      _tmpIsoSpeedLatitudeYYY = cursor.getInt(_cursorIndexOfIsoSpeedLatitudeYYY);
      _item.setIsoSpeedLatitudeYYY(_tmpIsoSpeedLatitudeYYY);
    }
    if (_cursorIndexOfIsoSpeedLatitudeZZZ != -1) {
      final int _tmpIsoSpeedLatitudeZZZ;
      _tmpIsoSpeedLatitudeZZZ = cursor.getInt(_cursorIndexOfIsoSpeedLatitudeZZZ);
      _item.setIsoSpeedLatitudeZZZ(_tmpIsoSpeedLatitudeZZZ);
    }
    if (_cursorIndexOfFileSource != -1) {
      final int _tmpFileSource;
      _tmpFileSource = cursor.getInt(_cursorIndexOfFileSource);
      _item.setFileSource(_tmpFileSource);
    }
    if (_cursorIndexOfDigitalZoomRatio != -1) {
      final double _tmpDigitalZoomRatio;
      _tmpDigitalZoomRatio = cursor.getDouble(_cursorIndexOfDigitalZoomRatio);
      _item.setDigitalZoomRatio(_tmpDigitalZoomRatio);
    }
    if (_cursorIndexOfFocalLengthIn35mmFilm != -1) {
      final int _tmpFocalLengthIn35mmFilm;
      _tmpFocalLengthIn35mmFilm = cursor.getInt(_cursorIndexOfFocalLengthIn35mmFilm);
      _item.setFocalLengthIn35mmFilm(_tmpFocalLengthIn35mmFilm);
    }
    if (_cursorIndexOfImageUniqueID != -1) {
      final String _tmpImageUniqueID;
      _tmpImageUniqueID = cursor.getString(_cursorIndexOfImageUniqueID);
      _item.setImageUniqueID(_tmpImageUniqueID);
    }
    if (_cursorIndexOfCameraOwnerName != -1) {
      final String _tmpCameraOwnerName;
      _tmpCameraOwnerName = cursor.getString(_cursorIndexOfCameraOwnerName);
      _item.setCameraOwnerName(_tmpCameraOwnerName);
    }
    if (_cursorIndexOfBodySerialNumber != -1) {
      final String _tmpBodySerialNumber;
      _tmpBodySerialNumber = cursor.getString(_cursorIndexOfBodySerialNumber);
      _item.setBodySerialNumber(_tmpBodySerialNumber);
    }
    if (_cursorIndexOfLensSerialNumber != -1) {
      final String _tmpLensSerialNumber;
      _tmpLensSerialNumber = cursor.getString(_cursorIndexOfLensSerialNumber);
      _item.setLensSerialNumber(_tmpLensSerialNumber);
    }
    if (_cursorIndexOfGpsVersionID != -1) {
      final String _tmpGpsVersionID;
      _tmpGpsVersionID = cursor.getString(_cursorIndexOfGpsVersionID);
      _item.setGpsVersionID(_tmpGpsVersionID);
    }
    if (_cursorIndexOfAltitude != -1) {
      final double _tmpAltitude;
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
      _item.setAltitude(_tmpAltitude);
    }
    // gpsDateTime is the last date guarded this way. Its index check and null check are separate
    // because a column can be present and still hold NULL.
    if (_cursorIndexOfGpsDateTime != -1) {
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfGpsDateTime)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfGpsDateTime);
      }
      final Date _tmp_7;
      _tmp_7 = DateConverter.toDate(_tmp_6);
      _item.setGpsDateTime(_tmp_7);
    }
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _item.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _item.setLongitude(_tmpLongitude);
    }
    // The item is returned even when none of the columns were found, in which case every field
    // keeps its starting value.
    return _item;
  }
}
