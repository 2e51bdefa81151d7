/*
 * A progress dialog preset with an indeterminate spinner and a fixed loading message that users
 * cannot dismiss.
 */
package com.bellavex.chat;

import android.app.ProgressDialog;
import android.content.Context;

public class BSProgressDialog extends ProgressDialog {

    public BSProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCancelable(false);
        setMessage("Loading...");
    }

}
