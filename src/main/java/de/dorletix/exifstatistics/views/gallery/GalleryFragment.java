/*
 * Shows the repository's photos as a grid of square cells, three columns in portrait and five in
 * landscape, with Glide loading the thumbnails. onCreateView sizes the cells from the screen
 * width, then subscribes once to the activity-scoped GalleryViewModel. Each new item list hides
 * the loading bar and builds a fresh adapter and scroll preloader, both sized to the same cell, so
 * preloaded images use the same file and size the adapter binds.
 */
package de.dorletix.exifstatistics.views.gallery;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class GalleryFragment extends Fragment {
    private RecyclerView gallery;
    private View loadingbar;
    /**
     * Padding per cell, treated as dp when initGridParameters computes the cell size.
     */
    private final int DEFAULT_IMAGE_PADDING = 2;
    /**
     * Defaults that remain only if no activity is attached when the grid is sized.
     */
    private int imageSize = 100;
    private int imageCount = 3;
    private boolean observing = false;

    public GalleryFragment() {
        // Requires empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_gallery, container, false);

        loadingbar = v.findViewById(R.id.loadingbar);
        gallery = v.findViewById(R.id.gallery);
        // Cells have a fixed size, so changes to the adapter's contents do not resize the
        // RecyclerView itself.
        gallery.setHasFixedSize(true);
        // Must run before the layout manager is built, because imageCount becomes its span count.
        initGridParameters();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), imageCount);
        gallery.setLayoutManager(layoutManager);

        loadModelData(getActivity());

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadModelData(getActivity());
    }

    private void initGridParameters() {
        DisplayMetrics metrics = new DisplayMetrics();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        if (metrics.widthPixels > metrics.heightPixels) {
            imageCount = 5;
        } else {
            imageCount = 3;
        }

        final float scale = getResources().getDisplayMetrics().density;
        final float padding = DEFAULT_IMAGE_PADDING * scale;

        // Cell width is the screen width divided by the column count, minus the padding. For
        // example, 1080 px in portrait at density 2 gives 1080 / 3 = 360, minus 4 px, so 356.
        imageSize = (int) ((metrics.widthPixels / imageCount) - (padding));
    }

    private void setLoadingState(boolean showLoading) {
        if (showLoading) {
            loadingbar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the grid's layout space while the bar shows, and GONE later removes
            // the bar from layout entirely.
            gallery.setVisibility(View.INVISIBLE);
        } else {
            loadingbar.setVisibility(View.GONE);
            gallery.setVisibility(View.VISIBLE);
        }
    }

    private void loadModelData(FragmentActivity activity) {
        // The observer lives as long as this fragment, so later calls add no other.
        if (observing) return;
        observing = true;
        setLoadingState(true);
        GalleryViewModel galleryViewModel = ViewModelProviders.of(activity).get(GalleryViewModel.class);
        // With the fragment as owner, delivery stops once the fragment is destroyed.
        galleryViewModel.getAll().observe(this, new Observer<List<ExifItem>>() {
            @Override
            public void onChanged(@Nullable List<ExifItem> exifItems) {
                // Each list that arrives replaces the adapter rather than updating the existing
                // one.
                setLoadingState(false);

                final FixedPreloadSizeProvider<ExifItem> sizeProvider =
                        new FixedPreloadSizeProvider<>(imageSize, imageSize);
                final MyPreloadModelProvider modelProvider =
                        new MyPreloadModelProvider(getContext(), exifItems, imageSize);
                // Up to 18 items ahead of the scroll position are requested at the cell size.
                final RecyclerViewPreloader<ExifItem> preloader =
                        new RecyclerViewPreloader<>(
                                Glide.with(GalleryFragment.this), modelProvider, sizeProvider, 18 /* maxPreload */);
                // The preloader of the previous list leaves with it.
                gallery.clearOnScrollListeners();
                gallery.addOnScrollListener(preloader);

                ImageAdapter adapter = new ImageAdapter(getContext(), exifItems, imageSize, DEFAULT_IMAGE_PADDING);
                gallery.setAdapter(adapter);
            }
        });
    }

    /**
     * Feeds Glide's preloader one item per adapter position, loading the same file at the same
     * override size as the adapter.
     */
    class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<ExifItem> {
        private final List<ExifItem> exifItems;
        private final Context context;
        private final int imageSize;

        MyPreloadModelProvider(Context context, List<ExifItem> exifItems, int imageSize) {
            this.context = context;
            this.exifItems = exifItems;
            this.imageSize = imageSize;
        }

        @NonNull
        @Override
        public List<ExifItem> getPreloadItems(int position) {
            // Positions past the end yield nothing. With 10 items, position 10 fails because 10 <
            // 11, so the list returned is empty.
            if (exifItems.size() < position + 1) {
                return Collections.emptyList();
            }
            ExifItem item = exifItems.get(position);
            // Null entries in the list are skipped too.
            if (item == null) {
                return Collections.emptyList();
            }

            return Collections.singletonList(item);
        }

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull ExifItem item) {
            return GlideApp.with(context)
                    .load(item.getFilename())
                    .override(imageSize, imageSize);
        }
    }
}
