/*
 * Packs an Inquiry into the intent for CashbackApplicationDetailActivity and copies it back into
 * that activity's field. The optional flags and action are set through chained calls.
 */
package com.bellavex.user.hilda.cashback.application;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.pojo.Inquiry;

import org.parceler.Parcels;

public class CashbackApplicationDetailActivityNavigator {
  private Inquiry mInquiry;
  private int flags;
  private String action;

  public CashbackApplicationDetailActivityNavigator(Inquiry mInquiry) {
    this.mInquiry = mInquiry;
  }

  public CashbackApplicationDetailActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public CashbackApplicationDetailActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, CashbackApplicationDetailActivity.class);
    // The extra key must match the one read in inject.
    intent.putExtra("mInquiry", Parcels.wrap(mInquiry));
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;
  }

  /**
   * Assigns the package-private field directly. It has to be called before the activity reads
   * mInquiry.
   */
  public static void inject(CashbackApplicationDetailActivity activity, Intent intent) {
    activity.mInquiry = Parcels.unwrap(intent.getParcelableExtra("mInquiry"));
  }
}
