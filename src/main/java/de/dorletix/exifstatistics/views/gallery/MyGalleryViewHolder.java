/*
 * Caches the image view found in an inflated gallery item so the adapter can bind it without
 * another lookup.
 */
package de.dorletix.exifstatistics.views.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.R;

class MyGalleryViewHolder extends RecyclerView.ViewHolder {
    final ImageView img;

    MyGalleryViewHolder(View view) {
        super(view);
        img = view.findViewById(R.id.image);
    }
}
