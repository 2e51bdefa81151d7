/*
 * Subclass of the platform calendar that mirrors all four parent constructors and calls an empty
 * decorate hook after each, so styling added there would apply however the view is created.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context) {
        super(context);
        decorate();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    /**
     * The four-argument View constructor exists from API 21 on.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        decorate();
    }

    private void decorate() {

    }
}
