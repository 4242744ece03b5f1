/*
 * Checks how starting the app scans the chosen photo folder into stored rows. Each test builds a
 * DCIM folder under external storage holding two JPEGs, one with GPS coordinates, and a text file
 * that must not become a row. It then starts the app on that folder and reads the rows back
 * through ExifItemRepository with items(). The tests cover the EXIF values of a first scan, a
 * later start after one file changed and one was deleted, and switching to other folders.
 */
package de.dorletix.exifstatistics.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.model.ExifItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The tags are given in the order make, model, lens, focal length as a rational, aperture,
        // exposure time, ISO and EXIF date-time, which is how the first test reads them back.
        TestPhotos.jpeg(folder, "a.jpg", TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        // Only b.jpg gets the two extra arguments, latitude 48.5 and longitude 11.25, so the scan
        // must report GPS data for it and none for a.jpg.
        TestPhotos.jpeg(folder, "b.jpg", TestPhotos.tags("Nikon", "D750", "24-70mm", "35/1", "4.0", "0.0166667", "400", "2021:07:02 12:30:00"), 48.5, 11.25);
        // A non-image file in the same folder; the count of two rows below shows that the scan
        // skips it.
        try (FileWriter notes = new FileWriter(new File(folder, "notes.txt"))) {
            notes.write("not an image");
        }
    }

    @Test
    public void startScansEveryImageOfTheFolderWithItsExifValues() throws Exception {
        TestApp.start(folder);
        Map<String, ExifItem> items = items();
        // The key set is the failure message, so a stray row such as notes.txt shows up by name.
        assertEquals(items.keySet().toString(), 2, items.size());

        ExifItem a = items.get("a.jpg");
        // getFilename holds the absolute path, while items() keys the rows by the bare name.
        assertEquals(new File(folder, "a.jpg").getAbsolutePath(), a.getFilename());
        assertEquals("Canon", a.getMake());
        assertEquals("EOS 5D", a.getModel());
        assertEquals("EF 50mm", a.getLensModel());
        // The rational 50/1 is read back as 50.0, and the tolerance of 1e-9 absorbs floating-point
        // rounding.
        assertEquals(50.0, a.getFocalLength(), 1e-9);
        assertEquals(1.8, a.getfStop(), 1e-9);
        assertEquals(0.008, a.getExposureTime(), 1e-9);
        assertEquals(100, a.getIso());
        // The EXIF value 2020:05:01 10:00:00 has zero seconds, so parsing only the minute in the
        // default time zone must give the same instant.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2020-05-01 10:00"), a.getDatetime());
        assertFalse(a.hasGpsData());

        ExifItem b = items.get("b.jpg");
        assertEquals(400, b.getIso());
        assertTrue(b.hasGpsData());
        assertEquals(48.5, b.getLatitude(), 1e-6);
        assertEquals(11.25, b.getLongitude(), 1e-6);
    }

    @Test
    public void nextStartReadsChangedFilesAgainAndDropsDeletedOnes() throws Exception {
        // Running the whole lifecycle down to destroy ends the first run before the files change.
        TestApp.start(folder).pause().stop().destroy();
        assertEquals(2, items().size());

        File a = new File(folder, "a.jpg");
        ExifInterface exif = new ExifInterface(a.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Leica");
        exif.saveAttributes();
        // The timestamp is set a minute past now, so it differs from the one seen at the first
        // scan however fast these steps run.
        assertTrue(a.setLastModified(System.currentTimeMillis() + 60_000));
        assertTrue(new File(folder, "b.jpg").delete());

        // After the new process, the start must reread a.jpg to get the new make and must drop the
        // row of the deleted b.jpg.
        TestApp.newProcess();
        TestApp.start(folder);
        Map<String, ExifItem> items = items();
        assertEquals(items.keySet().toString(), 1, items.size());
        assertEquals("Leica", items.get("a.jpg").getMake());
    }

    @Test
    public void choosingAnotherFolderReplacesTheRows() throws Exception {
        MainActivity main = TestApp.start(folder).get();
        File other = new File(Environment.getExternalStorageDirectory(), "Other");
        TestPhotos.jpeg(other, "c.jpg", TestPhotos.tags("Sony", "A7", "FE 85mm", "85/1", "1.4", "0.002", "200", "2022:01:03 09:00:00"));
        // Choosing the second folder must replace the DCIM rows rather than add to them, leaving
        // only c.jpg.
        TestApp.choose(main, other);
        assertEquals("[c.jpg]", items().keySet().toString());

        File empty = new File(Environment.getExternalStorageDirectory(), "Empty");
        // A folder that exists but is empty still replaces the rows, leaving none.
        assertTrue(empty.mkdirs());
        TestApp.choose(main, empty);
        assertEquals(0, items().size());
    }

    /** The stored rows by file name, as the app's repository hands them out. */
    private static Map<String, ExifItem> items() throws IOException {
        List<ExifItem> all = StartApp.value(ExifItemRepository.getInstance(RuntimeEnvironment.getApplication()).getAll());
        Map<String, ExifItem> byName = new HashMap<>();
        // A later row with the same name would overwrite an earlier one in the map; the test
        // folders hold only unique names.
        for (ExifItem item : all) byName.put(item.getName(), item);
        return byName;
    }
}
