/*
 * Row holder for the directory chooser. The adapter plugs in the row's text and image views
 * through the setters right after construction and sets the file on each bind. A tap anywhere on
 * the row hands that file to the owning DirectoryActivity, which navigates.
 */
package de.dorletix.exifstatistics.views.dirchooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

public class DirListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView textFile;
    private ImageView imageView;
    private TextView textCount;
    /**
     * Holds the folder last bound to this row; the adapter's count task compares against it before
     * writing its result.
     */
    private File file;
    private DirectoryActivity activity;

    public DirListViewHolder(DirectoryActivity directoryActivity, @NonNull View itemView) {

        super(itemView);
        this.activity = directoryActivity;
        itemView.setOnClickListener(this);

    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    TextView getTextFile() {
        return textFile;
    }

    void setTextFile(TextView textFile) {
        this.textFile = textFile;
    }

    ImageView getImageView() {
        return imageView;
    }

    void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public TextView getTextCount() {
        return textCount;
    }

    public void setTextCount(TextView textCount) {
        this.textCount = textCount;
    }

    @Override
    public void onClick(View v) {
        this.activity.handleSelection(this.file);
    }
}
