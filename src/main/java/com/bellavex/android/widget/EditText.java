/*
 * App-compat edit text styled in code: decorate sets the text and hint colors and a background
 * drawable, then zeroes the horizontal padding, the same for all three constructors.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class EditText extends AppCompatEditText {

    public EditText(Context context) {
        super(context);
        decorate();
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.lib_widget_color_text_dark));
        setHintTextColor(ContextCompat.getColor(getContext(), R.color.lib_widget_color_hint_dark));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lib_widget_edittext));
        // Runs after setBackground, which can apply the drawable's padding, so left and right end
        // at zero while top and bottom keep what the background gave.
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());

    }
}
