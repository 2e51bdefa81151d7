/*
 * Marks an edit text as invalid by tinting its background red and placing an error icon on the end
 * side.
 */
package com.bellavex.user.uiCustom.template.edittext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.bellavex.user.R;

public class EditTextErrorProcessor implements EditTextProcessor {
    private final Context context;

    public EditTextErrorProcessor(Context context) {
        this.context = context;
    }

    @Override
    public void refreshView(EditText targetView) {
        // SRC_ATOP paints red only where the background has pixels, so transparent areas stay
        // clear.
        targetView.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);
        targetView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_input_error, 0);
    }

}
