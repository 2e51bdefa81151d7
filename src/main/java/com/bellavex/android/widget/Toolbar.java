/*
 * AppCompat Toolbar whose setTitle overloads write the title into a child TextView with id
 * toolbarTitle, not into the toolbar's built-in title. When no such child exists, either call does
 * nothing; the int overload resolves the string resource first.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(int titleId) {
        TextView title = (TextView) findViewById(R.id.toolbarTitle);
        if (title != null) {
            title.setText(getContext().getString(titleId));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView titleTextView = (TextView) findViewById(R.id.toolbarTitle);
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }
}
