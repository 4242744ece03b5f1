/*
 * Shows the EXIF items as a sortable table, with a loading bar until the first data arrives.
 * onCreateView finds the views, switches to the loading state and calls loadModelData. On its
 * first call, loadModelData creates the adapter and tap listener, configures the table and
 * observes the activity-scoped item list. Each emitted list is rebuilt into a TableModel, pushed
 * into the adapter and handed to the listener, and then the loading bar is hidden. The observing
 * flag makes every later call, such as the one from onResume, return at once.
 */
package de.dorletix.exifstatistics.views.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evrencoskun.tableview.TableView;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.views.table.adapter.MyTableViewAdapter;

import java.util.List;

public class TableFragment extends Fragment {
  private TableView tableView;
  private View loadingbar;
  private boolean observing = false;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.content_table, container, false);
    tableView = result.findViewById(R.id.table);
    loadingbar = result.findViewById(R.id.loadingbar);
    setLoadingState(true);
    loadModelData(getActivity());
    return result;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This also runs after onCreateView on first display. Only the first call installs the adapter
    // and listener and registers the observer.
    loadModelData(getActivity());
  }

  /**
   * true hides the table with INVISIBLE, so it keeps its layout space, and shows the bar. false
   * removes the bar from the layout with GONE and shows the table.
   */
  private void setLoadingState(boolean state) {
    if (state) {
      loadingbar.setVisibility(View.VISIBLE);
      tableView.setVisibility(View.INVISIBLE);
    } else {
      loadingbar.setVisibility(View.GONE);
      tableView.setVisibility(View.VISIBLE);
    }
  }

  private void loadModelData(FragmentActivity activity) {
    // The observer lives as long as this fragment, so later calls add no other.
    if (observing) return;
    observing = true;
    // Scoped to the activity, so this fragment gets the view model instance kept for that activity
    // rather than one of its own.
    final TableViewModel model = ViewModelProviders.of(activity).get(TableViewModel.class);
    final MyTableViewAdapter adapter = new MyTableViewAdapter(getContext());
    tableView.setAdapter(adapter);
    final MyTableViewListener tableListener = new MyTableViewListener(this, adapter);
    tableView.setTableViewListener(tableListener);

    tableView.setHasFixedWidth(false);
    tableView.setIgnoreSelectionColors(true);
    tableView.getRowHeaderRecyclerView().setNestedScrollingEnabled(true);
    tableView.getCellRecyclerView().setNestedScrollingEnabled(true);

    model.getAll().observe(this, new Observer<List<ExifItem>>() {
      @Override
      public void onChanged(@Nullable List<ExifItem> exifItems) {
        // A fresh TableModel is built per emission, and the listener receives the same instance
        // the rows came from. This keeps row header ids matched to the items that getItemAt
        // returns.
        final TableModel tm = new TableModel(exifItems, getContext());
        adapter.setAllItems(tm.getColumnHeaders(), tm.getRowHeaders(), tm.getCells());
        tableListener.setModel(tm);
        setLoadingState(false);
      }
    });
  }
}
