package de.dorletix.exifstatistics.model.types;

import androidx.room.ColumnInfo;

/**
 * Result from the following fields:
 *
 * @see android.media.ExifInterface#TAG_APERTURE_VALUE
 * @see android.media.ExifInterface#TAG_BRIGHTNESS_VALUE
 * @see android.media.ExifInterface#TAG_EXPOSURE_BIAS_VALUE
 * @see android.media.ExifInterface#TAG_FOCAL_LENGTH
 * @see android.media.ExifInterface#TAG_F_NUMBER
 */
public class DoubleValueCountTuple extends AbstractValueCountTuple<DoubleValueCountTuple> {
    /**
     * The query must alias its value column as "value".
     */
    @ColumnInfo(name = "value")
    public double value;

    @Override
    public int compareByValue(DoubleValueCountTuple obj) {
        // Double.compare orders -0.0 below 0.0 and NaN above every other value.
        return Double.compare(value, obj.value);
    }
}
