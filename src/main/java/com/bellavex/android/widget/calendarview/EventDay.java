package com.bellavex.android.widget.calendarview;

import java.util.Calendar;

/**
 * A clicked day: its date at midnight, and whether it lies inside the calendar's range.
 */
public class EventDay {

    private final Calendar calendar;
    private final boolean enabled;

    public EventDay(Calendar calendar, boolean enabled) {
        this.calendar = calendar;
        this.enabled = enabled;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
