/*
 * Shows a popup for a highlighted bar: it reads the entry's attached label as the period and its y
 * value as the photo count, then fills a plural string resource with both.
 */
package de.dorletix.exifstatistics.views.summary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import de.dorletix.exifstatistics.R;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
class TimelineMarkerView extends MarkerView {

    private final TextView tvContent;

    public TimelineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
        setOffset(0.f, -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The data is the formatted period label that TimelineFragment attaches to each BarEntry,
        // or "no data" for its placeholder entry.
        String date =  e.getData().toString();
        int num = (int) e.getY();
        // The count picks the plural form and also fills the text along with the period.
        String formatted = getResources().getQuantityString(R.plurals.items_popup, num, date, num);

        tvContent.setText(formatted);
        super.refreshContent(e, highlight);
    }

}
