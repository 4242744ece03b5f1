/*
 * Binds gallery items to square image cells. Each bind sizes and pads the cell, loads the item's
 * file into it through Glide at the cell size, and wires a click that opens the image slider on
 * that file. Item ids come from the filename hash, and the item count is the list size.
 */
package de.dorletix.exifstatistics.views.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;

import java.util.List;

class ImageAdapter extends RecyclerView.Adapter<MyGalleryViewHolder> {
    private final Context context;
    private final List<ExifItem> exifItems;
    private final int imageSize;
    private final int imagePadding;

    ImageAdapter(Context context, List<ExifItem> exifItems, int imageSize, int imagePadding) {
        this.context = context;
        this.exifItems = exifItems;
        this.imageSize = imageSize;
        this.imagePadding = imagePadding;
    }

    @NonNull
    @Override
    public MyGalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_gallery_item, parent, false);
        return new MyGalleryViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyGalleryViewHolder holder, int position) {
        // The list passed to the constructor is read directly, so its contents must stay in step
        // with notifications or be replaced by a new adapter.
        final ExifItem exifItem = exifItems.get(position);

        // Minimum sizes keep an empty cell square before its image arrives.
        holder.img.setMinimumWidth(imageSize);
        holder.img.setMinimumHeight(imageSize);
        holder.img.setPadding(imagePadding,imagePadding,imagePadding,imagePadding);

        // override makes Glide decode the image at the cell size rather than at the file's full
        // size.
        GlideApp.with(context)
                .load(exifItem.getFilename())
                .override(imageSize, imageSize)
                .fitCenter()
                .centerCrop()
                .into(holder.img);

        // A fresh listener on each bind captures this position's item, so a recycled view opens
        // the file it currently shows.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ImageViewSliderActivity.class);
                // The file extra holding the filename is all the slider activity receives about
                // the item.
                i.putExtra(ImageViewSliderActivity.EXTRA_FILE, exifItem.getFilename());
                context.startActivity(i);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The 32-bit String hash is widened to long, so equal filenames always give equal ids.
        return exifItems.get(position).getFilename().hashCode();
    }

    @Override
    public int getItemCount() {
        return exifItems.size();
    }
}
