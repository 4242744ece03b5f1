/*
 * Formats the double in a DoubleValueCountTuple as text via ExifFormatter.format; the context and
 * the tuple's count are not used.
 */
package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;

/**
 * Default formatter for double value
 */
public class DoubleFormatter implements IFormatter<DoubleValueCountTuple> {
    @Override
    public String getValue(Context context, DoubleValueCountTuple result) {
        return ExifFormatter.format(result.value);
    }
}
