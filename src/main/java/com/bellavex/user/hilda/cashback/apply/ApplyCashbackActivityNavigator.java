/*
 * Builds the intent that opens ApplyCashbackActivity, and through inject copies its extras back
 * into the activity's fields. Callers set the booking id in the constructor, then chain booking,
 * flags and action before calling build.
 */
package com.bellavex.user.hilda.cashback.apply;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;

import org.parceler.Parcels;

public class ApplyCashbackActivityNavigator {
  //Extras
  private long bookingId;
  private Booking booking;
  //Helper
  private int flags;
  private String action;

  public ApplyCashbackActivityNavigator(long bookingId) {
    this.bookingId = bookingId;
  }

  public ApplyCashbackActivityNavigator booking(Booking booking) {
    this.booking = booking;
    return this;
  }

  public ApplyCashbackActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public ApplyCashbackActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, ApplyCashbackActivity.class);
    intent.putExtra("bookingId", this.bookingId);
    // The booking is wrapped with Parceler; the key strings used here must match the ones inject
    // reads.
    intent.putExtra("booking", Parcels.wrap(booking));
    intent.addFlags(this.flags);
    intent.setAction(this.action);
    return intent;
  }

  public static void inject(ApplyCashbackActivity activity, Intent intent) {
    // A missing id reads as 0, and a missing booking extra leaves the activity's booking null, so
    // the presenter then depends on the network fetch alone.
    activity.bookingId = intent.getLongExtra("bookingId", 0);
    if (intent.hasExtra("booking")) {
      activity.booking = Parcels.unwrap(intent.getParcelableExtra("booking"));
    }
  }

}
