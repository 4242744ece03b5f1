/*
 * Gives the image screens their data by delegating to the application's ExifItemRepository
 * singleton. It exposes one item's LiveData by file name, the LiveData of all items, and the
 * shared filter.
 */
package de.dorletix.exifstatistics.views.image;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.model.Filter;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.util.List;

public class ImageViewModel extends AndroidViewModel {

    private final ExifItemRepository repo;

    public ImageViewModel(@NonNull Application application) {
        super(application);
        this.repo = ExifItemRepository.getInstance(application);
    }

    LiveData<Filter> getFilter() {
        return repo.getFilter();
    }

    public void storeFilter(Filter filter) {
        // A null filter is ignored, which leaves the repository's filter unchanged.
        if (filter == null) {
            return;
        }
        repo.setFilter(filter);
    }

    public LiveData<ExifItem> getItemByFilename(String filename) {
        return repo.get(filename);
    }

    public LiveData<List<ExifItem>> getAll() {
        return repo.getAll();
    }
}
