/*
 * Builds a folder of three photos with different cameras, exposures and dates, opens the table
 * from the navigation drawer, and checks what the table shows and what taps on it open. Rows are
 * read from the row-header list in the order shown. Cells are read through the cell list's row
 * layouts, and column headers and the corner by walking the table's child views. After each header
 * or corner tap the main looper is drained, so the sort is applied before rows are read. Each tap
 * is checked through the next activity the main activity started.
 */
package de.dorletix.exifstatistics.views.table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;
import de.dorletix.exifstatistics.views.table.holder.MyRowHeaderViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TableFragmentTest {
    /**
     * Adapter position of the ISO column, confirmed in the first test by its header text.
     */
    private static final int ISO = 4;
    private File folder;
    private MainActivity main;
    private TableView table;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        TestPhotos.jpeg(folder, "a.jpg", TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        TestPhotos.jpeg(folder, "b.jpg", TestPhotos.tags("Nikon", "D750", "24-70mm", "35/1", "4.0", "0.0166667", "1600", "2021:07:02 12:30:00"), 48.5, 11.25);
        TestPhotos.jpeg(folder, "c.jpg", TestPhotos.tags("Sony", "A7", "FE 85mm", "85/1", "1.4", "0.002", "400", "2022:01:03 09:00:00"));
        main = TestApp.start(folder).get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_table, 0);
        StartApp.settle();
        table = main.findViewById(R.id.table);
    }

    @Test
    public void tableShowsARowPerImageAndATapOpensThatImage() {
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), rows());
        assertEquals("Date and time", text(columnHeaders().findViewHolderForAdapterPosition(0).itemView, R.id.column_header_textview));
        assertEquals("ISO", text(columnHeaders().findViewHolderForAdapterPosition(ISO).itemView, R.id.column_header_textview));
        assertEquals("2021-07-02 12:30:00", text(cell(0, 1), R.id.cell_data));
        // Column 4 of row 1 is b.jpg's ISO, shown with its prefix.
        assertEquals("ISO 1600", text(cell(ISO, 1), R.id.cell_data));

        // Taps on a cell and on a row header both open that row's own file.
        cell(ISO, 1).performClick();
        assertEquals("b.jpg", opened());
        table.getRowHeaderRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("c.jpg", opened());
    }

    @Test
    public void columnSortsNumbersByValueBothWaysAndTapsFollowTheSortedRows() {
        tapColumn(ISO);
        // ISO 100, 1600 and 400 sort by value to a, c, b. Sorting them as text would have put
        // "1600" before "400".
        assertEquals(Arrays.asList("a.jpg", "c.jpg", "b.jpg"), rows());
        assertEquals("ISO 400", text(cell(ISO, 1), R.id.cell_data));
        // A second tap on the same column reverses the order to 1600, 400, 100.
        tapColumn(ISO);
        assertEquals(Arrays.asList("b.jpg", "c.jpg", "a.jpg"), rows());

        // Row 0 now holds b.jpg, so taps go by the position shown, not by the original file order.
        cell(0, 0).performClick();
        assertEquals("b.jpg", opened());
        table.getRowHeaderRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("a.jpg", opened());
    }

    @Test
    public void cornerSortsByNameAndResetsTheColumnsToAscendingFirst() {
        tapColumn(ISO);
        tapColumn(ISO);
        // The first corner tap sorts by file name ascending, the second descending.
        tapCorner();
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), rows());
        tapCorner();
        assertEquals(Arrays.asList("c.jpg", "b.jpg", "a.jpg"), rows());

        // The name sort left the ISO column unsorted, so its next tap sorts ascending again.
        tapColumn(ISO);
        assertEquals(Arrays.asList("a.jpg", "c.jpg", "b.jpg"), rows());
    }

    private RecyclerView columnHeaders() {
        // Child 0 of the table is the header row. Its child 1 is the horizontal scroller, whose
        // only child is the column header list.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(1)).getChildAt(0);
    }

    private void tapColumn(int column) {
        columnHeaders().findViewHolderForAdapterPosition(column).itemView.performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private void tapCorner() {
        ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private View cell(int column, int row) {
        // Each row item is a horizontal layout with one cell view per column, so the column index
        // picks the child.
        return ((ViewGroup) table.getCellRecyclerView().findViewHolderForAdapterPosition(row).itemView).getChildAt(column);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private List<String> rows() {
        RecyclerView rv = table.getRowHeaderRecyclerView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((MyRowHeaderViewHolder) rv.findViewHolderForAdapterPosition(i)).row_header_textview.getText().toString());
        }
        return names;
    }

    /** The name of the file the last tap opened in the image details. */
    private String opened() {
        // Takes the earliest started-activity intent not yet read and checks that it targets the
        // image slider.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewSliderActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds a file path, and only its name is compared.
        return new File(intent.getStringExtra("file")).getName();
    }
}
