/*
 * Restores the plain look of an edit text by removing any color filter from its background and
 * clearing all four compound drawables.
 */
package com.bellavex.user.uiCustom.template.edittext;

import android.content.Context;
import android.widget.EditText;

public class EditTextDefaultProcessor implements EditTextProcessor {
    private final Context context;
    public EditTextDefaultProcessor(Context context) {
        this.context=context;
    }

    @Override
    public void refreshView(EditText targetView) {
        targetView.getBackground().setColorFilter(null);
        targetView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }
}
