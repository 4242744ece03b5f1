/*
 * Declares the Room queries over the exif_items table that feed the statistics views, plus writes
 * for items, the Config table and the filter table. Most of the statistics queries join the filter
 * table and repeat one date-range predicate, so counts, timelines, histograms and favourites all
 * describe the same subset of items. Those queries return LiveData, which Room re-runs whenever a
 * table they read changes, so writing or clearing the filter refreshes their observers. Methods
 * with plain return types run on the calling thread, and the database builder shown does not allow
 * main-thread queries, so they must be called from a background thread.
 */
package de.dorletix.exifstatistics.model;

import android.database.sqlite.SQLiteConstraintException;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.model.types.IntValueCountTuple;
import de.dorletix.exifstatistics.model.types.RationalValueCountTuple;
import de.dorletix.exifstatistics.model.types.StringValueCountTuple;

import java.util.Date;
import java.util.List;

/**
 * An abstract class rather than an interface, so the concrete upsert can sit beside the methods
 * Room generates.
 */
@Dao
public abstract class ExifItemDao {

    /**
     * Ignores the filter; the LiveData emits null while no row has this filename.
     */
    @Query("SELECT * FROM exif_items WHERE filename = :filename")
    public abstract LiveData<ExifItem> get(String filename);

    /**
     * Synchronous and unfiltered, so it returns every stored filename regardless of the active
     * date range.
     */
    @Query("SELECT filename FROM exif_items")
    public abstract String[] getAllFileNames();

    // The where statement is just to apply the filter.
    private static final String ALL_EXIF_QUERY = "SELECT i.* FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ORDER BY filename ASC";
    /**
     * The join has no ON clause, so each item is paired with the filter row. With an empty filter
     * table the outer join still keeps each item with NULL filter columns, and activated IS NULL
     * lets it through. With activated = 1 an item passes only inside the bounds, and a NULL bound
     * leaves that side open. For example, a minDatetime with a NULL maxDatetime keeps everything
     * from minDatetime on. Items whose datetime is NULL fail any bound that is set.
     */
    @Query(ALL_EXIF_QUERY)
    public abstract LiveData<List<ExifItem>> getAll();

    /**
     * REPLACE deletes a row with the same key and inserts this one, so calling this again never
     * throws on a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addConfig(Config config);

    /**
     * Synchronous; callers can compare the result with zero to see whether a Config row exists
     * yet.
     */
    @Query("SELECT count(*) from Config ")
    public abstract Integer getConfigCount();

    // queries

    @Query("SELECT count(*) FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ")
    public abstract LiveData<Integer> getExifItemCount();

    /**
     * Raw query on the exif items, observed for changes of the exif item table.
     */
    @RawQuery(observedEntities = ExifItem.class)
    public abstract LiveData<List<ExifItem>> getExifItems(SupportSQLiteQuery query);

    /**
     * One Date per filtered item, oldest first, converted through the DateConverter registered on
     * the database.
     */
    @Query("SELECT datetime FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ORDER BY datetime ASC")
    public abstract LiveData<List<Date>> getTimelineFull();

    /**
     * datetime is divided by 1000 before 'unixepoch', so the column holds milliseconds. Each value
     * becomes a zero-padded UTC year-month-day string, so sorting the strings also sorts by day.
     */
    @Query("SELECT value, count(*) as count FROM (SELECT strftime('%Y-%m-%d', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC")
    public abstract LiveData<List<StringValueCountTuple>> getTimelineDaily();

    /**
     * %W numbers weeks 00 to 53, with week 01 starting on the year's first Monday, and it is
     * paired with the calendar year. So a week that spans New Year yields two buckets, and days
     * before the first Monday fall in week 00.
     */
    @Query("SELECT value, count(*) as count FROM (SELECT strftime('%Y-CW%W', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC")
    public abstract LiveData<List<StringValueCountTuple>> getTimelineWeekly();

    /**
     * Same bucketing as the daily timeline, but truncated to year and month.
     */
    @Query("SELECT value, count(*) as count FROM (SELECT strftime('%Y-%m', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC")
    public abstract LiveData<List<StringValueCountTuple>> getTimelineMonthly();

    /**
     * Same bucketing again, truncated to the year alone.
     */
    @Query("SELECT value, count(*) as count FROM (SELECT strftime('%Y', datetime(datetime/1000, 'unixepoch')) as value FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) )GROUP BY value ORDER BY value ASC")
    public abstract LiveData<List<StringValueCountTuple>> getTimelineYearly();

    /**
     * count(lensModel) skips NULLs, so items without a lens form one group whose count is 0
     * instead of being dropped.
     */
    @Query("SELECT lensModel as value, count(lensModel) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY lensModel ORDER BY lensModel ASC")
    public abstract LiveData<List<StringValueCountTuple>> getLensModelHistogram();

    /**
     * Groups by exact stored value, so two focal lengths that differ only slightly form separate
     * bars.
     */
    @Query("SELECT focalLength as value, count(focalLength) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY focalLength ORDER BY focalLength ASC")
    public abstract LiveData<List<DoubleValueCountTuple>> getFocalLengthHistorgram();

    @Query("SELECT fStop as value, count(fStop) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY fStop ORDER BY fStop ASC")
    public abstract LiveData<List<DoubleValueCountTuple>> getFStopHistorgram();

    /**
     * The selected column maps into RationalValueCountTuple, and NULL exposure times again yield a
     * group counted as 0.
     */
    @Query("SELECT exposureTime as value, count(exposureTime) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY exposureTime ORDER BY exposureTime ASC")
    public abstract LiveData<List<RationalValueCountTuple>> getExposureHistogram();

    /**
     * ISO values are grouped exactly and returned in ascending numeric order.
     */
    @Query("SELECT iso as value, count(iso) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY iso ORDER BY iso ASC")
    public abstract LiveData<List<IntValueCountTuple>> getISOHistogram();

    /**
     * Unlike the histograms, COUNT(*) counts NULLs, so when most filtered items lack a lens the
     * result is null. Ties leave the choice of row to SQLite, and the LiveData emits null when no
     * item passes the filter.
     */
    @Query("SELECT lensModel FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY lensModel ORDER BY COUNT(*) DESC LIMIT 1")
    public abstract LiveData<String> getFavouriteLens();

    /**
     * Same most-frequent rule as the favourite lens, applied to the camera model.
     */
    @Query("SELECT model FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY model ORDER BY COUNT(*) DESC LIMIT 1")
    public abstract LiveData<String> getFavouriteModel();

    /**
     * Same most-frequent rule, read back as a Double.
     */
    @Query("SELECT exposureTime FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY exposureTime ORDER BY COUNT(*) DESC LIMIT 1")
    public abstract LiveData<Double> getFavouriteExposureTime();

    @Query("SELECT iso FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY iso ORDER BY COUNT(*) DESC LIMIT 1")
    public abstract LiveData<Integer> getFavouriteISO();

    @Query("SELECT fStop FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY fStop ORDER BY COUNT(*) DESC LIMIT 1")
    public abstract LiveData<Double> getFavouriteAperture();

    @Query("SELECT focalLength FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY focalLength ORDER BY COUNT(*) DESC LIMIT 1")
    public abstract LiveData<Double> getFavouriteFocalLength();

    /**
     * Orientation codes are counted per stored integer, with NULL orientations forming a group
     * counted as 0.
     */
    @Query("SELECT orientation as value, count(orientation) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY orientation ORDER BY orientation ASC")
    public abstract LiveData<List<IntValueCountTuple>> getOrientationHistogram();

    /**
     * Columns map by name onto GpsItem, and items without coordinates are returned too, sorting
     * first because SQLite orders NULL lowest.
     */
    @Query("SELECT latitude, longitude, name FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) ORDER BY latitude, longitude ASC")
    public abstract LiveData<List<GpsItem>> getGpsLatLong();

    /**
     * Groups by camera model name, alphabetically.
     */
    @Query("SELECT model as value, count(model) as count FROM exif_items AS i LEFT OUTER JOIN filter AS f WHERE (f.activated IS NULL OR f.activated = 0) OR (f.activated = 1 AND (f.minDatetime IS NULL OR i.datetime >= f.minDatetime) AND (f.maxDatetime IS NULL OR i.datetime <= f.maxDatetime)) GROUP BY model ORDER BY model ASC")
    public abstract LiveData<List<StringValueCountTuple>> getModelHistorgram();
    // inserts

    public void upsert(ExifItem item) {
        // With FAIL, insert throws SQLiteConstraintException when the row conflicts, and update
        // then overwrites it. Each runs in its own transaction: in a shared one, the failed insert
        // would roll back the update too. Any other constraint violation also ends up in update.
        try {
            insert(item);
        } catch (SQLiteConstraintException constraint) {
            update(item);
        }
    }

    /**
     * FAIL makes a conflict throw SQLiteConstraintException, which upsert relies on to fall back
     * to update.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    public abstract void insert(ExifItem item);

    /**
     * Room runs the batch in one transaction, so a conflict on any item throws and none of the
     * batch is kept.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    public abstract void insertAll(ExifItem... items);

    // update

    @Update(onConflict = OnConflictStrategy.FAIL)
    public abstract void update(ExifItem item);

    // delete

    /**
     * Delete an exif item.
     *
     * @param item The exif item to delete.
     */
    @Delete
    public abstract void delete(ExifItem item);

    /**
     * Delete a single item.
     *
     * @param filename The name of the item to delete.
     */
    @Query("DELETE FROM exif_items WHERE filename = :filename")
    public abstract void delete(String filename);

    /**
     * Delete all items from the ExifItem table.
     */
    @Query("DELETE FROM exif_items")
    public abstract void clearItems();

    /**
     * Reads every item, ignoring the filter, since it measures what has been stored rather than
     * what is shown.
     */
    @Query("SELECT max(lastModified) FROM exif_items")
    public abstract long getMaxLastModified();

    // Filter config.
    @Query("SELECT * FROM filter")
    public abstract LiveData<Filter> getFilter();

    /**
     * Because the filtered queries read this table, Room re-delivers their LiveData after this
     * write.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void setFilter(Filter filter);

    /**
     * Leaves the filter table empty, which the outer joins treat as no filter, so every item
     * counts again.
     */
    @Query("DELETE FROM filter")
    public abstract void clearFilter();
    /**
     * Emits null while the filter table is empty, and otherwise the stored 0 or 1 as a Boolean.
     */
    @Query("SELECT activated FROM filter")
    public abstract LiveData<Boolean> isFilterActive();
}
