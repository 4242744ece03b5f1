/*
 * Formats a focal length double by passing it and the context to ExifFormatter.formatFocalLength;
 * it implements IFormatter directly rather than extending DoubleFormatter.
 */
package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;

/**
 * Formatter for {@link android.media.ExifInterface#TAG_FOCAL_LENGTH}
 */
public class FocalLengthFormatter implements IFormatter<DoubleValueCountTuple> {
    @Override
    public String getValue(Context context, DoubleValueCountTuple result) {
        return ExifFormatter.formatFocalLength(context, result.value);
    }
}
