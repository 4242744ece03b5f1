/*
 * Gives the table screen access to the shared ExifItemRepository: getAll passes through the
 * repository's live list of items, and getDirectory passes through its directory.
 */
package de.dorletix.exifstatistics.views.table;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.util.List;

public class TableViewModel extends AndroidViewModel {
  private final ExifItemRepository repo;

  public TableViewModel(@NonNull Application application) {
    super(application);
    // Uses the Application passed to the view model, not an activity context.
    this.repo = ExifItemRepository.getInstance(application);
  }

  public LiveData<List<ExifItem>> getAll() {
    return this.repo.getAll();
  }

  public String getDirectory() {
    return this.repo.getDirectory();
  }
}
