package de.dorletix.exifstatistics.views.cameras;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.R;

/**
 * One content_cameras_item row per array element; rows are not filled with any data.
 */
public class CamerasListAdapter extends RecyclerView.Adapter<CamerasListAdapter.MyViewHolder> {
    private final String[] mDataset;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final View mView;

        MyViewHolder(View v) {
            super(v);
            mView = v;
        }
    }

    public CamerasListAdapter(String[] myDataset) {
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_cameras_item, parent, false);

        return new MyViewHolder(v);
    }

    // Items are not bound to any data yet
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The array must not be null, or counting items throws.
        return mDataset.length;
    }

}
