/*
 * Shows the tag list for the EXIF items held by the activity-scoped SummaryTableViewModel.
 * onCreateView finds the list and loading bar and shows the bar. loadModelData must run after
 * that, because its observer toggles those views and sets a fresh ExifPieChartListAdapter on the
 * list for every data change.
 */
package de.dorletix.exifstatistics.views.lenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;

import java.util.List;

public class LensesFragment extends Fragment {

    private ListView listView;
    private View loadingbar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_summary_table, container, false);

        loadingbar = view.findViewById(R.id.loadingbar);
        listView = view.findViewById(R.id.list);

        setLoadingState(true);

        return view;
    }

    /**
     * While loading, the list is INVISIBLE and keeps its layout space; once loaded, the bar is
     * removed from layout with GONE.
     */
    private void setLoadingState(boolean loading) {
        if (loading) {
            loadingbar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
        } else {
            loadingbar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    public void loadModelData(FragmentActivity activity) {
        // ViewModelProviders.of(activity) returns the same model instance to every caller scoped
        // to that activity.
        SummaryTableViewModel model = ViewModelProviders.of(activity).get(SummaryTableViewModel.class);
        LiveData<List<ExifItem>> liveData = model.getAll();

        // With the fragment as lifecycle owner, the observer is removed once the fragment is
        // destroyed.
        liveData.observe(this, new Observer<List<ExifItem>>() {
            @Override
            public void onChanged(@Nullable List<ExifItem> items) {

                setLoadingState(false);

                ExifPieChartListAdapter itemAdapter = new ExifPieChartListAdapter(activity, items);
                listView.setAdapter(itemAdapter);
            }
        });
    }

}
