package de.dorletix.exifstatistics.util;

import android.content.Context;

import de.dorletix.exifstatistics.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExifFormatter {

    /**
     * Shown in place of any value the accessor reports as missing.
     */
    private static final String NO_VALUE = "-";

    /**
     * One shared formatter for every date, always with US-locale digits, so the output does not
     * change with the device language.
     */
    private static final SimpleDateFormat standardDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Rounds to one decimal place, e.g. 2.345 becomes "2.3" and 5 becomes "5.0".
     */
    public static String format(double input) {
        if (input == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return Double.toString(round(input, 1));
    }

    /**
     * With places = 1 the divider is 10: 4.25 * 10 = 42.5, Math.round gives 43, and 43 / 10 = 4.3.
     * Halves round up.
     */
    private static double round(double input, int places) {
        double divider = (int) Math.pow(10, places);
        return (double) Math.round(input * divider) / divider;
    }

    public static String format(int value) {
        if (value == ExifTagAccessor.VALUE_INT_UNDEFINED) return NO_VALUE;

        return String.valueOf(value);
    }

    public static String format(String value) {
        if (value.equals(ExifTagAccessor.VALUE_UNDEFINED)) return NO_VALUE;

        return value;
    }

    public static String format(Date date) {
        // A missing date (e.g. no GPS time) is stored as null.
        if (date == null) return NO_VALUE;

        return standardDateFormat.format(date);
    }

    /**
     * Formats an EV-style value as a signed fraction, e.g. -0.5 gives "-1/2" and 0.333 with the
     * prefix gives "+1/3".
     */
    public static String formatRational(double number, boolean addPrefixPlus) {
        boolean minus = false;

        // The sign is taken off first, because toString below only handles non-negative values.
        if (number < 0) {
            minus = true;
            number *= -1;
        }

        // Zero has no sign, so with the prefix it is shown as "±0". A missing value is also shown
        // as zero here, not as NO_VALUE.
        if (number == 0 || number == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) {
            return addPrefixPlus ? "\u00B10" : "0";
        }

        return (minus ? "-" : (addPrefixPlus ? "+" : "")) + toString(number);
    }

    /**
     * The value is in seconds and goes through the fraction form, e.g. 0.004 gives "1/250" inside
     * the exposure-time resource.
     */
    public static String formatExposureTime(Context context, double number) {
        if (number == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.exposure_time_value, toString(number));
    }

    /**
     * Values below 1 become "1/n" with n the rounded reciprocal. Larger values keep the whole part
     * and add the remainder as the nearest unit fraction, e.g. 1.5 gives "1 1/2".
     */
    private static String toString(double number) {
        if (number == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        String numberString;

        if (number < 1) {
            // Adding 0.5 before the int cast rounds to the nearest integer: 1 / 0.0166 = 60.2,
            // plus 0.5 gives 60.7, which is cut to 60.
            numberString = "1/" + (int) (1 / number + 0.5);
        } else {
            int wholePart = (int) number;
            double remainderPart = number - wholePart;
            numberString = String.valueOf(wholePart);
            // Remainders up to 0.0001 count as floating-point noise, so 2.00001 prints as "2".
            if (remainderPart > 0.0001f) {
                numberString += " 1/" + (int) (1 / remainderPart + 0.5);
            }
        }

        return numberString;
    }

    /**
     * Plain one-decimal value. formatExposureBias uses the same resource but a signed fraction.
     */
    public static String formatEV(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.exposure_value_value, format(value));
    }

    public static String formatExposureBias(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.exposure_value_value, formatRational(value, true));
    }

    public static String formatAperture(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.aperture_value, format(value));
    }

    /**
     * Only the eight EXIF orientation codes 1 to 8 are named. Any other value, including the
     * undefined int, shows "unknown".
     */
    public static String formatOrientation(Context context, int value) {
        switch (value) {
            case 1: return context.getString(R.string.orientation_normal);
            case 2: return context.getString(R.string.orientation_flip_horizontal);
            case 3: return context.getString(R.string.orientation_rotate_180);
            case 4: return context.getString(R.string.orientation_flip_vertical);
            case 5: return context.getString(R.string.orientation_transpose);
            case 6: return context.getString(R.string.orientation_rotate_90);
            case 7: return context.getString(R.string.orientation_transverse);
            case 8: return context.getString(R.string.orientation_rotate270);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Whole focal lengths use the integer resource, e.g. 50.0 gives 50. Others are rounded to one
     * decimal, e.g. 4.25 gives 4.3.
     */
    public static String formatFocalLength(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        int intVal = (int) value;

        if (value - intVal == 0) return context.getString(R.string.focal_length_value_int, intVal);

        return  context.getString(R.string.focal_length_value, round(value, 1));
    }

    /**
     * Coordinates are printed at full double precision, with no rounding.
     */
    public static String formatGps(Context context, double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return Double.toString(value);
    }

    public static String formatISO(Context context, int value) {
        if (value == ExifTagAccessor.VALUE_INT_UNDEFINED) return NO_VALUE;

        return context.getString(R.string.iso_value, value);
    }

    /**
     * Only 2 selects inches. Every other value, including the undefined int, selects centimetres.
     */
    public static String formatResolutionUnit(Context context, int value) {
        if (value != 2) {
            return context.getString(R.string.unit_cm);
        } else {
            return context.getString(R.string.unit_inch);
        }
    }

    /**
     * 65535 is the EXIF code for an uncalibrated color space. Everything except 1 and 65535 is
     * unknown.
     */
    public static String formatColorSpace(Context context, int value) {
        switch (value) {
            case 1: return context.getString(R.string.colorspace_srbg);
            case 65535: return context.getString(R.string.colorspace_uncalibrated);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatExposureProgram(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.program_not_defined);
            case 1: return context.getString(R.string.program_manual);
            case 2: return context.getString(R.string.program_normal);
            case 3: return context.getString(R.string.program_aperture_priority);
            case 4: return context.getString(R.string.program_shutter_priority);
            case 5: return context.getString(R.string.program_creative);
            case 6: return context.getString(R.string.program_action);
            case 7: return context.getString(R.string.program_portrait);
            case 8: return context.getString(R.string.program_landscape);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Code 0 and any code outside 1 to 7 both show "unknown".
     */
    public static String formatSensitivityType(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.unknown);
            case 1: return context.getString(R.string.sensitivity_type_sos);
            case 2: return context.getString(R.string.sensitivity_type_rei);
            case 3: return context.getString(R.string.sensitivity_type_iso);
            case 4: return context.getString(R.string.sensitivity_type_sos_rei);
            case 5: return context.getString(R.string.sensitivity_type_sos_iso);
            case 6: return context.getString(R.string.sensitivity_type_rei_iso);
            case 7: return context.getString(R.string.sensitivity_type_sos_rei_iso);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatMeteringMode(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.unknown);
            case 1: return context.getString(R.string.metering_average);
            case 2: return context.getString(R.string.metering_center_weight_average);
            case 3: return context.getString(R.string.metering_spot);
            case 4: return context.getString(R.string.metering_multispot);
            case 5: return context.getString(R.string.metering_pattern);
            case 6: return context.getString(R.string.metering_partial);
            case 255: return context.getString(R.string.metering_other);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatLightSource(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.unknown);
            case 1: return context.getString(R.string.lightsource_daylight);
            case 2: return context.getString(R.string.lightsource_fluorescent);
            case 3: return context.getString(R.string.lightsource_tungsten);
            case 4: return context.getString(R.string.lightsource_flash);
            case 9: return context.getString(R.string.lightsource_fine_weather);
            case 10: return context.getString(R.string.lightsource_cloudy_weather);
            case 11: return context.getString(R.string.lightsource_shade);
            case 12: return context.getString(R.string.lightsource_daylight_fluorescent);
            case 13: return context.getString(R.string.lightsource_daywhite_fluorescent);
            case 14: return context.getString(R.string.lightsource_coolwhite_fluorescent);
            case 15: return context.getString(R.string.lightsource_white_fluorescent);
            case 16: return context.getString(R.string.lightsource_warmwhite_fluorescent);
            case 17: return context.getString(R.string.lightsource_a);
            case 18: return context.getString(R.string.lightsource_b);
            case 19: return context.getString(R.string.lightsource_c);
            case 20: return context.getString(R.string.lightsource_d55);
            case 21: return context.getString(R.string.lightsource_d65);
            case 22: return context.getString(R.string.lightsource_75);
            case 23: return context.getString(R.string.lightsource_d50);
            case 24: return context.getString(R.string.lightsource_iso_studio_tungsten);
            case 255: return context.getString(R.string.lightsource_other);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Only the flash value combinations listed here are named. Any other value shows "unknown".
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
     * Code 1 returns a fixed English text, not a string resource.
     */
    public static String formatSceneType(Context context, int value) {
        switch (value) {
            case 1: return "directly photographed";
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatExposureMode(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.exposure_auto);
            case 1: return context.getString(R.string.exposure_manual);
            case 2: return context.getString(R.string.exposure_auto_bracket);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatWhiteBalance(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.wb_auto);
            case 1: return context.getString(R.string.wb_manual);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatSceneCaptureType(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.scene_standard);
            case 1: return context.getString(R.string.scene_landscape);
            case 2: return context.getString(R.string.scene_portrait);
            case 3: return context.getString(R.string.scene_night);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatContrast(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.normal);
            case 1: return context.getString(R.string.soft);
            case 2: return context.getString(R.string.hard);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatSaturation(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.normal);
            case 1: return context.getString(R.string.low);
            case 2: return context.getString(R.string.high);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatSharpness(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.normal);
            case 1: return context.getString(R.string.soft);
            case 2: return context.getString(R.string.hard);
            default: return context.getString(R.string.unknown);
        }
    }

    public static String formatSubjectDistanceRange(Context context, int value) {
        switch (value) {
            case 0: return context.getString(R.string.unknown);
            case 1: return context.getString(R.string.distance_macro);
            case 2: return context.getString(R.string.distance_close_view);
            case 3: return context.getString(R.string.distance_distant_view);
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * 0 and 1 return fixed English texts. Any other value shows "unknown".
     */
    public static String formatAltitudeRef(Context context, int value) {
        switch (value) {
            case 0: return "above sea level";
            case 1: return "below sea level";
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * A switch on a String throws NullPointerException on null. Strings read through
     * ExifTagAccessor are never null, because a missing tag comes back as the empty string.
     */
    public static String formatGpsStatus(Context context, String value) {
        switch (value) {
            case "A": return "measurement in progress";
            case "V": return "measurement interrupted";
            default: return context.getString(R.string.unknown);
        }
    }

    /**
     * Prefixes the one-decimal factor, e.g. 2.04 gives "x2.0".
     */
    public static String formatZoom(double value) {
        if (value == ExifTagAccessor.VALUE_DOUBLE_UNDEFINED) return NO_VALUE;

        return "x" + Double.toString(round(value, 1));
    }
}
