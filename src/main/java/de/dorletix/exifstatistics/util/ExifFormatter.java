/*
 * Turns raw EXIF values into display strings, using the sentinel values from ExifTagAccessor for
 * tags that are missing. The numeric and date formatters first compare the input against the
 * matching sentinel and return a dash placeholder; otherwise they round to one decimal or build
 * fractions of the form "1/n". Coded fields go through switches over ExifInterface constants to
 * localized string resources fetched from the caller's Context, and every switch falls back to the
 * unknown resource. A few coded fields return fixed English text instead. All methods are static,
 * and the only shared state is one date format; the private round and toString helpers are reused
 * by several public formatters.
 */
package de.dorletix.exifstatistics.util;

import android.content.Context;

import de.dorletix.exifstatistics.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static methods, so it is used without creating instances.
 */
public class ExifFormatter {

    /**
     * Placeholder returned for the undefined sentinels of doubles, ints, strings and null dates,
     * whereas the switch-based mappers show the localized unknown text instead.
     */
    private static final String NO_VALUE = "-";

    /**
     * Shared by every call to format(Date). The fixed US locale keeps digits and separators the
     * same whatever the device language is.
     */
    private static final SimpleDateFormat standardDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Rounds to one decimal before printing, so 2.86 gives "2.9". A whole value such as 3 still
     * prints as "3.0" because Double.toString keeps one fractional digit.
     */
    public static String format(double input) {
        // The undefined double sentinel is Double.MIN_VALUE, the smallest positive double. An
        // exact zero is therefore still formatted as "0.0" and does not become the dash.
        if (input == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return Double.toString(round(input, 1));
    }

    /**
     * Rounds half up at the given number of decimals. For places 1 the divider is 10.0, so 4.25
     * becomes 42.5, Math.round gives 43, and dividing by 10.0 yields 4.3. Math.round rounds toward
     * positive infinity on ties, so -4.25 gives -4.2.
     */
    private static double round(double input, int places) {
        // The cast to int and the widening back to double make the division on the next line a
        // floating-point division, even though Math.round returns a long.
        double divider = (int) Math.pow(10, places);
        return Math.round(input * divider) / divider;
    }

    /**
     * Only the Integer.MIN_VALUE sentinel maps to the dash, so zero and negative tag values print
     * as plain numbers.
     */
    public static String format(int value) {
        if (value == ExifTagAccessor.VALUE_INT_UNDEFINED) return NO_VALUE;

        return String.valueOf(value);
    }

    public static String format(String value) {
        // Calls equals on the argument itself, so value must not be null;
        // ExifTagAccessor.getStringAttribute returns the undefined string sentinel rather than
        // null for a missing tag.
        if (value.equals(ExifTagAccessor.VALUE_UNDEFINED)) return NO_VALUE;

        return value;
    }

    public static String format(Date date) {
        // A missing date (e.g. no GPS time) is stored as null.
        if (date == null) return NO_VALUE;

        return standardDateFormat.format(date);
    }

    /**
     * Strips the sign, builds the magnitude with toString, and then puts a sign back in front.
     * With addPrefixPlus, -0.5 becomes "-1/2" and 0.333 becomes "+1/3"; without it, positives
     * carry no sign.
     */
    public static String formatRational(double number, boolean addPrefixPlus) {
        boolean minus = false;

        if (number < 0) {
            minus = true;
            number *= -1;
        }

        // The check runs after the sign is removed. An exact zero, or the sentinel, returns "±0"
        // when a plus prefix is wanted and "0" otherwise.
        if (number == 0 || number == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) {
            return addPrefixPlus ? "\u00B10" : "0";
        }

        return (minus ? "-" : (addPrefixPlus ? "+" : "")) + toString(number);
    }

    /**
     * Writes the time as a fraction inside the exposure-time resource, so 0.004 becomes "1/250"
     * and 2.5 becomes "2 1/2".
     */
    public static String formatExposureTime(Context context, double number) {
        if (number == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.exposure_time_value, toString(number));
    }

    /**
     * Builds a whole number plus a unit fraction 1/n, with n rounded to the nearest integer. The
     * numerator of the fraction part is always 1.
     */
    private static String toString(double number) {
        if (number == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        String numberString;

        if (number < 1) {
            // Adding 0.5 before the truncating cast rounds the reciprocal: 0.004 gives 250.0 +
            // 0.5, which truncates to 250, and 0.3 gives 3.33 + 0.5, which truncates to 3.
            numberString = "1/" + (int) (1 / number + 0.5);
        } else {
            int wholePart = (int) number;
            double remainderPart = number - wholePart;
            numberString = String.valueOf(wholePart);
            // The threshold stops values that are whole apart from floating-point noise from
            // getting a fraction. 3.0 prints as "3", while 1.3333 has a remainder of 0.3333, whose
            // reciprocal 3.0003 + 0.5 truncates to 3, giving "1 1/3".
            if (remainderPart > 0.0001f) {
                numberString += " 1/" + (int) (1 / remainderPart + 0.5);
            }
        }

        return numberString;
    }

    /**
     * Uses the same one-decimal rounding as format(double), wrapped in the exposure-value
     * resource.
     */
    public static String formatEV(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.exposure_value_value, format(value));
    }

    /**
     * Shares the resource of formatEV but shows the value as a signed fraction, so 0.333 reads as
     * "+1/3" and zero as "±0".
     */
    public static String formatExposureBias(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.exposure_value_value, formatRational(value, true));
    }

    /**
     * Applies the one-decimal rounding of format(double) before placing the result in the aperture
     * resource, so 2.83 becomes "2.8" in the resource text.
     */
    public static String formatAperture(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.aperture_value, format(value));
    }

    /**
     * Maps each of the eight orientation constants to its own resource. Any other value, including
     * the undefined int sentinel, shows unknown.
     */
    public static String formatOrientation(Context context, int value) {
        switch (value) {
            case ExifInterface.ORIENTATION_NORMAL: return context.getString(R.string.orientation_normal);
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: return context.getString(R.string.orientation_flip_horizontal);
            case ExifInterface.ORIENTATION_ROTATE_180: return context.getString(R.string.orientation_rotate_180);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: return context.getString(R.string.orientation_flip_vertical);
            case ExifInterface.ORIENTATION_TRANSPOSE: return context.getString(R.string.orientation_transpose);
            case ExifInterface.ORIENTATION_ROTATE_90: return context.getString(R.string.orientation_rotate_90);
            case ExifInterface.ORIENTATION_TRANSVERSE: return context.getString(R.string.orientation_transverse);
            case ExifInterface.ORIENTATION_ROTATE_270: return context.getString(R.string.orientation_rotate270);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Picks between two resources. A whole number such as 50.0 uses the integer resource with 50,
     * while 4.73 is rounded to 4.7 and uses the decimal resource.
     */
    public static String formatFocalLength(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        int intVal = (int) value;

        // Compares the value with its truncated int. Only values with no fractional part take the
        // integer resource, so 4.97 still goes to the decimal resource, with the rounded value
        // 5.0.
        if (value - intVal == 0) return context.getString(R.string.focal_length_value_int, intVal);

        // Passes the rounded double as a format argument, so how it appears depends on the
        // placeholder in the resource.
        return  context.getString(R.string.focal_length_value, round(value, 1));
    }

    public static String formatGps(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        // Prints at full double precision with no rounding, unlike the other decimal formatters.
        return Double.toString(value);
    }

    public static String formatISO(Context context, int value) {
        if (value == ExifTagAccessor.VALUE_INT_UNDEFINED) return NO_VALUE;

        // The int goes into the ISO resource as a format argument. Only the Integer.MIN_VALUE
        // sentinel is turned into the dash.
        return context.getString(R.string.iso_value, value);
    }

    /**
     * Only inches is matched. Every other value, including the undefined int, selects centimetres.
     */
    public static String formatResolutionUnit(Context context, int value) {
        if (value != ExifInterface.RESOLUTION_UNIT_INCHES) {
            return context.getString(R.string.unit_cm);
        } else {
            return context.getString(R.string.unit_inch);
        }
    }

    /**
     * Every value other than sRGB and uncalibrated is unknown.
     */
    public static String formatColorSpace(Context context, int value) {
        switch (value) {
            case ExifInterface.COLOR_SPACE_S_RGB: return context.getString(R.string.colorspace_srbg);
            case ExifInterface.COLOR_SPACE_UNCALIBRATED: return context.getString(R.string.colorspace_uncalibrated);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * The not-defined program code has its own resource, separate from the unknown text used for
     * codes that are not listed.
     */
    public static String formatExposureProgram(Context context, int value) {
        switch (value) {
            case ExifInterface.EXPOSURE_PROGRAM_NOT_DEFINED: return context.getString(R.string.program_not_defined);
            case ExifInterface.EXPOSURE_PROGRAM_MANUAL: return context.getString(R.string.program_manual);
            case ExifInterface.EXPOSURE_PROGRAM_NORMAL: return context.getString(R.string.program_normal);
            case ExifInterface.EXPOSURE_PROGRAM_APERTURE_PRIORITY: return context.getString(R.string.program_aperture_priority);
            case ExifInterface.EXPOSURE_PROGRAM_SHUTTER_PRIORITY: return context.getString(R.string.program_shutter_priority);
            case ExifInterface.EXPOSURE_PROGRAM_CREATIVE: return context.getString(R.string.program_creative);
            case ExifInterface.EXPOSURE_PROGRAM_ACTION: return context.getString(R.string.program_action);
            case ExifInterface.EXPOSURE_PROGRAM_PORTRAIT_MODE: return context.getString(R.string.program_portrait);
            case ExifInterface.EXPOSURE_PROGRAM_LANDSCAPE_MODE: return context.getString(R.string.program_landscape);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * The explicit unknown code and any unlisted value both resolve to the same unknown resource.
     */
    public static String formatSensitivityType(Context context, int value) {
        switch (value) {
            case ExifInterface.SENSITIVITY_TYPE_UNKNOWN: return context.getString(R.string.unknown);
            case ExifInterface.SENSITIVITY_TYPE_SOS: return context.getString(R.string.sensitivity_type_sos);
            case ExifInterface.SENSITIVITY_TYPE_REI: return context.getString(R.string.sensitivity_type_rei);
            case ExifInterface.SENSITIVITY_TYPE_ISO_SPEED: return context.getString(R.string.sensitivity_type_iso);
            case ExifInterface.SENSITIVITY_TYPE_SOS_AND_REI: return context.getString(R.string.sensitivity_type_sos_rei);
            case ExifInterface.SENSITIVITY_TYPE_SOS_AND_ISO: return context.getString(R.string.sensitivity_type_sos_iso);
            case ExifInterface.SENSITIVITY_TYPE_REI_AND_ISO: return context.getString(R.string.sensitivity_type_rei_iso);
            case ExifInterface.SENSITIVITY_TYPE_SOS_AND_REI_AND_ISO: return context.getString(R.string.sensitivity_type_sos_rei_iso);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Same pattern as sensitivity type: the explicit unknown code and the default share one
     * resource, and each named mode has its own.
     */
    public static String formatMeteringMode(Context context, int value) {
        switch (value) {
            case ExifInterface.METERING_MODE_UNKNOWN: return context.getString(R.string.unknown);
            case ExifInterface.METERING_MODE_AVERAGE: return context.getString(R.string.metering_average);
            case ExifInterface.METERING_MODE_CENTER_WEIGHT_AVERAGE: return context.getString(R.string.metering_center_weight_average);
            case ExifInterface.METERING_MODE_SPOT: return context.getString(R.string.metering_spot);
            case ExifInterface.METERING_MODE_MULTI_SPOT: return context.getString(R.string.metering_multispot);
            case ExifInterface.METERING_MODE_PATTERN: return context.getString(R.string.metering_pattern);
            case ExifInterface.METERING_MODE_PARTIAL: return context.getString(R.string.metering_partial);
            case ExifInterface.METERING_MODE_OTHER: return context.getString(R.string.metering_other);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Each listed light-source constant has a dedicated resource. The explicit unknown constant,
     * the undefined sentinel and unlisted codes all show unknown.
     */
    public static String formatLightSource(Context context, int value) {
        switch (value) {
            case ExifInterface.LIGHT_SOURCE_UNKNOWN: return context.getString(R.string.unknown);
            case ExifInterface.LIGHT_SOURCE_DAYLIGHT: return context.getString(R.string.lightsource_daylight);
            case ExifInterface.LIGHT_SOURCE_FLUORESCENT: return context.getString(R.string.lightsource_fluorescent);
            case ExifInterface.LIGHT_SOURCE_TUNGSTEN: return context.getString(R.string.lightsource_tungsten);
            case ExifInterface.LIGHT_SOURCE_FLASH: return context.getString(R.string.lightsource_flash);
            case ExifInterface.LIGHT_SOURCE_FINE_WEATHER: return context.getString(R.string.lightsource_fine_weather);
            case ExifInterface.LIGHT_SOURCE_CLOUDY_WEATHER: return context.getString(R.string.lightsource_cloudy_weather);
            case ExifInterface.LIGHT_SOURCE_SHADE: return context.getString(R.string.lightsource_shade);
            case ExifInterface.LIGHT_SOURCE_DAYLIGHT_FLUORESCENT: return context.getString(R.string.lightsource_daylight_fluorescent);
            case ExifInterface.LIGHT_SOURCE_DAY_WHITE_FLUORESCENT: return context.getString(R.string.lightsource_daywhite_fluorescent);
            case ExifInterface.LIGHT_SOURCE_COOL_WHITE_FLUORESCENT: return context.getString(R.string.lightsource_coolwhite_fluorescent);
            case ExifInterface.LIGHT_SOURCE_WHITE_FLUORESCENT: return context.getString(R.string.lightsource_white_fluorescent);
            case ExifInterface.LIGHT_SOURCE_WARM_WHITE_FLUORESCENT: return context.getString(R.string.lightsource_warmwhite_fluorescent);
            case ExifInterface.LIGHT_SOURCE_STANDARD_LIGHT_A: return context.getString(R.string.lightsource_a);
            case ExifInterface.LIGHT_SOURCE_STANDARD_LIGHT_B: return context.getString(R.string.lightsource_b);
            case ExifInterface.LIGHT_SOURCE_STANDARD_LIGHT_C: return context.getString(R.string.lightsource_c);
            case ExifInterface.LIGHT_SOURCE_D55: return context.getString(R.string.lightsource_d55);
            case ExifInterface.LIGHT_SOURCE_D65: return context.getString(R.string.lightsource_d65);
            case ExifInterface.LIGHT_SOURCE_D75: return context.getString(R.string.lightsource_75);
            case ExifInterface.LIGHT_SOURCE_D50: return context.getString(R.string.lightsource_d50);
            case ExifInterface.LIGHT_SOURCE_ISO_STUDIO_TUNGSTEN: return context.getString(R.string.lightsource_iso_studio_tungsten);
            case ExifInterface.LIGHT_SOURCE_OTHER: return context.getString(R.string.lightsource_other);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Matches whole integer codes rather than named constants. Each listed code has its own
     * resource, and any code not listed, including the undefined sentinel, shows unknown.
     */
    public static String formatFlash(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.flash_did_not_fire);
            case 1: return context.getString(R.string.flash_fired);
            case 5: return context.getString(R.string.flash_strobe_not);
            case 7: return context.getString(R.string.flash_strobe);
            case 9: return context.getString(R.string.flash_fired_comulsory);
            case 13: return context.getString(R.string.flash_fired_comulsory_noreturn);
            case 15: return context.getString(R.string.flash_fired_comulsory_return);
            case 16: return context.getString(R.string.flash_notfired_comulsory);
            case 24: return context.getString(R.string.flash_notfired_auto);
            case 25: return context.getString(R.string.flash_fired_auto);
            case 29: return context.getString(R.string.flash_fired_auto_notreturn);
            case 31: return context.getString(R.string.flash_fired_auto_return);
            case 32: return context.getString(R.string.flash_not);
            case 65: return context.getString(R.string.flash_fired_redeye);
            case 69: return context.getString(R.string.flash_fired_redeye_notreturn);
            case 71: return context.getString(R.string.flash_fired_redeye_return);
            case 73: return context.getString(R.string.flash_fired_compulsory_redeye);
            case 77: return context.getString(R.string.flash_fired_compulsory_redeye_notreturn);
            case 79: return context.getString(R.string.flash_fired_compulsory_redeye_return);
            case 89: return context.getString(R.string.flash_fired_auto_redeye);
            case 93: return context.getString(R.string.flash_fired_auto_redeye_notreturn);
            case 95: return context.getString(R.string.flash_fired_auto_redeye_return);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Directly photographed returns a fixed English text, not a string resource.
     */
    public static String formatSceneType(Context context, int value) {
        switch (value) {
            case ExifInterface.SCENE_TYPE_DIRECTLY_PHOTOGRAPHED: return "directly photographed";
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Only the three listed modes are named; every other value reads as unknown.
     */
    public static String formatExposureMode(Context context, int value) {
        switch (value) {
            case ExifInterface.EXPOSURE_MODE_AUTO: return context.getString(R.string.exposure_auto);
            case ExifInterface.EXPOSURE_MODE_MANUAL: return context.getString(R.string.exposure_manual);
            case ExifInterface.EXPOSURE_MODE_AUTO_BRACKET: return context.getString(R.string.exposure_auto_bracket);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Only auto and manual are named; every other value, including the sentinel, reads as unknown.
     */
    public static String formatWhiteBalance(Context context, int value) {
        switch (value) {
            case ExifInterface.WHITE_BALANCE_AUTO: return context.getString(R.string.wb_auto);
            case ExifInterface.WHITE_BALANCE_MANUAL: return context.getString(R.string.wb_manual);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatSceneCaptureType(Context context, int value) {
        switch (value) {
            case ExifInterface.SCENE_CAPTURE_TYPE_STANDARD: return context.getString(R.string.scene_standard);
            case ExifInterface.SCENE_CAPTURE_TYPE_LANDSCAPE: return context.getString(R.string.scene_landscape);
            case ExifInterface.SCENE_CAPTURE_TYPE_PORTRAIT: return context.getString(R.string.scene_portrait);
            case ExifInterface.SCENE_CAPTURE_TYPE_NIGHT: return context.getString(R.string.scene_night);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Reuses the shared normal, soft and hard resources, which formatSharpness also uses.
     */
    public static String formatContrast(Context context, int value) {
        switch (value) {
            case ExifInterface.CONTRAST_NORMAL: return context.getString(R.string.normal);
            case ExifInterface.CONTRAST_SOFT: return context.getString(R.string.soft);
            case ExifInterface.CONTRAST_HARD: return context.getString(R.string.hard);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * The low and high cases match the literals 1 and 2, while normal matches its constant. Any
     * other value shows unknown.
     */
    public static String formatSaturation(Context context, int value) {
        switch (value) {
            case ExifInterface.SATURATION_NORMAL: return context.getString(R.string.normal);
            case 1: return context.getString(R.string.low);
            case 2: return context.getString(R.string.high);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Uses the same shared resources as formatContrast, so both fields display identical words.
     */
    public static String formatSharpness(Context context, int value) {
        switch (value) {
            case ExifInterface.SHARPNESS_NORMAL: return context.getString(R.string.normal);
            case ExifInterface.SHARPNESS_SOFT: return context.getString(R.string.soft);
            case ExifInterface.SHARPNESS_HARD: return context.getString(R.string.hard);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * The explicit unknown range and unlisted values share the unknown resource.
     */
    public static String formatSubjectDistanceRange(Context context, int value) {
        switch (value) {
            case ExifInterface.SUBJECT_DISTANCE_RANGE_UNKNOWN: return context.getString(R.string.unknown);
            case ExifInterface.SUBJECT_DISTANCE_RANGE_MACRO: return context.getString(R.string.distance_macro);
            case ExifInterface.SUBJECT_DISTANCE_RANGE_CLOSE_VIEW: return context.getString(R.string.distance_close_view);
            case ExifInterface.SUBJECT_DISTANCE_RANGE_DISTANT_VIEW: return context.getString(R.string.distance_distant_view);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Above and below sea level return fixed English texts. Any other value shows "unknown".
     */
    public static String formatAltitudeRef(Context context, int value) {
        switch (value) {
            case ExifInterface.ALTITUDE_ABOVE_SEA_LEVEL: return "above sea level";
            case ExifInterface.ALTITUDE_BELOW_SEA_LEVEL: return "below sea level";
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * A switch on a String calls hashCode on the value, so a null argument throws a
     * NullPointerException. Matching is exact and case-sensitive, and the two known statuses
     * return fixed English text.
     */
    public static String formatGpsStatus(Context context, String value) {
        switch (value) {
            case ExifInterface.GPS_MEASUREMENT_IN_PROGRESS: return "measurement in progress";
            case ExifInterface.GPS_MEASUREMENT_INTERRUPTED: return "measurement interrupted";
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Adds an "x" prefix to the one-decimal rounding, so 2.0 prints as "x2.0" and 1.55 as "x1.6".
     */
    public static String formatZoom(double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return "x" + Double.toString(round(value, 1));
    }
}
