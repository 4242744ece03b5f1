package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.AbstractValueCountTuple;

/**
 * Interface to format a value.
 *
 * @param <T> tuple type holding the value to format
 */
public interface IFormatter<T extends AbstractValueCountTuple> {
    /**
     * The type bound limits each formatter to the tuple type holding its value.
     */
    String getValue(Context context, T result);
}
