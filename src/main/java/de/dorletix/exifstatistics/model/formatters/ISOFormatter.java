/*
 * Formats the int ISO value of an IntValueCountTuple through ExifFormatter.formatISO with the
 * context; only the value field is read, not the count.
 */
package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.IntValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;

/**
 * Formatter for {@link android.media.ExifInterface#TAG_ISO_SPEED_RATINGS}
 */
public class ISOFormatter implements IFormatter<IntValueCountTuple> {
    @Override
    public String getValue(Context context, IntValueCountTuple result) {
        return ExifFormatter.formatISO(context, result.value);
    }
}
