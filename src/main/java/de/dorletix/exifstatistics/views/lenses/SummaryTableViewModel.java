package de.dorletix.exifstatistics.views.lenses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.util.List;

/**
 * Model for the summary table view. Retrieves all data updates from the repository.
 * ViewModel prevents loss of data on configuration changes.
 */
public class SummaryTableViewModel extends AndroidViewModel {

    private final ExifItemRepository repo;

    public SummaryTableViewModel(@NonNull Application application) {
        super(application);
        repo = ExifItemRepository.getInstance(application);
    }

    /**
     * Package-private; LensesFragment in this package reaches the repository data through it.
     */
    LiveData<List<ExifItem>> getAll() {
        return repo.getAll();
    }

}
