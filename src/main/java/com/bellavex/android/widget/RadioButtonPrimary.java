/*
 * Styles a platform radio button in code from every constructor, so it looks the same whether it
 * is inflated or built directly. The label gets a semibold text appearance, a dark colour and a
 * fixed size, and the circle is tinted per check state.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Radio button with the platform circle, tinted in the primary colour when checked, and a
 * semibold label.
 */
public class RadioButtonPrimary extends AppCompatRadioButton {

    public RadioButtonPrimary(Context context) {
        super(context);
        decorate();
    }

    public RadioButtonPrimary(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public RadioButtonPrimary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {
        // The setTextAppearance(int) overload exists only from API 23. Older versions use the
        // deprecated overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.BellavexSemiboldFont);
        } else {
            setTextAppearance(getContext(), R.style.BellavexSemiboldFont);
        }
        // Applied after the text appearance, so this colour and size override whatever the style
        // sets.
        setTextColor(ContextCompat.getColor(getContext(), R.color.lib_widget_color_text_dark));
        // getDimension already returns pixels, so the PX unit stops the size from being scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.lib_widget_radio_textsize));
        // The first matching state wins: checked buttons take the primary colour, and the empty
        // set matches every other state, which gets grey.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{ContextCompat.getColor(getContext(), R.color.lib_widget_color_primary),
                        ContextCompat.getColor(getContext(), R.color.lib_widget_dark_grey)}));
    }
}
