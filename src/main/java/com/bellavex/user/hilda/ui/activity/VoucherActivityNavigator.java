/*
 * Builds the Intent that opens VoucherActivity, carrying the voucher wrapped by Parceler under the
 * "voucher" key, plus optional flags and an action. inject reads that key back in the receiving
 * activity.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.deals.pojo.Voucher;

import org.parceler.Parcels;

public class VoucherActivityNavigator {

  private Voucher voucher;
  private int flags;
  private String action;

  public VoucherActivityNavigator(Voucher voucher) {
    this.voucher = voucher;
  }

  public VoucherActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  public VoucherActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  public Intent build(Context context) {
    Intent intent = new Intent(context, VoucherActivity.class);
    intent.putExtra("voucher", Parcels.wrap(voucher));
    intent.addFlags(flags);
    intent.setAction(action);
    return intent;
  }

  /**
   * Unwraps the extra written by build, so both sides must use the same "voucher" key.
   */
  public static void inject(VoucherActivity activity, Intent intent) {
    activity.voucher = (Voucher) Parcels.unwrap(intent.getParcelableExtra("voucher"));
  }

}
