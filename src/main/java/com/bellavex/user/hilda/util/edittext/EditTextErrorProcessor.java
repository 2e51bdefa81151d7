/*
 * Marks an EditText as invalid by tinting its background red with SRC_ATOP, which recolours the
 * drawn pixels but keeps their shape. It also shows an error icon at the end side.
 */
package com.bellavex.user.hilda.util.edittext;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.EditText;

import com.bellavex.user.R;

public class EditTextErrorProcessor implements EditTextProcessor {

    private final Context context;

    public EditTextErrorProcessor(Context context) {
        this.context = context;
    }

    @Override
    public void refreshView(EditText editText) {
        editText.getBackground()
                .setColorFilter(
                        context.getResources().getColor(R.color.hilda_red),
                        PorterDuff.Mode.SRC_ATOP
                               );
        // Relative placement puts the icon on the right in left-to-right layouts and on the left
        // in right-to-left ones.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_input_error,
                                                                 0);
    }

}
