/*
 * Formats the string value of a StringValueCountTuple via ExifFormatter.format; the context is
 * unused and the count is ignored.
 */
package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.StringValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;

/**
 * Default formatter for string type
 */
public class StringFormatter implements IFormatter<StringValueCountTuple> {
    @Override
    public String getValue(Context context, StringValueCountTuple result) {
        return ExifFormatter.format(result.value);
    }
}
