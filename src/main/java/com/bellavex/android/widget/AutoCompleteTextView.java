/*
 * Wraps the app-compat auto-complete field so that each instance, whichever constructor builds it,
 * runs on a context themed with EditTextStyle and then calls an empty decorate hook.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public AutoCompleteTextView(Context context) {
        // Java requires super() to come first, so the themed context is built inline in the
        // argument and the parent reads its styled attributes through EditTextStyle.
        super(new ContextThemeWrapper(context, R.style.EditTextStyle));
        decorate();
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.EditTextStyle), attrs);
        decorate();
    }

    public AutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, R.style.EditTextStyle), attrs, defStyleAttr);
        decorate();
    }

    private void decorate() {

    }
}
