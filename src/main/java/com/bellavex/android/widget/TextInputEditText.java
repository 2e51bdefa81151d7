/*
 * Material TextInputEditText whose constructors wrap the given context in a ContextThemeWrapper
 * with TextInputEditTextStyle. Attributes the view resolves at creation therefore come from that
 * style, layered over the caller's theme.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {
    public TextInputEditText(Context context) {
        super(new ContextThemeWrapper(context, R.style.TextInputEditTextStyle));
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.TextInputEditTextStyle), attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, R.style.TextInputEditTextStyle), attrs, defStyleAttr);
    }
}
