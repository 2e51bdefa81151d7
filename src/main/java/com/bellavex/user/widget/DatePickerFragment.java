/*
 * Shows a date picker dialog seeded with a stored year, month and day and limited by optional min
 * and max dates. The picked date is posted on the default EventBus as a SetDateEvent. Setters must
 * run before the dialog is created, because onCreateDialog reads the fields then.
 */
package com.bellavex.user.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.bellavex.user.events.view.weddingDetails.SetDateEvent;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private int year, month, day;
    private DateTime mMaxDate;
    private DateTime mMinDate;

    public void setCurrentDate() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which matches what DatePickerDialog
        // expects, so no adjustment is made.
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setCurrentDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setMaxDate(DateTime maxDate) {
        mMaxDate = maxDate;
    }

    public void setMinDate(DateTime minDate) {
        mMinDate = minDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // By default, no day before today can be picked; the one-second margin keeps the current
        // moment inside the range. An explicit min date set below replaces this bound and can
        // allow past days.
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);

        if (mMaxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(mMaxDate.getMillis());
        }
        if (mMinDate != null) {
            datePickerDialog.getDatePicker().setMinDate(mMinDate.getMillis());
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;

        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minute and second stay those of the
        // current time. Because the month is zero-based, picking March 5 gives set(year, 2, 5).
        calendar.set(year, month, day);

        EventBus.getDefault().post(new SetDateEvent(calendar));
    }
}
