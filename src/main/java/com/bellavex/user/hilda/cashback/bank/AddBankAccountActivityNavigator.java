/*
 * Fluent builder for the Intent that opens AddBankAccountActivity, optionally with intent flags
 * and an action.
 */
package com.bellavex.user.hilda.cashback.bank;

import android.content.Context;
import android.content.Intent;

public class AddBankAccountActivityNavigator {

  private int flags;
  private String action;

  public static void inject(AddBankAccountActivity target, Intent intent) {
  }

  public AddBankAccountActivityNavigator(){}

  public AddBankAccountActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public AddBankAccountActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, AddBankAccountActivity.class);
    // Unset flags default to 0, which adds none, and an unset action leaves the action null.
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;
  }
}
