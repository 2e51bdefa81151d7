/*
 * Package-private strategy that restyles an EditText for one BSEditText state.
 */
package com.bellavex.user.hilda.util.edittext;

import android.widget.EditText;

interface EditTextProcessor {

    void refreshView(EditText editText);

}
