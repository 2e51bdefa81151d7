/*
 * Checks that CalendarView refuses dates outside its minimum and maximum and reports day-cell
 * clicks. The range runs from the 10th (with a time of day) to the 20th of one month. setDate is
 * expected to throw OutOfDateRangeException on each side and to accept the 10th. Clicks go to the
 * day cells found by dayCell, and every clicked day reaches the listener along with whether it is
 * enabled.
 */
package com.bellavex.android.widget.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.android.widget.calendarview.exceptions.OutOfDateRangeException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Date picker used when ordering a deal: days outside the min-max range are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarViewTest {

    @Test
    public void refusesDaysOutsideRangeAndReportsClickedDay() throws Exception {
        CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication());
        // The 15:30 time of day is there to show that the range is compared by day, since the 10th
        // at midnight must still pass.
        calendar.setMinimumDate(new GregorianCalendar(2031, Calendar.MARCH, 10, 15, 30));
        // The maximum is the 20th at midnight, so the 21st is the first refused day.
        calendar.setMaximumDate(new GregorianCalendar(2031, Calendar.MARCH, 20));

        try {
            // fail runs only if setDate returns normally; the expected exception skips it.
            calendar.setDate(new GregorianCalendar(2031, Calendar.MARCH, 9).getTime());
            fail("a day before the minimum must be refused");
        } catch (OutOfDateRangeException expected) {
        }
        try {
            calendar.setDate(new GregorianCalendar(2031, Calendar.MARCH, 21).getTime());
            fail("a day after the maximum must be refused");
        } catch (OutOfDateRangeException expected) {
        }
        // The minimum's time of day does not matter: the 10th itself is in range.
        calendar.setDate(new GregorianCalendar(2031, Calendar.MARCH, 10).getTime());

        // The listener receives the EventDay of every clicked cell, including cells out of range.
        List<EventDay> clicks = new ArrayList<>();
        calendar.setOnDayClickListener(clicks::add);
        // The 9th is out of range yet its click is still reported, with isEnabled false.
        dayCell(calendar, "9").performClick();
        dayCell(calendar, "15").performClick();

        assertEquals(2, clicks.size());
        assertFalse(clicks.get(0).isEnabled());
        assertTrue(clicks.get(1).isEnabled());
        Calendar picked = clicks.get(1).getCalendar();
        assertEquals(2031, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH));
        assertEquals(15, picked.get(Calendar.DAY_OF_MONTH));
    }

    /** The day cells are the clickable TextViews below the header and weekday rows. */
    private static TextView dayCell(CalendarView calendar, String day) {
        // Starting at child 2 skips the header and weekday rows; every later child is cast to a
        // ViewGroup of TextViews.
        for (int row = 2; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                View cell = week.getChildAt(i);
                // contentEquals compares against whatever CharSequence the cell holds, and the
                // first cell in row order with that text wins.
                if (day.contentEquals(((TextView) cell).getText())) return (TextView) cell;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }
}
