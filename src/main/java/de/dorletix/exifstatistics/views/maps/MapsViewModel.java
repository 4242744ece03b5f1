package de.dorletix.exifstatistics.views.maps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.util.List;

/**
 * Model for the map views. Retrieves all data updates from the repository.
 * ViewModel prevents loss of data on configuration changes.
 */
public class MapsViewModel extends AndroidViewModel {

    private final ExifItemRepository repo;

    public MapsViewModel(@NonNull Application application) {
        super(application);
        repo = ExifItemRepository.getInstance(application);
    }

    public LiveData<List<ExifItem>> getAll() {
        return repo.getAll();
    }

    /**
     * Gives live updates for the single image stored under the given file.
     */
    public LiveData<ExifItem> get(String file) {
        return repo.get(file);
    }

    public String getDirectory() {
        return repo.getDirectory();
    }
}
