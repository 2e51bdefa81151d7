/*
 * Restores an EditText's normal look by clearing any tint on its background and removing all four
 * compound drawables, undoing the error styling.
 */
package com.bellavex.user.hilda.util.edittext;

import android.content.Context;
import android.widget.EditText;

public class EditTextDefaultProcessor implements EditTextProcessor {

    private final Context context;

    public EditTextDefaultProcessor(Context context) {
        this.context = context;
    }

    @Override
    public void refreshView(EditText editText) {
        editText.getBackground()
                .setColorFilter(null);
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

}
