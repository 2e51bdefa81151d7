/*
 * Material TextInputLayout whose constructors wrap the given context in a ContextThemeWrapper with
 * TextInputLayoutStyle. Attributes the view resolves at creation therefore come from that style,
 * layered over the caller's theme.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextInputLayout(Context context) {
        super(new ContextThemeWrapper(context, R.style.TextInputLayoutStyle));
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.TextInputLayoutStyle), attrs);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, R.style.TextInputLayoutStyle), attrs, defStyleAttr);
    }
}
