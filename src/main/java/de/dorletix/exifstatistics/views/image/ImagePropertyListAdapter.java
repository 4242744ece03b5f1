/*
 * Fills one image page's list. Position 0 holds the picture, plus a map when the item has GPS
 * data, and position 8 holds an ad. Every other position shows one label and value from the
 * DisplayPropertyProvider singleton for the ExifItem. getItemViewType picks the row kind,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills each holder according
 * to its class. adjustPosition turns list positions into property indexes by skipping the two
 * special rows. Each MapView is started in its holder and stopped when the fragment's view is
 * destroyed.
 */
package de.dorletix.exifstatistics.views.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.advertising.AdUtils;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.model.view.DisplayPropertyProvider;
import de.dorletix.exifstatistics.views.gallery.GlideApp;

public class ImagePropertyListAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_HEADING = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_ADVIEW = 3;
    /**
     * The picture row and the ad row are not properties, and getItemCount adds them to the
     * property count.
     */
    private static final int SPECIAL_LISTITEM_COUNT = 2;
    /**
     * The ad row only exists when the list has at least nine rows; adjustPosition also uses this
     * value to choose its shift.
     */
    private static final int SPECIAL_LISTITEM_POSITION_ADVIEW = 8;

    private final ImageFragment fragment;
    private final ExifItem item;

    private final DisplayPropertyProvider properties;

    ImagePropertyListAdapter(ImageFragment fragment, ExifItem item) {
        this.fragment = fragment;
        this.item = item;
        this.properties = DisplayPropertyProvider.getInstance();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADING) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_image_listheading, parent, false);
            TextView label = root.findViewById(R.id.label);
            TextView value = root.findViewById(R.id.value);
            return new PropertyViewHolder(root, label, value);
        }
        if (viewType == VIEW_TYPE_ADVIEW) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_image_aditem, parent, false);
            AdView ad = root.findViewById(R.id.adView);
            return new AdViewHolder(root, ad);
        }
        if (viewType == VIEW_TYPE_IMAGE) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_image_imageitem, parent, false);
            ImageView image = root.findViewById(R.id.image);
            MapView map = root.findViewById(R.id.map);
            // The holder creates and resumes the map; it is paused and destroyed with the page's view.
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
                // Runs when the fragment's view is destroyed. It pauses before destroying, because
                // the holder resumed the map when it was created.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void release() {
                    map.onPause();
                    map.onDestroy();
                }
            });
            return new ImageViewHolder(root, image, map);
        }
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_image_listitem, parent, false);
        TextView label = root.findViewById(R.id.label);
        TextView value = root.findViewById(R.id.value);
        return new PropertyViewHolder(root, label, value);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PropertyViewHolder) {
            PropertyViewHolder propertyHolder = (PropertyViewHolder) holder;
            // Both texts use the adjusted index, so position 3 reads property 2 and position 10
            // reads property 8.
            propertyHolder.label.setText(properties.getLabel(adjustPosition(position), false));
            propertyHolder.value.setText(properties.getValue(fragment.getContext(), adjustPosition(position), false, item));
        }
        if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            AdView ad = adHolder.ad;
            // The ad is requested again on every bind of this row.
            AdUtils.showAd(fragment.getContext(), ad);
        }
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            ImageView image = imageHolder.image;
            // Glide loads the picture from the item's file name, scales it to fit inside the view
            // and follows the fragment's lifecycle.
            GlideApp.with(fragment).load(item.getFilename()).fitCenter().into(image);
            image.requestLayout();
            MapView map = imageHolder.map;
            // When the map is ready, a marker is placed at the item's coordinates and the camera
            // is centred there and then zoomed to level 15. The visibility set below decides
            // whether the map is seen at all.
            map.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    LatLng exifPositionData = new LatLng(item.getLatitude(), item.getLongitude());
                    googleMap.addMarker(new MarkerOptions().position(exifPositionData));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(exifPositionData));
                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                }
            });
            if (item.hasGpsData()) {
                map.setVisibility(View.VISIBLE);
            } else {
                map.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 properties give 22 rows.
        return properties.getCount(false) + SPECIAL_LISTITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_IMAGE;
        }
        if (position == SPECIAL_LISTITEM_POSITION_ADVIEW) {
            return VIEW_TYPE_ADVIEW;
        }
        // Every remaining row asks the provider whether its mapped index is a section heading.
        // Headings and items share PropertyViewHolder but inflate different layouts.
        return properties.isHeading(adjustPosition(position)) ? VIEW_TYPE_HEADING : VIEW_TYPE_ITEM;
    }

    @SuppressWarnings("all")
    private int adjustPosition(int position) {
        // Rows before the ad are shifted by one for the picture row, and rows after it by two for
        // the picture and the ad. So position 1 maps to 0, position 7 to 6 and position 9 to 7.
        int adjust = position < SPECIAL_LISTITEM_POSITION_ADVIEW ? 1 : SPECIAL_LISTITEM_COUNT;
        return position - adjust;
    }

    /**
     * Used for both heading and item rows; only the inflated layout differs.
     */
    static class PropertyViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        PropertyViewHolder(View view, TextView label, TextView value) {
            super(view);
            this.label = label;
            this.value = value;
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final MapView map;

        ImageViewHolder(View root, ImageView image, MapView map) {
            super(root);
            this.image = image;
            this.map = map;
            // A MapView used outside a MapFragment gets its lifecycle calls from its owner; here
            // they are made once, when the holder is created, and the adapter ends them.
            this.map.onCreate(null);
            this.map.onResume();
            // Once this map is ready, the maps library is initialized with the application context
            // rather than the activity.
            this.map.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    MapsInitializer.initialize(root.getContext().getApplicationContext());
                }
            });
        }
    }

    /**
     * Holds only the AdView; the ad is loaded in onBindViewHolder through AdUtils.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        final AdView ad;

        AdViewHolder(View view, AdView ad) {
            super(view);
            this.ad = ad;
        }
    }
}
