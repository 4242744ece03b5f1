/*
 * Lets the user edit a date-range filter and switch it on or off, keeping the two date fields and
 * the switch in step with the Filter held by an activity-scoped FilterViewModel. Widget events
 * push changes into the view model. Its LiveData observer then calls updateWidgets, which redraws
 * the fields and switch from the current value. The two Calendar fields seed each date picker,
 * while minDate and maxDate bound the opposite picker, so the start cannot be chosen after the end
 * or the end before the start. Apply stores the edited filter through the view model, and Cancel
 * drops it before the activity closes.
 */
package de.dorletix.exifstatistics.views.filter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.Filter;
import de.dorletix.exifstatistics.views.BaseToolbarActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FilterActivity extends BaseToolbarActivity {
    /**
     * Date the start picker opens on. It is reset to now when no start date is set, and moved to
     * the stored start date otherwise.
     */
    private Calendar calendarMin = Calendar.getInstance();
    private Calendar calendarMax = Calendar.getInstance();
    private EditText dateFrom;
    private EditText dateTo;
    private Switch switchActivate;
    /**
     * Last start and end dates read from the filter. Null means unset, which leaves the opposite
     * picker unbounded.
     */
    private Date minDate = null;
    private Date maxDate = null;

    /**
     * Builds a fresh day.month.year formatter on each call. Locale.US fixes the digits used,
     * whatever the device locale.
     */
    private static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // ViewModelProviders.of(this) scopes the view model to this activity, so the edited filter
        // survives configuration changes.
        final FilterViewModel viewModel = ViewModelProviders.of(this).get(FilterViewModel.class);

        switchActivate = findViewById(R.id.switch_enable_filter);
        switchActivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch only flips the activated flag and leaves both dates as they
                // are.
                viewModel.setFilterActivated(isChecked);
            }
        });

        Button btnReset = findViewById(R.id.button_reset);
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.resetFilter();
            }
        });

        Button btnCancel = findViewById(R.id.button_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                // Cancel reports RESULT_CANCELED and discards the view model's edited filter, so
                // the edits never reach the repository.
                setResult(RESULT_CANCELED, returnIntent);
                viewModel.cancelFilter();
                finishAfterTransition();
            }
        });

        Button btnApply = findViewById(R.id.button_apply);
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply hands the edited filter to the repository before closing.
                viewModel.storeFilter();
                finishAfterTransition();
            }
        });

        // Every new filter value is redrawn by updateWidgets, including the default seeded before
        // the repository answers.
        viewModel.getFilter(this).observe(this, new Observer<Filter>() {
            @Override
            public void onChanged(@Nullable Filter filter) {
                updateWidgets(filter);
            }
        });

        dateFrom = findViewById(R.id.date_from);
        final DatePickerDialog.OnDateSetListener dateFromListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so March arrives as 2 and is
                // stored unchanged. The time of day already in calendarMin is kept.
                calendarMin.set(Calendar.YEAR, year);
                calendarMin.set(Calendar.MONTH, monthOfYear);
                calendarMin.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateFrom.setText(getDateFormat().format(calendarMin.getTime()));
                // Setting a start date also activates the filter. It may clear an end date earlier
                // than the new start, and the observer then shows that change.
                viewModel.setMinDatetime(calendarMin.getTime());
            }
        };

        dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(FilterActivity.this, dateFromListener,
                        calendarMin.get(Calendar.YEAR), calendarMin.get(Calendar.MONTH), calendarMin.get(Calendar.DAY_OF_MONTH));
                // The current end date caps the start picker, so a start after the end cannot be
                // picked.
                if (maxDate != null) {
                    dialog.getDatePicker().setMaxDate(maxDate.getTime());
                }
                dialog.show();
            }
        });

        dateTo = findViewById(R.id.date_to);
        final DatePickerDialog.OnDateSetListener dateToListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendarMax.set(Calendar.YEAR, year);
                calendarMax.set(Calendar.MONTH, monthOfYear);
                calendarMax.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateTo.setText(getDateFormat().format(calendarMax.getTime()));
                // Setting an end date also activates the filter.
                viewModel.setMaxDatetime(calendarMax.getTime());
            }
        };

        dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(FilterActivity.this, dateToListener,
                        calendarMax.get(Calendar.YEAR), calendarMax.get(Calendar.MONTH), calendarMax.get(Calendar.DAY_OF_MONTH));
                // Likewise, the start date is the earliest day the end picker offers.
                if (minDate != null) {
                    dialog.getDatePicker().setMinDate(minDate.getTime());
                }
                dialog.show();
            }
        });
    }

    /**
     * Redraws the widgets from a filter value. The observer is registered before the date fields
     * are looked up, but LiveData only delivers once the activity is started, after onCreate has
     * assigned them.
     */
    private void updateWidgets(Filter filter) {
        minDate = filter.getMinDatetime();
        if (minDate == null) {
            dateFrom.setText(getResources().getText(R.string.select_date));
            // With no start date, the picker falls back to today's date.
            calendarMin = Calendar.getInstance();
        } else {
            dateFrom.setText(getDateFormat().format(minDate));
            calendarMin.setTimeInMillis(minDate.getTime());
        }

        maxDate = filter.getMaxDatetime();
        if (maxDate == null) {
            dateTo.setText(getResources().getText(R.string.select_date));
            calendarMax = Calendar.getInstance();
        } else {
            dateTo.setText(getDateFormat().format(maxDate));
            calendarMax.setTimeInMillis(maxDate.getTime());
        }

        // setChecked only calls the switch listener when the state actually changes, so the round
        // trip through setFilterActivated and back ends after one pass.
        switchActivate.setChecked(filter.isActivated());
    }
}
