/*
 * An activity lets the user pick one day on a calendar and returns it to the caller as a LocalDate
 * under EXTRA_DATE. Callers build the launch Intent with createIntent, which stores a title and
 * optional selected, minimum and maximum DateTime values as extras. onCreate sets up the layout,
 * the annotation binding, the toolbar and then the calendar, in that order. The first enabled day
 * tapped sets RESULT_OK and closes the screen. The toolbar's left button leaves through the
 * inherited back handling without setting a result.
 */
package com.bellavex.user.mvp.picker.date;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.widget.calendarview.CalendarView;
import com.bellavex.android.widget.calendarview.exceptions.OutOfDateRangeException;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DatePickerActivity extends BaseActivity {

    public static final int REQUEST_CODE = 12332;

    /**
     * The first four keys carry input into the picker. EXTRA_DATE carries the picked day back out.
     */
    public static final String TITLE_KEY = "title";
    public static final String SELECTED_DATE_KEY = "selectedDate";
    public static final String MIN_DATE_KEY = "minDate";
    public static final String MAX_DATE_KEY = "maxDate";
    public static final String EXTRA_DATE = "date";

    @Inject
    BellavexAnnotation bellavexAnnotation;

    public static Intent createIntent(Context context, String title) {
        // A null extra is stored for each omitted argument, and getSerializableExtra then returns
        // null, so initializeView treats it as absent.
        return createIntent(context, title, null, null);
    }

    public static Intent createIntent(Context context, String title, DateTime selectedDate) {
        return createIntent(context, title, selectedDate, null);
    }

    /**
     * This overload sets no maximum date; only the five-argument version does.
     */
    public static Intent createIntent(Context context, String title, DateTime selectedDate, DateTime minDate) {
        Intent intent = new Intent(context, DatePickerActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SELECTED_DATE_KEY, selectedDate);
        intent.putExtra(MIN_DATE_KEY, minDate);
        return intent;
    }

    public static Intent createIntent(Context context, String title, DateTime selectedDate, DateTime minDate, DateTime maxDate) {
        Intent intent = new Intent(context, DatePickerActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SELECTED_DATE_KEY, selectedDate);
        intent.putExtra(MIN_DATE_KEY, minDate);
        intent.putExtra(MAX_DATE_KEY, maxDate);
        return intent;
    }

    private CalendarView calendar;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);

        // This runs after setContentView so the views that annotated handlers such as
        // onClickToolbarLeftButton refer to already exist.
        bellavexAnnotation.process(this);

        initializeToolbar();
        initializeView();
    }

    @Override
    protected boolean showChatHead(UserModel userModel) {
        // Returning false keeps the base activity's chat head off this picker.
        return false;
    }

    private void initializeToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getIntent().getStringExtra(TITLE_KEY));
    }

    private void initializeView() {
        calendar = findViewById(R.id.calendar);
        // With no preselected date, the calendar opens on the current month instead.
        if (getIntent().getSerializableExtra(SELECTED_DATE_KEY) != null) {
            DateTime selectedDate = (DateTime) getIntent().getSerializableExtra(SELECTED_DATE_KEY);
            try {
                calendar.setDate(selectedDate.toDate());
            } catch (OutOfDateRangeException e) {
                // A preselected date the calendar rejects is only logged, and the picker stays
                // open with no date set.
                e.printStackTrace();
            }
        } else calendar.showCurrentMonthPage();

        if (getIntent().getSerializableExtra(MIN_DATE_KEY) != null) {
            DateTime minDate = (DateTime) getIntent().getSerializableExtra(MIN_DATE_KEY);
            // The device's configured locale is used to turn the Joda value into the
            // java.util.Calendar that the widget expects.
            calendar.setMinimumDate(minDate.toCalendar(getResources().getConfiguration().locale));
        }

        if (getIntent().getSerializableExtra(MAX_DATE_KEY) != null) {
            DateTime maxDate = (DateTime) getIntent().getSerializableExtra(MAX_DATE_KEY);
            calendar.setMaximumDate(maxDate.toCalendar(getResources().getConfiguration().locale));
        }

        calendar.setOnDayClickListener(eventDay -> {
            // Taps on disabled days are ignored, so nothing outside the allowed range can be
            // returned.
            if (!eventDay.isEnabled()) return;
            Intent intent = new Intent();
            // The tapped instant is reduced to a date-only LocalDate in the default time zone,
            // while the inputs were full DateTime values.
            intent.putExtra(EXTRA_DATE, new LocalDate(eventDay.getCalendar().getTimeInMillis()));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @OnClick(R.id.imageToolbarLeftButton)
    public void onClickToolbarLeftButton(View v) {
        // setResult is only called from the day click listener, so leaving here returns no date
        // extra.
        super.onBackPressed();
    }

}
