/*
 * Builds the intent that starts HildaHomeActivity, carrying the screen code as the
 * "destinationFragment" extra, with flags and an action. inject reads that code back into the
 * activity.
 */
package com.bellavex.user.hilda.view;

import android.content.Context;
import android.content.Intent;

public class HildaHomeActivityNavigator {
  private int destinationFragment;
  private int flags;
  private String action;

  public HildaHomeActivityNavigator() {
  }

  public HildaHomeActivityNavigator destinationFragment(int destinationFragment) {
    this.destinationFragment = destinationFragment;
    return this;
  }

  public HildaHomeActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public HildaHomeActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, HildaHomeActivity.class);
    // Always written, so an unset builder sends 0, which the activity treats as chat rather than
    // its default of 2.
    intent.putExtra("destinationFragment", destinationFragment);
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;
  }

  public static void inject(HildaHomeActivity activity, Intent intent) {
    // Leaves the activity's -1 in place when the extra is absent.
    if (intent.hasExtra("destinationFragment")) {
      activity.destinationFragment = intent.getIntExtra("destinationFragment", 0);
    }
  }
}
