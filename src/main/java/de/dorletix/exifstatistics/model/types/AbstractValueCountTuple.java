package de.dorletix.exifstatistics.model.types;

import androidx.room.ColumnInfo;

/**
 * Super class to convert result from ROOM aggregate query
 *
 * @param <T> concrete tuple type used for value comparison
 */
public abstract class AbstractValueCountTuple<T extends AbstractValueCountTuple> {
    /**
     * The aggregate query must alias its count column as "count", or Room cannot fill this field.
     */
    @ColumnInfo(name = "count")
    public int count;

    /**
     * Default comparison by count field
     *
     * @param obj {@link AbstractValueCountTuple} to compare with
     * @return Comparison value, see {@link Integer#compare(int, int) }
     */
    public int compareByCount(AbstractValueCountTuple obj) {
        // A positive result means this tuple has the larger count. Counts of 5 and 3 give 2, and
        // only the sign is meaningful.
        return count - obj.count;
    }

    /**
     * Comparison of the value field
     *
     * @param obj tuple to compare with
     * @return Comparison value, see {@link Integer#compare(int, int) }
     */
    public abstract int compareByValue(T obj);
}
