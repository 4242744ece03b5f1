/*
 * Shows EXIF statistics for the chosen folder: favourite lens, camera and settings as text, plus
 * five horizontal bar charts for lenses, focal length, aperture, exposure and ISO. onCreateView
 * binds each chart section to a HorizontalChartSectionHelper with a title and a formatter.
 * onActivityCreated and onResume then show or hide the main content depending on whether the
 * shared SummaryViewModel has a directory, and call loadModelData, which subscribes once to the
 * view model's LiveData. Each observer hands its data to a chart helper or a text view, and a
 * loading bar stays visible until the first summary arrives.
 */
package de.dorletix.exifstatistics.views.summary;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.formatters.ExposureTimeFormatter;
import de.dorletix.exifstatistics.model.formatters.FStopFormatter;
import de.dorletix.exifstatistics.model.formatters.FocalLengthFormatter;
import de.dorletix.exifstatistics.model.formatters.ISOFormatter;
import de.dorletix.exifstatistics.model.formatters.StringFormatter;
import de.dorletix.exifstatistics.model.types.DoubleValueCountTuple;
import de.dorletix.exifstatistics.model.types.IntValueCountTuple;
import de.dorletix.exifstatistics.model.types.RationalValueCountTuple;
import de.dorletix.exifstatistics.model.types.StringValueCountTuple;
import de.dorletix.exifstatistics.repository.ExifSummaryModel;
import de.dorletix.exifstatistics.ui.HorizontalChartSectionHelper;

import java.util.List;

public class SummaryFragment extends Fragment {

    private View loadingbar;
    private View mainContent;
    /**
     * Guards against registering the observers twice, since loadModelData runs from both
     * onActivityCreated and onResume.
     */
    private boolean observing = false;

    /**
     * One helper per chart section, created in onCreateView and fed in loadModelData; each type
     * parameter matches the tuple type of its histogram.
     */
    private HorizontalChartSectionHelper<IntValueCountTuple> isoSectionHelper;
    private HorizontalChartSectionHelper<RationalValueCountTuple> exposureSectionHelper;
    private HorizontalChartSectionHelper<DoubleValueCountTuple> fstopSectionHelper;
    private HorizontalChartSectionHelper<DoubleValueCountTuple> focalSectionHelper;
    private HorizontalChartSectionHelper<StringValueCountTuple> lensesSectionHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.content_summary, container, false);

        // fetch views
        loadingbar = root.findViewById(R.id.loadingbar);
        mainContent = root.findViewById(R.id.maincontent);

        // initialize chart sections
        View lensesView = root.findViewById(R.id.section_lenses);
        // Each section view gets a title resource and a formatter for its labels, and the
        // formatter has to suit the section's tuple type.
        lensesSectionHelper = new HorizontalChartSectionHelper<>(lensesView, R.string.title_lenses);
        this.lensesSectionHelper.setFormatter(new StringFormatter());

        View focalView = root.findViewById(R.id.section_focal);
        focalSectionHelper = new HorizontalChartSectionHelper<>(focalView, R.string.title_focal_length);
        focalSectionHelper.setFormatter(new FocalLengthFormatter());

        View fstopView = root.findViewById(R.id.section_aperture);
        fstopSectionHelper = new HorizontalChartSectionHelper<>(fstopView, R.string.title_fstop);
        fstopSectionHelper.setFormatter(new FStopFormatter());

        View exposureView = root.findViewById(R.id.section_exposure);
        exposureSectionHelper = new HorizontalChartSectionHelper<>(exposureView, R.string.title_exposure);
        exposureSectionHelper.setFormatter(new ExposureTimeFormatter());

        View isoView = root.findViewById(R.id.section_iso);
        isoSectionHelper = new HorizontalChartSectionHelper<>(isoView, R.string.title_iso);
        isoSectionHelper.setFormatter(new ISOFormatter());

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            FragmentActivity activity = getActivity();
            // Scoped to the activity, so the same view model instance is shared with other
            // fragments of that activity and survives recreation of this fragment.
            SummaryViewModel viewModel = ViewModelProviders.of(activity).get(SummaryViewModel.class);
            handleDirectoryChange(viewModel.getDirectory());

            // Any Exception or Error is logged by its message only, so a failure here leaves the
            // fragment shown without data.
            loadModelData(activity);
        } catch (Exception | Error e) {
            Log.e(SummaryFragment.class.getName(), e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so that a directory that appeared in the view model since the last
        // pass shows the content and starts loading; loadModelData returns early once observers
        // exist.
        FragmentActivity activity = getActivity();
        SummaryViewModel viewModel = ViewModelProviders.of(activity).get(SummaryViewModel.class);
        handleDirectoryChange(viewModel.getDirectory());

        loadModelData(activity);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    private void setLoadingState(boolean loadingState) {
        if(loadingState) loadingbar.setVisibility(View.VISIBLE);
        else             loadingbar.setVisibility(View.GONE);
    }

    private void handleDirectoryChange(String newDirectory) {
        // hide main content if no directory specified
        if(newDirectory == null) {
            // With no folder chosen there is nothing to summarise, so the whole content area is
            // hidden.
            mainContent.setVisibility(View.GONE);
        } else {
            mainContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Observers use this fragment as lifecycle owner, so they leave with it. Only the first call
     * with a folder adds them.
     */
    private void loadModelData(@Nullable FragmentActivity activity) {
        // A detached fragment has no activity; nothing is registered and observing stays false, so
        // a later call can try again.
        if(activity == null) return;

        try {
            SummaryViewModel viewModel = ViewModelProviders.of(activity).get(SummaryViewModel.class);

            // With no directory, the method returns before observing is set, so a later resume
            // with a directory still registers; once observing is set, repeat calls add no
            // duplicate observers.
            if(viewModel.getDirectory() == null || observing) {
                return;
            }
            observing = true;

            // Shown until the summary LiveData first emits, even if that value is null.
            setLoadingState(true);
            // The observer is bound to this fragment, so LiveData only delivers while the fragment
            // is started and drops the observer when the fragment is destroyed.
            viewModel.getSummary(activity).observe(this, new Observer<ExifSummaryModel>() {
                @Override
                public void onChanged(@Nullable ExifSummaryModel exifSummaryModel) {
                    setLoadingState(false);

                    // A null summary hides the loading bar but leaves the text fields unchanged.
                    if(exifSummaryModel == null) return;

                    setText(activity, R.id.value_favourite_lens, exifSummaryModel.getFavouriteLens());
                    setText(activity, R.id.value_favourite_camera, exifSummaryModel.getFavouriteCamera());
                    setText(activity, R.id.value_favourite_exposure, exifSummaryModel.getFavouriteExposureTime());
                    setText(activity, R.id.value_favourite_focal_length, exifSummaryModel.getFavouriteFocalLength());
                    setText(activity, R.id.value_favourite_iso, exifSummaryModel.getFavouriteISO());
                    setText(activity, R.id.value_favourite_aperture, exifSummaryModel.getFavouriteAperture());
                }
            });

            // Each chart is initialised before its observer is added, so the first data LiveData
            // delivers lands on a chart that is already set up.
            lensesSectionHelper.initializeHorizontalBarChart();
            viewModel.getLensModelHistorgram().observe(this, new Observer<List<StringValueCountTuple>>() {
                @Override
                public void onChanged(List<StringValueCountTuple> stringValueCountTuples) {
                    lensesSectionHelper.setChartData(stringValueCountTuples);
                }
            });

            focalSectionHelper.initializeHorizontalBarChart();
            viewModel.getFocalLengthHistorgram().observe(this, new Observer<List<DoubleValueCountTuple>>() {
                @Override
                public void onChanged(@Nullable List<DoubleValueCountTuple> doubleValueCountTuples) {
                    focalSectionHelper.setChartData(doubleValueCountTuples);
                }
            });

            fstopSectionHelper.initializeHorizontalBarChart();
            viewModel.getFStopHistorgram().observe(this, new Observer<List<DoubleValueCountTuple>>() {
                @Override
                public void onChanged(@Nullable List<DoubleValueCountTuple> doubleValueCountTuples) {
                    fstopSectionHelper.setChartData(doubleValueCountTuples);
                }
            });

            exposureSectionHelper.initializeHorizontalBarChart();
            viewModel.getExposureHistorgram().observe(this, new Observer<List<RationalValueCountTuple>>() {
                @Override
                public void onChanged(@Nullable List<RationalValueCountTuple> rationalValueCountTuples) {
                    exposureSectionHelper.setChartData(rationalValueCountTuples);
                }
            });

            isoSectionHelper.initializeHorizontalBarChart();
            viewModel.getISOHistorgram().observe(this, new Observer<List<IntValueCountTuple>>() {
                @Override
                public void onChanged(@Nullable List<IntValueCountTuple> intValueCountTuples) {
                    isoSectionHelper.setChartData(intValueCountTuples);
                }
            });
        } catch (Exception | Error e) {
            Log.e(SummaryFragment.class.getName(), e.getMessage());
        }
    }

    /**
     * Looks the text view up in the activity's view hierarchy rather than this fragment's root; a
     * null value is shown as an empty string, and an id that is not found is skipped.
     */
    private void setText(Activity activity, int id, String value) {
        if(value == null) value = "";

        TextView text = activity.findViewById(id);
        if(text == null) return;

        text.setText(value);
    }
}
