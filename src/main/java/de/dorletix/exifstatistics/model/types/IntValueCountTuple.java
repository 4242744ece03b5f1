package de.dorletix.exifstatistics.model.types;

import androidx.room.ColumnInfo;

/** Result from the following fields:
 * @see android.media.ExifInterface#TAG_CONTRAST
 * @see android.media.ExifInterface#TAG_ISO_SPEED_RATINGS
 * @see android.media.ExifInterface#TAG_SATURATION
 * @see android.media.ExifInterface#TAG_SHARPNESS
 */
public class IntValueCountTuple extends AbstractValueCountTuple<IntValueCountTuple> {
    @ColumnInfo(name = "value")
    public int value;

    @Override
    public int compareByValue(IntValueCountTuple obj) {
        // Only the sign is meaningful: 100 against 200 gives -100.
        return value - obj.value;
    }
}
