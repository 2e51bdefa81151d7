/*
 * Contract for restyling a given edit text to match one state.
 */
package com.bellavex.user.uiCustom.template.edittext;

import android.widget.EditText;

interface EditTextProcessor {
    public void refreshView(EditText targetView);
}
