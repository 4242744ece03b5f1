/*
 * Formats the exposure-time double of a RationalValueCountTuple by handing it, with the context,
 * to ExifFormatter.formatExposureTime; the tuple's count plays no part.
 */
package de.dorletix.exifstatistics.model.formatters;

import android.content.Context;

import de.dorletix.exifstatistics.model.types.RationalValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;

/**
 * Formatter for {@link android.media.ExifInterface#TAG_EXPOSURE_TIME}
 */
public class ExposureTimeFormatter implements IFormatter<RationalValueCountTuple> {
    @Override
    public String getValue(Context context, RationalValueCountTuple result) {
        return ExifFormatter.formatExposureTime(context, result.value);
    }
}
