/*
 * App-compat check box styled in code: after the parent constructor, decorate applies the font
 * style, a text color state list, text size, left padding and a custom button drawable, the same
 * way for all three constructors.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context) {
        super(context);
        decorate();
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {
        // setTextAppearance(int) exists only from API 23, so older devices use the context form.
        // It runs first so the explicit color and size set below take precedence over the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.BellavexSemiboldFont);
        } else {
            setTextAppearance(getContext(), R.style.BellavexSemiboldFont);
        }
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.lib_widget_checkbox));
        // getDimension already returns pixels, hence the PX unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.lib_widget_radio_textsize));
        // Replaces only the left padding and keeps the current top, right and bottom.
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.lib_widget_checkbox_padding_left),
                getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setButtonDrawable(ContextCompat.getDrawable(getContext(), R.drawable.lib_widget_check_box));
    }
}
