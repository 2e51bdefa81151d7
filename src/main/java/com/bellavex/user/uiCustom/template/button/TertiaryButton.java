/*
 * A button styled in code with the tertiary background drawable and light pink bold text. Every
 * constructor calls decorate once the framework has read the XML attributes, so these values
 * replace any given there.
 */
package com.bellavex.user.uiCustom.template.button;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Dimension;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.bellavex.user.R;

public class TertiaryButton extends AppCompatButton {
    public TertiaryButton(Context context) {
        super(context);
        decorate();
    }

    public TertiaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorate();
    }

    public TertiaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decorate();
    }

    /**
     * This method is public, so it can be called again later. Each call resets the background,
     * color, size, padding and caps, and undoes any changes made since.
     */
    public void decorate() {
        if (Build.VERSION.SDK_INT >= 23)
            setTextAppearance(R.style.TextAppearance_BellavexBoldFont);
        else
            setTextAppearance(getContext(), R.style.TextAppearance_BellavexBoldFont);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tertiary_button));
        setTextColor(ContextCompat.getColor(getContext(), R.color.light_pink));
        setTextSize(Dimension.SP, getResources().getInteger(R.integer.primary_button));
        setText(TextUtils.isEmpty(getText().toString()) ? "" : getText().toString());
        int paddingHorizontal = getResources().getDimensionPixelOffset(R.dimen.padding_side_primary_button);
        int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.padding_top_bottom_primary_button);
        // The same padding goes on the left and right, and on the top and bottom, taken from the
        // shared primary button dimensions. It is applied after the background so that it is not
        // replaced.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        setAllCaps(false);
        if (Build.VERSION.SDK_INT > 21)
            setStateListAnimator(null);
    }
}
