package de.dorletix.exifstatistics.views.dirchooser;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.util.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * Directory rows for DirectoryActivity: each shows the folder name and, except for "..", a number
 * of images counted in the background.
 */
class DirListAdapter extends RecyclerView.Adapter<DirListViewHolder> {

    private final DirectoryActivity context;
    private final int resource;
    private final List<File> items;

    DirListAdapter(@NonNull DirectoryActivity context, int resource, List<File> items) {
        this.context = context;
        this.resource = resource;
        this.items = items;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public DirListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        // Child views are looked up once per row here, so binding does not search the row again.
        DirListViewHolder vh = new DirListViewHolder(context, v);
        vh.setTextFile(v.findViewById(R.id.file_name));
        vh.setImageView(v.findViewById(R.id.file_image));
        vh.setTextCount(v.findViewById(R.id.images));
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull DirListViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view with that element
        File item = items.get(position);
        // A null entry leaves the holder as it was, so a recycled row keeps its previous contents.
        if (item != null) {
            holder.setFile(item);
            String fileName = item.getName();
            holder.getTextFile().setText(fileName);
            // Cleared before the count task starts, so the row shows no number until the task
            // finishes.
            holder.getTextCount().setText("");
            // The ".." entry never gets a count.
            if (!"..".equals(fileName)) {
                new CalculateImageCountTask(holder, context).execute(item);
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Counts the images of one folder off the main thread, then writes the plural text into the
     * holder it was given.
     */
    private static class CalculateImageCountTask extends AsyncTask<File, Object, Integer> {
        private DirListViewHolder holder;
        private Context context;
        private File file;

        public CalculateImageCountTask(DirListViewHolder holder, Context context) {
            this.holder = holder;
            this.context = context;
        }
        @Override
        protected Integer doInBackground(File... files) {
            // Only the first file passed to execute is counted.
            file = files[0];
            return ImageUtils.getImagesCount(file.getAbsolutePath(), this.context);
        }

        @Override
        protected void onPostExecute(Integer imageCount) {
            // A row rebound to another folder meanwhile waits for that folder's own count.
            if (!file.equals(holder.getFile())) return;
            // The count both picks the plural form and fills the placeholder, e.g. 1 gives the
            // singular text and 5 the plural.
            String countTxt = this.context.getResources().getQuantityString(R.plurals.images, imageCount, imageCount);
            holder.getTextCount().setText(countTxt);
        }
    }
}
