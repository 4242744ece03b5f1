/*
 * Hands the application-wide repository's item list and directory straight through. Any fragment
 * that asks the activity-scoped provider therefore reads the same repository LiveData.
 */
package de.dorletix.exifstatistics.views.gallery;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.util.List;

/**
 * Exposes the gallery items of the repository.
 */
public class GalleryViewModel extends AndroidViewModel {
    private final ExifItemRepository repo;
    private String directory;

    public GalleryViewModel(@NonNull Application application) {
        super(application);
        repo = ExifItemRepository.getInstance(application);
    }

    /**
     * Returns the repository's LiveData itself, so observers see each list the repository
     * publishes.
     */
    public LiveData<List<ExifItem>> getAll() {
        return repo.getAll();
    }

    public String getDirectory() {
        return repo.getDirectory();
    }
}
