/*
 * Builds the Intent that opens VerifyPhoneNumberActivity, with optional flags and action set
 * through chained setters that return the navigator.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Context;
import android.content.Intent;

public class VerifyPhoneNumberActivityNavigator {

  public static void inject(VerifyPhoneNumberActivity activity, Intent intent) {
  }

  private int flags;

  private String action;

  public VerifyPhoneNumberActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public VerifyPhoneNumberActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  /**
   * If the setters are never called, flags stays 0 (addFlags(0) changes nothing) and the action
   * stays null.
   */
  public Intent build(Context context) {
    Intent intent = new Intent(context, VerifyPhoneNumberActivity.class);
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;
  }
}
