/*
 * Subclass of DoubleFormatter that overrides getValue, so f-stop values go through
 * ExifFormatter.formatAperture with the context instead of the generic double formatting.
 */
package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;

/**
 * Formatter for {@link android.media.ExifInterface#TAG_APERTURE_VALUE} and {@link android.media.ExifInterface#TAG_F_NUMBER}
 */
public class FStopFormatter extends DoubleFormatter {
    @Override
    public String getValue(Context context, DoubleValueCountTuple result) {
        return ExifFormatter.formatAperture(context, result.value);
    }
}
