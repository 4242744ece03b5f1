package de.dorletix.exifstatistics.model.types;

import androidx.room.ColumnInfo;

/** Result of an aggregate query over a string field.
 */
public class StringValueCountTuple extends AbstractValueCountTuple<StringValueCountTuple> {
    @ColumnInfo(name = "value")
    public String value;

    @Override
    public int compareByValue(StringValueCountTuple obj) {
        // The order is lexicographic and case-sensitive. Both values must be non-null.
        return value.compareTo(obj.value);
    }
}
