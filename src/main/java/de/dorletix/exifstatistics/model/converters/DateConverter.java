/*
 * Converts between Date and epoch-millisecond Long for Room columns, and parses EXIF date strings
 * into Date.
 */
package de.dorletix.exifstatistics.model.converters;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converter for {@link Date} types for ROOM database
 */
public class DateConverter {
    /**
     * Locale.US keeps digit parsing independent of the device locale; EXIF dates separate their
     * date parts with colons.
     */
    private static final SimpleDateFormat exifDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toLong(Date value) {
        return value == null ? null : value.getTime();
    }

    public static Date fromExifData(String value) {
        try {
            return exifDateFormat.parse(value);
        } catch (ParseException e) {
            // Unparseable text yields the current time instead of an error.
            return new Date();
        }
    }
}
