/*
 * Holds an editable copy of the repository's Filter for the filter screen and mutates it in place
 * on each user action. getFilter must be called first, because the edit methods read the LiveData
 * it creates. It seeds a default value, then follows the repository's filter until storeFilter
 * writes the edits back or cancelFilter drops them.
 */
package de.dorletix.exifstatistics.views.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import de.dorletix.exifstatistics.model.Filter;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.util.Date;

public class FilterViewModel extends AndroidViewModel {
    private final ExifItemRepository repo;
    private MutableLiveData<Filter> filter;

    public FilterViewModel(@NonNull Application application) {
        super(application);
        repo = ExifItemRepository.getInstance(application);
    }

    LiveData<Filter> getFilter(LifecycleOwner owner) {
        if (filter != null){
            return filter;
        }

        // Default shown until the repository delivers a filter: id 0 and not activated.
        Filter f = new Filter();
        f.setId(0);
        f.setActivated(false);
        filter = new MutableLiveData<>(f);
        repo.getFilter().observe(owner, new Observer<Filter>() {
            @Override
            public void onChanged(Filter f) {
                // Null emissions from the repository are ignored, so the current value stays.
                if (f == null) {
                    return;
                }
                // postValue hands the value over to the main thread.
                filter.postValue(f);
            }
        });
        return filter;
    }

    void storeFilter() {
        if (filter == null) {
            return;
        }
        repo.setFilter(filter.getValue());
    }

    void resetFilter() {
        Filter f = filter.getValue();
        f.setActivated(false);
        f.setMinDatetime(null);
        f.setMaxDatetime(null);
        // Setting the same mutated object again still notifies observers, which then redraw.
        filter.setValue(f);
    }

    void setFilterActivated(boolean activated) {
        Filter f = filter.getValue();
        f.setActivated(activated);
        filter.setValue(f);
    }

    void cancelFilter() {
        filter = null;
    }

    void setMinDatetime(Date datetime) {
        Filter f = filter.getValue();
        f.setActivated(true);
        f.setMinDatetime(datetime);
        // An end date before the new start is cleared. For example, an end on day 1 with a new
        // start on day 5 gives compareTo below zero, so the end becomes null.
        if (f.getMaxDatetime() != null && f.getMaxDatetime().compareTo(datetime) < 0) {
            f.setMaxDatetime(null);
        }
        filter.setValue(f);
    }

    void setMaxDatetime(Date datetime) {
        Filter f = filter.getValue();
        f.setActivated(true);
        f.setMaxDatetime(datetime);
        filter.setValue(f);
    }
}
