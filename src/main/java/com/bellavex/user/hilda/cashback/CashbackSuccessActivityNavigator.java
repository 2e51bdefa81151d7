/*
 * Builds the intent that opens CashbackSuccessActivity with either a booking or a cashback, and
 * copies those extras back into the activity's fields. The string keys used in build and inject
 * must stay the same.
 */
package com.bellavex.user.hilda.cashback;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;

import org.parceler.Parcels;

public class CashbackSuccessActivityNavigator {
  private Booking booking;
  private Cashback cashback;
  private int flags;
  private String action;

  /**
   * Each constructor sets only one payload and leaves the other null, which is what makes the
   * activity pick the apply or the claim wording.
   */
  public CashbackSuccessActivityNavigator(Booking booking) {
    this.booking = booking;
  }

  public CashbackSuccessActivityNavigator(Cashback cashback) {
    this.cashback = cashback;
  }

  public CashbackSuccessActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public CashbackSuccessActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, CashbackSuccessActivity.class);
    // Both extras are always written, including the one that is null, so inject can read both
    // keys.
    intent.putExtra("booking", Parcels.wrap(booking));
    intent.putExtra("cashback", Parcels.wrap(cashback));
    // Flags default to 0, which adds no flags. The action stays null unless action() is called.
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;
  }

  /**
   * Writes straight into the activity's package-private fields. It must run before any code that
   * reads booking or cashback.
   */
  public static void inject(CashbackSuccessActivity activity, Intent intent) {
    activity.booking = Parcels.unwrap(intent.getParcelableExtra("booking"));
    activity.cashback = Parcels.unwrap(intent.getParcelableExtra("cashback"));
  }
}
