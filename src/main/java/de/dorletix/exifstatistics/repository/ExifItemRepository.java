package de.dorletix.exifstatistics.repository;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import de.dorletix.exifstatistics.model.Config;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.model.ExifItemDao;
import de.dorletix.exifstatistics.model.ExifItemDatabase;
import de.dorletix.exifstatistics.model.Filter;
import de.dorletix.exifstatistics.model.GpsItem;
import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.model.types.IntValueCountTuple;
import de.dorletix.exifstatistics.model.types.RationalValueCountTuple;
import de.dorletix.exifstatistics.model.types.StringValueCountTuple;
import de.dorletix.exifstatistics.util.ExifFormatter;
import de.dorletix.exifstatistics.util.ExifTagAccessor;
import de.dorletix.exifstatistics.util.ImageUtils;
import de.dorletix.exifstatistics.views.summary.SummaryFragment;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Singleton holding the EXIF database access, the scanned directory setting and the combined
 * summary. Database writes run in AsyncTasks. The directory and the last-scan time are mirrored
 * from the default shared preferences.
 */
public class ExifItemRepository {

	private static final String TAG = ExifItemRepository.class.getName();

	private static ExifItemRepository INSTANCE;
	public static final String PREF_KEY_DIRECTORY = "pref_key_directory";
	/**
	 * A null directory means none is configured. doReloadData then returns false without scanning
	 * or touching the timestamp.
	 */
	private static final String PREF_KEY_DIRECTORY_DEFAULT = null;
	private static final String PREF_KEY_DIRECTORY_LASTUPDATE = "pref_key_directory_lastupdate";
	private static final long PREF_KEY_DIRECTORY_LASTUPDATE_DEFAULT = 0;

	private final ExifItemDao dao;

	private MutableLiveData<ExifSummaryModel> summaryData = null;

	private final SharedPreferences.OnSharedPreferenceChangeListener mPrefsListener;
	private Context appContext;

	/**
	 * Hold shared preference for directory setting.
	 */
	private final SharedPreferences preferences;

	/**
	 * Last time the directory was scanned for new/updated/deleted files.
	 */
	private long lastUpdatedTimeStamp;

	/**
	 * Directory to scan for files.
	 */
	private String directory;

	@SuppressLint("ApplySharedPref")
	private ExifItemRepository(final Context context) {
		appContext = context.getApplicationContext();
		dao = ExifItemDatabase.get(context).exifItemDao();

		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		mPrefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
				// A new directory resets the in-memory scan time to 0. The stored timestamp stays
				// unchanged until the full reload below finishes and writes a new one.
				if (key.equals(PREF_KEY_DIRECTORY)) {
					directory = preferences.getString(PREF_KEY_DIRECTORY, PREF_KEY_DIRECTORY_DEFAULT);
					lastUpdatedTimeStamp = PREF_KEY_DIRECTORY_LASTUPDATE_DEFAULT;

					directoryChanged();
				}
			}
		};
		// The listener is kept in a field because SharedPreferences holds listeners only weakly. A
		// local listener could be collected and stop firing.
		preferences.registerOnSharedPreferenceChangeListener(mPrefsListener);

		// load directory and last update info from preferences
		directory = preferences.getString(PREF_KEY_DIRECTORY, PREF_KEY_DIRECTORY_DEFAULT);
		lastUpdatedTimeStamp = preferences.getLong(PREF_KEY_DIRECTORY_LASTUPDATE, PREF_KEY_DIRECTORY_LASTUPDATE_DEFAULT);

		// create empty summary data to be filled later.
		if (summaryData == null) {
			summaryData = new MutableLiveData<>();

			// Starts with an empty model so getSummary always reads a non-null value.
			if (summaryData.getValue() == null) summaryData.setValue(new ExifSummaryModel());
		}

		// load exif data from image directory into database
		new AsyncReloadDataTask().execute(this);

	}

	public static ExifItemRepository getInstance(final Application application) {
		if (INSTANCE == null) {
			// Built from the application context, so the singleton never holds on to an activity.
			INSTANCE = new ExifItemRepository(application.getApplicationContext());
		}
		return INSTANCE;
	}

	public LiveData<List<ExifItem>> getAll() {
		return dao.getAll();
	}

	/**
	 * Trigger full reload when directory is changed. This will clear the database and load all details into the
	 * database again.
	 */
	private void directoryChanged() {
		new AsyncFullReloadTask().execute(this);
	}

	/**
	 * Load all exif data from the configured directory into the database. Clean up files no longer in the folder.
	 *
	 * @param fullReload Set to true to reload full directory or false to only update new/modified files.
	 */
	private boolean doReloadData(final boolean fullReload) {
		Log.v(TAG, "Repo reload triggered");

		// if the directory is not set, the list can't be filled. Try reload again on the next call.
		if (directory == null) return false;

		final File folder = new File(directory);
		if (!folder.exists()) {
			return false;
		}

		// Taken before the files are read, so a file changed during the scan is read again next time.
		final long scanStart = System.currentTimeMillis();
		File[] listOfFiles = folder.listFiles();
		// listFiles returns null for a non-directory or on an I/O error. This is treated like a
		// missing folder, and the timestamp is left as is.
		if (listOfFiles == null) return false;

		// update all exif data entries
		for (File fileEntry : listOfFiles) {
			// skip directories
			if (fileEntry.isDirectory()) {
				continue;
			}

			// skip anything that is not a regular file
			if (!fileEntry.isFile()) continue;
			// skip unchanged files
			if (!fullReload && fileEntry.lastModified() < lastUpdatedTimeStamp) continue;

			// skip non image files
			if (!ImageUtils.isImageFile(fileEntry, appContext)) continue;

			// update database
			final ExifItem item = ExifItem.create(fileEntry.getAbsolutePath());

			if (item != null) {
				dao.upsert(item);
			}
		}

		// delete removed files
		final String[] files = dao.getAllFileNames();
		// Runs on every reload, partial or full. A deleted file leaves no modification time for
		// the scan above to catch, so stored paths are checked against the disk.
		for (String filename : files) {
			final File file = new File(filename);
			if (!file.exists()) {
				dao.delete(filename);
			}
		}

		// Set only after a completed scan, to the time it began. The next partial reload re-reads
		// files whose lastModified is at or after this value. For example, with a stamp of 5000, a
		// file modified at 5000 is read again and one at 4999 is skipped.
		lastUpdatedTimeStamp = scanStart;
		preferences.edit().putLong(PREF_KEY_DIRECTORY_LASTUPDATE, lastUpdatedTimeStamp).apply();

		return true;
	}

	public LiveData<ExifSummaryModel> getSummary(final FragmentActivity activity) {
		try {
			// All observers below mutate and re-post this single instance. Each update therefore
			// also carries the latest values of the other fields.
			final ExifSummaryModel model = summaryData.getValue();

			model.setDirectory(directory);
			summaryData.postValue(model);

			// Each observer is bound to the activity's lifecycle and stops when the activity is
			// destroyed.
			dao.getExifItemCount().observe(activity, new Observer<Integer>() {
				@Override
				public void onChanged(Integer count) {
					if (count == null) count = 0;
					model.setFileCount(count);

					summaryData.postValue(model);
				}
			});

			dao.getFavouriteModel().observe(activity, new Observer<String>() {
				@Override
				public void onChanged(String camera) {
					model.setFavouriteCamera(camera);

					summaryData.postValue(model);
				}
			});

			dao.getFavouriteLens().observe(activity, new Observer<String>() {
				@Override
				public void onChanged(String lens) {
					model.setFavouriteLens(lens);

					summaryData.postValue(model);
				}
			});

			dao.getFavouriteAperture().observe(activity, new Observer<Double>() {
				@Override
				public void onChanged(Double favAP) {
					// A missing favourite is passed to the formatter as VALUE_DOUBLE_UNDEFINED, or
					// VALUE_INT_UNDEFINED for ISO. The formatter decides how it is shown.
					if (favAP == null) favAP = ExifTagAccessor.VALUE_DOUBLE_UNDEFINED;

					model.setFavouriteAperture(ExifFormatter.formatAperture(activity.getApplicationContext(), favAP));

					summaryData.postValue(model);
				}
			});

			dao.getFavouriteExposureTime().observe(activity, new Observer<Double>() {
				@Override
				public void onChanged(Double favET) {
					if (favET == null) favET = ExifTagAccessor.VALUE_DOUBLE_UNDEFINED;

					model.setFavouriteExposureTime(ExifFormatter.formatExposureTime(activity.getApplicationContext(), favET));

					summaryData.postValue(model);
				}
			});

			dao.getFavouriteFocalLength().observe(activity, new Observer<Double>() {
				@Override
				public void onChanged(Double focalLength) {
					if (focalLength == null) focalLength = ExifTagAccessor.VALUE_DOUBLE_UNDEFINED;

					String favFL = ExifFormatter.formatFocalLength(activity.getApplicationContext(), focalLength);
					model.setFavouriteFocalLength(favFL);

					summaryData.postValue(model);
				}
			});

			dao.getFavouriteISO().observe(activity, new Observer<Integer>() {
				@Override
				public void onChanged(Integer iso) {
					if (iso == null) iso = ExifTagAccessor.VALUE_INT_UNDEFINED;

					String favIso = ExifFormatter.formatISO(activity.getApplicationContext(), iso);
					model.setFavouriteISO(favIso);

					summaryData.postValue(model);
				}
			});
		} catch (Exception | Error e) {
			// Any Exception or Error is only logged. The summary LiveData is returned either way,
			// holding whatever was set before the failure.
			Log.e(SummaryFragment.class.getName(), e.getMessage());
		}

		return summaryData;
	}

	public LiveData<List<Date>> getTimelineFull() {
		return dao.getTimelineFull();
	}

	public LiveData<List<DoubleValueCountTuple>> getFocalLengthHistorgram() {
		return dao.getFocalLengthHistorgram();
	}

	public LiveData<List<DoubleValueCountTuple>> getFStopHistorgram() {
		return dao.getFStopHistorgram();
	}

	public LiveData<List<StringValueCountTuple>> getLensModelHistorgram() {
		return dao.getLensModelHistogram();
	}

	public LiveData<List<RationalValueCountTuple>> getExposureHistorgram() {
		return dao.getExposureHistogram();
	}

	public LiveData<List<IntValueCountTuple>> getISOHistorgram() {
		return dao.getISOHistogram();
	}

	public String getDirectory() {
		return directory;
	}

	public LiveData<Filter> getFilter() {
		return dao.getFilter();
	}

	public void setFilter(Filter filter) {
		// The filter is written off the main thread. Readers see the change through getFilter.
		new SetFilterAsyncTask(dao).execute(filter);
	}

	public LiveData<Boolean> isFilterActive() {
		return dao.isFilterActive();
	}

	public LiveData<ExifItem> get(final String filename) {
		return dao.get(filename);
	}

	public LiveData<List<GpsItem>> getGpsLatLong() {
		return dao.getGpsLatLong();
	}


	/**
	 * AsyncTask to initialize the database.
	 */
	private static class AsyncReloadDataTask extends AsyncTask<ExifItemRepository, Void, Void> {

		@Override
		protected Void doInBackground(final ExifItemRepository... params) {
			// check init status of database
			boolean fullReload = params[0].dao.getConfigCount() == 0;

			// No config rows means no earlier run finished, so every file is read regardless of
			// timestamp. The status row is added even when doReloadData returned false, so later
			// starts only do partial reloads.
			params[0].doReloadData(fullReload);
			params[0].dao.addConfig(new Config("status", "initialized"));

			return null;
		}
	}

	private static class SetFilterAsyncTask extends AsyncTask<Filter, Void, Void> {

		private final ExifItemDao mAsyncTaskDao;

		SetFilterAsyncTask(ExifItemDao dao) {
			mAsyncTaskDao = dao;
		}

		@Override
		protected Void doInBackground(final Filter... params) {
			mAsyncTaskDao.setFilter(params[0]);
			return null;
		}
	}

	/**
	 * Clears items and the filter first so nothing from the previous directory survives.
	 * doReloadData(true) then ignores the scan timestamp.
	 */
	private static class AsyncFullReloadTask extends AsyncTask<ExifItemRepository, Void, Void> {

		@Override
		protected Void doInBackground(final ExifItemRepository... params) {
			params[0].dao.clearItems();
			params[0].dao.clearFilter();

			params[0].doReloadData(true);

			return null;
		}
	}

}
