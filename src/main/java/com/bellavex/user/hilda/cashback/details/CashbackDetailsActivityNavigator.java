/*
 * Builds the intent that opens CashbackDetailsActivity, and through inject copies its extras back
 * into that activity's fields; the extra keys used in build and inject must stay in step.
 */
package com.bellavex.user.hilda.cashback.details;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;

import org.parceler.Parcels;

public class CashbackDetailsActivityNavigator {
  private int flags;
  private String action;
  private Cashback cashback;
  private long cashbackId;
  private String cashbackName;

  /**
   * Either a full cashback or only its id is given; the other field stays null or 0 and is still
   * written to the intent.
   */
  public CashbackDetailsActivityNavigator(Cashback cashback) {
    this.cashback = cashback;
  }

  public CashbackDetailsActivityNavigator(long cashbackId) {
    this.cashbackId = cashbackId;
  }

  public CashbackDetailsActivityNavigator cashbackName(String cashbackName) {
    this.cashbackName = cashbackName;
    return this;
  }

  public CashbackDetailsActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public CashbackDetailsActivityNavigator action(String action) {
    this.action = action;
    return this;
  }


  public Intent build(Context context) {
    Intent intent = new Intent(context, CashbackDetailsActivity.class);
    intent.putExtra("cashback", Parcels.wrap(cashback));
    intent.putExtra("cashbackId",cashbackId);
    intent.putExtra("cashbackName",cashbackName);
    // flags defaults to 0, and adding 0 leaves the intent's flags unchanged.
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;

  }


  public static void inject(CashbackDetailsActivity activity, Intent intent) {

    activity.cashback = Parcels.unwrap(intent.getParcelableExtra("cashback"));
    // An absent id reads as 0.
    activity.cashbackId = intent.getLongExtra("cashbackId",0);
    // cashbackName is assigned only when the extra exists; otherwise the activity keeps whatever
    // value it already had.
    if(intent.hasExtra("cashbackName"))
    activity.cashbackName = intent.getStringExtra("cashbackName");

  }


}
