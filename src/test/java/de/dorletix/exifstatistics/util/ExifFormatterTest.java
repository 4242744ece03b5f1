package de.dorletix.exifstatistics.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules by which the summary's labels and favourites show exposure times, apertures and focal
 * lengths, where the summary's photos don't reach them (fractions of a second and whole focal
 * lengths are in SummaryFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ExifFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void longExposuresApertureAndFocalLengthFractionsAreFormattedAsShown() {
        assertEquals("1 s", ExifFormatter.formatExposureTime(context, 1.0));
        assertEquals("2 1/2 s", ExifFormatter.formatExposureTime(context, 2.5));
        assertEquals("f/5.7", ExifFormatter.formatAperture(context, 5.66));
        assertEquals("4.3 mm", ExifFormatter.formatFocalLength(context, 4.25));
    }
}
