/*
 * Thin view model that passes SummaryFragment's data requests to the ExifItemRepository singleton
 * obtained from the Application. Each getter returns the repository's LiveData or directory
 * unchanged, so loading and computing the statistics happen in the repository.
 */
package de.dorletix.exifstatistics.views.summary;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.model.types.IntValueCountTuple;
import de.dorletix.exifstatistics.model.types.RationalValueCountTuple;
import de.dorletix.exifstatistics.model.types.StringValueCountTuple;
import de.dorletix.exifstatistics.repository.ExifItemRepository;
import de.dorletix.exifstatistics.repository.ExifSummaryModel;

import java.util.Date;
import java.util.List;

public class SummaryViewModel extends AndroidViewModel {

    /**
     * Set once in the constructor; it stays null if getInstance fails, since that failure is only
     * logged.
     */
    private ExifItemRepository repo;

    public SummaryViewModel(@NonNull Application application) {
        super(application);
        try {
            this.repo = ExifItemRepository.getInstance(application);
        } catch (Exception | Error e) {
            Log.e(SummaryViewModel.class.getName(), e.getMessage());
        }
    }

    /**
     * The activity is passed straight through to the repository's summary query.
     */
    LiveData<ExifSummaryModel> getSummary(FragmentActivity activity) {
        return repo.getSummary(activity);
    }

    LiveData<List<Date>> getTimelineFull() {
        return repo.getTimelineFull();
    }

    LiveData<List<DoubleValueCountTuple>>   getFocalLengthHistorgram() {
        return repo.getFocalLengthHistorgram();
    }
    
    LiveData<List<DoubleValueCountTuple>>   getFStopHistorgram() {
        return repo.getFStopHistorgram();
    }

    LiveData<List<StringValueCountTuple>>   getLensModelHistorgram() {
        return repo.getLensModelHistorgram();
    }

    LiveData<List<RationalValueCountTuple>> getExposureHistorgram() {
        return repo.getExposureHistorgram();
    }

    LiveData<List<IntValueCountTuple>>      getISOHistorgram() {
        return repo.getISOHistorgram();
    }

    /**
     * A null directory means no folder has been chosen; SummaryFragment then hides its content and
     * registers no observers.
     */
    public String getDirectory() { return repo.getDirectory(); }
}
