package com.bellavex.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

/**
 * Radio button drawn as a chip: no circle, an outlined box that fills with the primary colour and
 * turns its label white when checked.
 */
public class RadioButtonSecondary extends AppCompatRadioButton {

    public RadioButtonSecondary(Context context) {
        super(context);
        decorate();
    }

    public RadioButtonSecondary(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public RadioButtonSecondary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {
        int primary = ContextCompat.getColor(getContext(), R.color.lib_widget_color_primary);
        int white = ContextCompat.getColor(getContext(), R.color.lib_widget_white);
        int grey = ContextCompat.getColor(getContext(), R.color.lib_widget_dark_grey);
        int dark = ContextCompat.getColor(getContext(), R.color.lib_widget_color_text_dark);
        float corner = dp(4);

        GradientDrawable checked = new GradientDrawable();
        checked.setColor(primary);
        checked.setCornerRadius(corner);
        GradientDrawable unchecked = new GradientDrawable();
        unchecked.setColor(white);
        unchecked.setStroke((int) dp(1), grey);
        unchecked.setCornerRadius(corner);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, checked);
        background.addState(new int[]{}, unchecked);

        // An empty state list draws nothing, so only the background shows the checked state.
        setButtonDrawable(new StateListDrawable());
        setBackground(background);
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{white, dark}));
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.lib_widget_radio_textsize));
        // Padding after the background, which may replace it with the drawable's own.
        int horizontal = (int) dp(8);
        int vertical = (int) dp(6);
        setPadding(horizontal, vertical, horizontal, vertical);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
