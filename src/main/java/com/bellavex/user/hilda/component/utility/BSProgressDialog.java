/*
 * Builds a progress dialog that spins indefinitely, shows "Loading..." and cannot be cancelled by
 * the user.
 */
package com.bellavex.user.hilda.component.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * ProgressDialog with setIndeterminate(true) and setCancelable(false) as basic
 *
 **/
public class BSProgressDialog extends ProgressDialog {
  public BSProgressDialog(Context context) {
    super(context);
    setIndeterminate(true);
    setCancelable(false);
    setMessage("Loading...");
  }
}
