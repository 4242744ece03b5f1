/*
 * Backs a list of EXIF tag rows, where each row shows a tag name from a fixed table and the number
 * of distinct keys in a histogram built over the given items. getView rebuilds that histogram with
 * getHistogram on every call, so the count follows the list passed to the constructor. makeFuzzy
 * can fold a histogram down to its largest buckets plus one remainder bucket.
 */
package de.dorletix.exifstatistics.views.lenses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ExifPieChartListAdapter extends BaseAdapter {

    /**
     * Row order follows this array, and getCount, getItem and getView all index it by position.
     */
    private static final String[] TAGS = new String[]{
            "FocalLength", "ExposureTime", "FNumber",
            "ISOSpeedRatings", "ExposureBiasValue", "WhiteBalance", "Orientation",
            "Make", "Model", "ExposureMode", "ExposureProgram", "DateTime",
            "ExifVersion", "Artist", "Software", "SceneType",
            "ColorSpace", "Contrast", "ImageLength", "ImageWidth", "Sharpness",
            "ExposureIndex", "BrightnessValue", "Flash", "FlashEnergy",
            "WhiteBalance", "ExposureMode", "ExposureProgram", "MeteringMode",
            "SceneType", "SceneCaptureType", "LensMake", "LensModel",
            "LensSpecification", "GainControl", "LightSource", "MeteringMode",
            "Saturation", "SceneCaptureType", "SensingMethod", "DateTimeDigitized", "DateTimeOriginal",
    };

    private static final int MAX_DATA_ITEMS = 7;
    private static final String KEY_REMAINDER = "others";
    private List<ExifItem> exifItems;

    private Context context;

    public ExifPieChartListAdapter(Context context, List<ExifItem> exifItems) {
        this.exifItems = exifItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }

    // A row stands for a tag, so its item is that tag and its id the row position.
    @Override
    public Object getItem(int position) {
        return TAGS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.content_summary_table_item, null);

        TextView title = itemView.findViewById(R.id.item_title);
        TextView description = itemView.findViewById(R.id.item_description);

        // A position past the end falls back to the first tag instead of indexing beyond the
        // array.
        if (position > TAGS.length - 1) {
            position = 0;
        }

        title.setText(TAGS[position]);
        // getHistogram counts every item under one fixed key, so size is 1 for a non-empty list
        // and 0 for an empty one; for example, 40 items give {unsupported=40} and the row shows 1.
        Hashtable<String, Integer> histogram = getHistogram(exifItems, TAGS[position]);
        int size = histogram.size();
        description.setText(context.getString(R.string.entries, size));

        return itemView;

    }

    private Hashtable<String, Integer> getHistogram(List<ExifItem> exifItems, String tag) {

        Hashtable<String, Integer> histogram = new Hashtable<>();

        for (ExifItem item : exifItems) {

            // assume unsupported tag
            String key = "unsupported";

            int value;
            // A missing key counts as 0, and the stored value is the old count plus one.
            Integer count = histogram.get(key);
            if (count != null) {
                value = count;
            } else {
                value = 0;
            }
            histogram.put(key, ++value);

        }

        return histogram;

    }

    /**
     * Sorts entries by count, largest first, keeps the first MAX_DATA_ITEMS keys, and removes the
     * rest from the same table while adding their counts to KEY_REMAINDER; the input table is
     * changed and returned. With counts 9,8,7,6,5,4,3,2,1, the seven largest stay and others
     * becomes 2+1=3, giving eight entries. A table with at most seven entries comes back unchanged
     * and with no others key.
     */
    private Hashtable<String, Integer> makeFuzzy(Hashtable<String, Integer> histogram) {
        Set<Map.Entry<String, Integer>> entries = histogram.entrySet();
        if (entries.size() <= MAX_DATA_ITEMS) {
            return histogram;
        }

        ArrayList<Map.Entry<String, Integer>> list = new ArrayList<>(entries);
        // Comparing o2 to o1 gives descending order, and because the sort is stable, equal counts
        // keep the table's iteration order.
        Collections.sort(list, new Comparator<Map.Entry<?, Integer>>() {
            @Override
            public int compare(Map.Entry<?, Integer> o1, Map.Entry<?, Integer> o2) {
                return o2.getValue().compareTo(o1.getValue());
            }
        });

        // Seeding the remainder at 0 before the loop gives the first histogram.get(KEY_REMAINDER)
        // below a value to add to.
        histogram.put(KEY_REMAINDER, 0);
        for (int i = MAX_DATA_ITEMS; i < list.size(); i++) {
            Map.Entry<String, Integer> entry = list.get(i);
            Integer value = entry.getValue();
            histogram.remove(entry.getKey());
            int newValue = histogram.get(KEY_REMAINDER) + value;
            histogram.put(KEY_REMAINDER, newValue);
        }

        return histogram;
    }
}
