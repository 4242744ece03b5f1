/*
 * Hosts the swipeable image pages. It reads the requested file name from the intent and observes
 * all items from ImageViewModel. On each delivery it installs a new ImageSlidePagerAdapter over
 * the list and moves the pager to the page of that file. The toolbar's up arrow acts as back.
 */
package de.dorletix.exifstatistics.views.image;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.views.BaseToolbarActivity;

import java.util.Objects;

public class ImageViewSliderActivity extends BaseToolbarActivity {

    public static final String EXTRA_FILE = "file";

    // Views
    private ViewPager pager;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_pager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        pager = findViewById(R.id.pager);

        final String finalFile;
        String file = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            file = extras.getString(EXTRA_FILE);
        }
        // Copied into a final local so that the observer lambda below can capture it.
        finalFile = file;

        ImageViewModel model = ViewModelProviders.of(this).get(ImageViewModel.class);
        model
            .getAll()
            .observe(this, items -> {
                // A null list is skipped, which leaves any earlier adapter in place.
                if (items == null) {
                    return;
                }
                // A fresh adapter is made for each emission, and the pager then returns to the
                // requested file, not to the page last viewed.
                pagerAdapter = new ImageSlidePagerAdapter(getSupportFragmentManager(), items);
                pager.setAdapter(pagerAdapter);
                // Select the page of the requested file; falls past the end if it is not found
                int position = 0;
                for (; position < items.size(); position++) {
                    if (items.get(position).getFilename().equals(finalFile)) {
                        break;
                    }
                }
                pager.setCurrentItem(position);
            });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is handled as a back press, so it returns to the screen that started this one;
            // the event still goes on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateWidgets() {
    }
}
