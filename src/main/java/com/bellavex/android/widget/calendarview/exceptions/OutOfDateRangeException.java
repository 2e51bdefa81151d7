package com.bellavex.android.widget.calendarview.exceptions;

/**
 * Thrown when a date outside the calendar's minimum-maximum range is set.
 */
public class OutOfDateRangeException extends Exception {

    public OutOfDateRangeException(String message) {
        super(message);
    }
}
