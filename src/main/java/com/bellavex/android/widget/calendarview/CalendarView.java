/*
 * Builds the header, the weekday row and a 6×7 grid of TextViews in code, then redraws all of them
 * from a few Calendar fields. setDate, the bounds setters, the arrows and day clicks each change
 * currentPage, selectedDate or a bound and then call render. render asks dayAt for every cell's
 * date. All stored dates are cut to midnight by startOfDay, so comparing millis or using
 * before/after compares whole days. Both bounds are optional and inclusive, and null means
 * unbounded.
 */
package com.bellavex.android.widget.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.widget.R;
import com.bellavex.android.widget.calendarview.exceptions.OutOfDateRangeException;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month calendar: a header with the month and arrows to the previous and next month, the weekday
 * names, and six weeks of days. Days before the minimum or after the maximum date are greyed; a
 * click on any day of the shown month is reported with whether it is in range.
 */
public class CalendarView extends LinearLayout {

    public interface OnDayClickListener {
        void onDayClick(EventDay eventDay);
    }

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;

    /**
     * 42 cells are enough for any month: at most 6 leading blanks plus 31 days is 37.
     */
    private final TextView[] dayViews = new TextView[WEEKS * DAYS_IN_WEEK];
    private TextView monthTitle;
    private TextView previousButton;
    private TextView nextButton;

    /** First day of the month on show, at midnight. */
    private Calendar currentPage;
    /**
     * These three are kept at midnight; a null bound means no limit on that side.
     */
    private Calendar minimumDate;
    private Calendar maximumDate;
    private Calendar selectedDate;
    private OnDayClickListener onDayClickListener;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        int textColor = ContextCompat.getColor(getContext(), R.color.lib_widget_color_text_dark);

        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = createCell("\u2039", textColor);
        // The arrows only move the page; the selected date stays as it is.
        previousButton.setOnClickListener(v -> showPage(-1));
        monthTitle = createCell("", textColor);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        nextButton = createCell("\u203A", textColor);
        nextButton.setOnClickListener(v -> showPage(1));
        header.addView(previousButton, new LayoutParams(0, dp(48), 1f));
        header.addView(monthTitle, new LayoutParams(0, dp(48), 5f));
        header.addView(nextButton, new LayoutParams(0, dp(48), 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(getContext());
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Calendar weekdays run 1 to 7, which matches the indexes of getShortWeekdays, whose
            // slot 0 is unused. With Monday (2) first, i=0 gives 2 and i=6 gives (1+6)%7+1=1,
            // which is Sunday.
            int weekday = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            TextView name = createCell(names[weekday], ContextCompat.getColor(getContext(), R.color.lib_widget_dark_grey));
            weekdays.addView(name, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int day = 0; day < DAYS_IN_WEEK; day++) {
                TextView cell = createCell("", textColor);
                // Each cell captures its fixed index, not a date, so its date always follows the
                // page on show through dayAt.
                final int index = week * DAYS_IN_WEEK + day;
                cell.setOnClickListener(v -> onCellClick(index));
                dayViews[index] = cell;
                row.addView(cell, new LayoutParams(0, dp(44), 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Runs last because render needs monthTitle, the arrows and every day cell to exist
        // already.
        showCurrentMonthPage();
    }

    /**
     * Selects the date and shows its month.
     *
     * @throws OutOfDateRangeException when the date is before the minimum or after the maximum
     */
    public void setDate(Date date) throws OutOfDateRangeException {
        // Cut to midnight so that the range check and the later millis comparison with each cell
        // see whole days.
        Calendar day = startOfDay(date.getTime());
        if (!isInRange(day)) {
            throw new OutOfDateRangeException("Date " + date + " is outside the calendar's range");
        }
        selectedDate = day;
        currentPage = firstOfMonth(day);
        render();
    }

    public void showCurrentMonthPage() {
        currentPage = firstOfMonth(startOfDay(System.currentTimeMillis()));
        render();
    }

    /**
     * Days before this date become disabled. Only the date part counts, not the time.
     */
    public void setMinimumDate(Calendar calendar) {
        // Changing a bound re-renders the page but leaves currentPage and selectedDate as they
        // were, even when they now fall outside the range.
        minimumDate = calendar == null ? null : startOfDay(calendar.getTimeInMillis());
        render();
    }

    /**
     * Days after this date become disabled. Only the date part counts, not the time.
     */
    public void setMaximumDate(Calendar calendar) {
        maximumDate = calendar == null ? null : startOfDay(calendar.getTimeInMillis());
        render();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    /**
     * The date of the cell, or null when the cell lies outside the month on show.
     */
    private Calendar dayAt(int index) {
        Calendar day = (Calendar) currentPage.clone();
        // The number of blank cells before day 1. For a month starting on Wednesday (4) with
        // Monday (2) first, (4-2+7)%7 gives 2, so cell 0 is day -1 of the month and is dropped,
        // and cell 2 is the 1st.
        int offset = (currentPage.get(Calendar.DAY_OF_WEEK) - currentPage.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        day.add(Calendar.DAY_OF_MONTH, index - offset);
        // Cells that fall in the previous or next month give null, and render leaves them blank.
        return day.get(Calendar.MONTH) == currentPage.get(Calendar.MONTH) ? day : null;
    }

    private void onCellClick(int index) {
        Calendar day = dayAt(index);
        if (day == null) return;
        // Out-of-range days do not change the selection, but the listener still hears of them with
        // enabled false.
        boolean enabled = isInRange(day);
        if (enabled) {
            selectedDate = day;
            render();
        }
        if (onDayClickListener != null) {
            // The listener gets a clone, so changing it cannot alter the view's own dates.
            onDayClickListener.onDayClick(new EventDay((Calendar) day.clone(), enabled));
        }
    }

    private void showPage(int months) {
        Calendar page = (Calendar) currentPage.clone();
        page.add(Calendar.MONTH, months);
        // The arrows stop at the months that hold the minimum and maximum dates.
        if (minimumDate != null && page.before(firstOfMonth(minimumDate))) return;
        if (maximumDate != null && page.after(firstOfMonth(maximumDate))) return;
        currentPage = page;
        render();
    }

    private boolean isInRange(Calendar day) {
        return (minimumDate == null || !day.before(minimumDate))
                && (maximumDate == null || !day.after(maximumDate));
    }

    private void render() {
        // currentPage stays null until init's last step sets it.
        if (currentPage == null) return;
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentPage.getTime()));
        Calendar previous = (Calendar) currentPage.clone();
        previous.add(Calendar.DAY_OF_MONTH, -1);
        // The day before this page is the last day of the previous month. That month is reachable
        // when its last day is not before the first of the minimum's month, which is the same
        // limit showPage applies.
        previousButton.setEnabled(minimumDate == null || !previous.before(firstOfMonth(minimumDate)));
        Calendar next = (Calendar) currentPage.clone();
        next.add(Calendar.MONTH, 1);
        // Enabled when the first day of the next month is not after the maximum. This allows the
        // same move as showPage, which compares that day with the first of the maximum's month.
        nextButton.setEnabled(maximumDate == null || !next.after(maximumDate));

        int primary = ContextCompat.getColor(getContext(), R.color.lib_widget_color_primary);
        int dark = ContextCompat.getColor(getContext(), R.color.lib_widget_color_text_dark);
        int grey = ContextCompat.getColor(getContext(), R.color.lib_widget_color_hint_dark);
        int white = ContextCompat.getColor(getContext(), R.color.lib_widget_white);
        Calendar today = startOfDay(System.currentTimeMillis());
        for (int i = 0; i < dayViews.length; i++) {
            TextView cell = dayViews[i];
            Calendar day = dayAt(i);
            // Cells are reused across pages, so the background and text must be reset on each
            // render.
            cell.setBackground(null);
            if (day == null) {
                cell.setText("");
                continue;
            }
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            // Today is shown in bold regardless of range or selection.
            cell.setTypeface(day.getTimeInMillis() == today.getTimeInMillis() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // An exact millis match works because both sides come from startOfDay.
            if (selectedDate != null && day.getTimeInMillis() == selectedDate.getTimeInMillis()) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(primary);
                cell.setBackground(circle);
                cell.setTextColor(white);
            } else {
                cell.setTextColor(isInRange(day) ? dark : grey);
            }
        }
    }

    private TextView createCell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    /**
     * Converts dp to whole pixels for the layout params, dropping the fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Uses the default time zone and keeps the date part, zeroing every field below the day.
     */
    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar firstOfMonth(Calendar day) {
        Calendar first = (Calendar) day.clone();
        // Called on a midnight date, so the result is midnight of the 1st.
        first.set(Calendar.DAY_OF_MONTH, 1);
        return first;
    }
}
