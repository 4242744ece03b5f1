package de.dorletix.exifstatistics.util;

/**
 * Centralized abstraction for ExifInterface tag access
 */

public class ExifTagAccessor {

    /**
     * Sentinels for missing tags. ExifInterface returns the given default when a tag is absent,
     * and the formatters compare against these constants to print NO_VALUE.
     */
    public static final String VALUE_UNDEFINED = "";
    /**
     * The smallest positive double. Only a value of exactly this size reads as missing.
     */
    public static final double VALUE_DOUBLE_UNDEFINED = Double.MIN_VALUE;
    public static final int VALUE_INT_UNDEFINED = Integer.MIN_VALUE;

    public static String getStringAttribute(ExifInterface exif, String tag) {
        final String value = exif.getAttribute(tag);
        if (value == null)
            return VALUE_UNDEFINED;
        else
            return value;
    }

    public static int getIntAttribute(ExifInterface exif, String tag) {
        return exif.getAttributeInt(tag, VALUE_INT_UNDEFINED);
    }

    public static double getDoubleAttribute(ExifInterface exif, String tag) {
        return exif.getAttributeDouble(tag, VALUE_DOUBLE_UNDEFINED);
    }

    /**
     * Fraction numbers are always stored as rational data type.
     * If the tag is missing, VALUE_DOUBLE_UNDEFINED is returned instead.
     * @param exif exif data interface
     * @param tag exif tag to be accessed
     * @return double value
     */
    public static double getRationalAttribute(ExifInterface exif, String tag) {
        // Same result as getDoubleAttribute: the default comes back when the tag is absent.
        return exif.getAttributeDouble(tag, VALUE_DOUBLE_UNDEFINED);
    }
}
