/*
 * Room result row pairing an exposure time, held as a double, with its count.
 */
package de.dorletix.exifstatistics.model.types;

import androidx.room.ColumnInfo;

/**
 * Result from the following fields:
 *
 * @see android.media.ExifInterface#TAG_EXPOSURE_TIME
 */
public class RationalValueCountTuple extends AbstractValueCountTuple<RationalValueCountTuple> {
    @ColumnInfo(name = "value")
    public double value;

    @Override
    public int compareByValue(RationalValueCountTuple obj) {
        // Double.compare orders NaN above every number.
        return Double.compare(value, obj.value);
    }
}
