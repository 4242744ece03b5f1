/*
 * Checks that in the lenses view the ListView's item ids and items follow the tag rows even when
 * the folder holds a single photo. The fragment is put in place with commitNow and then fed by
 * loadModelData before settle.
 */
package de.dorletix.exifstatistics.views.lenses;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.ListView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LensesFragmentTest {

    @Test
    public void eachTagRowIsAnItemWhateverTheNumberOfImages() throws Exception {
        TestApp.newProcess();
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        TestPhotos.jpeg(folder, "a.jpg", Map.of());
        MainActivity main = TestApp.start(folder).get();
        LensesFragment lenses = new LensesFragment();
        // commitNow attaches the fragment synchronously, so its view exists when loadModelData
        // runs next.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment, lenses).commitNow();
        lenses.loadModelData(main);
        StartApp.settle();

        // A tap looks up the row's id, here on the sixth row while there is one image.
        ListView list = lenses.requireView().findViewById(R.id.list);
        // Position 5 must give id 5 and the item WhiteBalance: ids follow row positions, not the
        // image count of one.
        assertEquals(5, list.getItemIdAtPosition(5));
        assertEquals("WhiteBalance", list.getItemAtPosition(5));
    }
}
