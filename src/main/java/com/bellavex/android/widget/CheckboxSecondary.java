/*
 * Check box variant drawn as a padded chip: decorate sets the font style, size and a text color
 * state list, gives the box a background drawable, hides the standard check mark and sets padding
 * on all four sides, the same for every constructor.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

public class CheckboxSecondary extends AppCompatCheckBox {

    public CheckboxSecondary(Context context) {
        super(context);
        decorate();
    }

    public CheckboxSecondary(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public CheckboxSecondary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {
        // The int form of setTextAppearance needs API 23; earlier versions take the context form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.BellavexSemiboldFont);
        } else {
            setTextAppearance(getContext(), R.style.BellavexSemiboldFont);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.lib_widget_checkbox_textsize));
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.lib_widget_checkbox_secondary));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.lib_widget_checkbox_secondary));
        // An empty StateListDrawable has no states and draws nothing, so no check mark appears and
        // only the background and text colors can reflect the checked state.
        setButtonDrawable(new StateListDrawable());
        // Comes after setBackground because setting a background can replace the padding with the
        // drawable's own; setting it last keeps these four values.
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.lib_widget_checkbox_secondary_padding_left),
                getContext().getResources().getDimensionPixelSize(R.dimen.lib_widget_checkbox_secondary_padding_top),
                getContext().getResources().getDimensionPixelSize(R.dimen.lib_widget_checkbox_secondary_padding_right),
                getContext().getResources().getDimensionPixelSize(R.dimen.lib_widget_checkbox_secondary_padding_bottom)
        );
    }
}
