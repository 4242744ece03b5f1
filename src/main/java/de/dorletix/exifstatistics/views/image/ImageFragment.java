/*
 * One page of the image slider. It reads a file name from its arguments and asks the
 * ImageViewModel for that item's LiveData. Each time the item is delivered, it builds a new
 * ImagePropertyListAdapter for the vertical list.
 */
package de.dorletix.exifstatistics.views.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.R;

public class ImageFragment extends Fragment {

    public static final String EXTRA_FILE = "file";

    // Views
    private RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_image, container, false);
        list = rootView.findViewById(R.id.list);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(llm);

        String filename = null;
        Bundle extras = getArguments();
        if (extras != null) {
            filename = extras.getString(EXTRA_FILE);
        }
        // Without a file name argument the list gets no adapter and stays empty.
        if (filename != null) {
            ImageViewModel model = ViewModelProviders.of(this).get(ImageViewModel.class);
            model
                .getItemByFilename(filename)
                .observe(this, item -> {
                    ImagePropertyListAdapter adapter = new ImagePropertyListAdapter(this, item);
                    list.setAdapter(adapter);
                });
        }
        return rootView;
    }
}
