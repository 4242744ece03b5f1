/*
 * Draws map markers whose icons are photo thumbnails: single items use a padded square ImageView,
 * and clusters use the map_marker layout labelled with their size. Each marker first gets an icon
 * made from whatever the shared image view currently holds. A Glide load of the photo then
 * replaces that icon once the bitmap is ready. Each generator reuses one image view, so every icon
 * is rendered right after its bitmap is set, before another load can overwrite it.
 */
package de.dorletix.exifstatistics.views.maps;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.views.gallery.GlideApp;
import de.dorletix.exifstatistics.views.gallery.GlideRequest;

import java.util.Objects;

/**
 * Map item renderer. Shows full marker's squared image as a marker.
 */
public class ExifClusterItemRenderer extends DefaultClusterRenderer<ExifClusterItem> {

    private SupportMapFragment fragment;

    /**
     * Separate generators keep single and cluster icons on different content views, so setting one
     * never changes the other.
     */
    private final IconGenerator mIconGenerator;
    private final IconGenerator mClusterIconGenerator;

    private final ImageView mImageView;
    private final int mDimension;

    private final ImageView mClusterImageView;

    public ExifClusterItemRenderer(SupportMapFragment fragment, GoogleMap map, ClusterManager<ExifClusterItem> clusterManager) {
        // The fragment must be attached so getContext() is non-null; requireNonNull throws
        // otherwise, and the later getContext() calls rely on the same state.
        super(Objects.requireNonNull(fragment.getContext()).getApplicationContext(), map, clusterManager);

        this.fragment = fragment;
        mIconGenerator = new IconGenerator(fragment.getContext().getApplicationContext());
        mClusterIconGenerator = new IconGenerator(fragment.getContext().getApplicationContext());

        View multiProfile = fragment.getLayoutInflater().inflate(R.layout.map_marker, null);
        mClusterIconGenerator.setContentView(multiProfile);
        mClusterImageView = multiProfile.findViewById(R.id.image);

        mImageView = new ImageView(fragment.getContext());
        // mDimension sets both the square view size and the Glide override size, so loaded
        // thumbnails match the icon.
        mDimension = (int) fragment.getResources().getDimension(R.dimen.custom_profile_image);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) fragment.getResources().getDimension(R.dimen.custom_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }

    @Override
    protected void onBeforeClusterItemRendered(ExifClusterItem clusterItem, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(clusterItem, markerOptions);
        // This placeholder icon comes from the current contents of mImageView and stays until the
        // asynchronous load finishes.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()));
    }

    @Override
    protected void onClusterItemRendered(ExifClusterItem clusterItem, final Marker marker) {

        super.onClusterItemRendered(clusterItem, marker);

        GlideRequest<Bitmap> imageForMaps = GlideApp.with(fragment)
                .asBitmap()
                .load(clusterItem.getFilename());

        GlideRequest<Bitmap> resizedImage = imageForMaps.override(mDimension, mDimension);
        // The bitmap is requested at mDimension on both sides and center-cropped to fill the
        // square view.
        resizedImage.fitCenter().centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mImageView.setImageBitmap(resource);
                Bitmap icon = mIconGenerator.makeIcon();
                // The marker may have been hidden while the image loaded, and in that case its
                // icon is left alone.
                if (!marker.isVisible()) {
                    return;
                }
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            }
        });
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<ExifClusterItem> cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);
        // makeIcon with text puts the cluster size on the icon as its label.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
    }

    @Override
    protected void onClusterRendered(final Cluster<ExifClusterItem> cluster, final Marker marker) {
        super.onClusterRendered(cluster, marker);

        // Which item becomes the thumbnail depends on the iteration order of the cluster's item
        // collection.
        ExifClusterItem representativeItem = (ExifClusterItem) cluster.getItems().toArray()[0];

        // show first image of cluster as thumbnail
        GlideRequest<Bitmap> imageForMaps = GlideApp.with(fragment)
                .asBitmap()
                .load(representativeItem.getFilename());

        GlideRequest<Bitmap> resizedImage = imageForMaps.override(mDimension, mDimension);
        resizedImage.fitCenter().centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mClusterImageView.setImageBitmap(resource);
                Bitmap bitmap = mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));
                if (!marker.isVisible()) {
                    return;
                }
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        });
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Render as cluster only when it holds more than one item.
        return cluster.getSize() > 1;
    }
}
