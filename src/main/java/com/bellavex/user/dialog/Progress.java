/*
 * Injectable subclass of the library Progress widget, constructed with the current Activity.
 */
package com.bellavex.user.dialog;

import android.app.Activity;

import com.google.inject.Inject;

public class Progress extends com.bellavex.android.widget.Progress {

    @Inject
    public Progress(Activity activity) {
        super(activity);
    }
}
