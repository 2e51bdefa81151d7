/*
 * Builds the intent that opens ClaimCashbackActivity and later reads it back into that activity.
 * The constructor fixes the cashback and the full-payment flag, while flags and action are
 * optional chained settings. build writes all of them into the intent, and the static inject
 * copies the two extras into the activity's fields. The extra keys used in build and in inject
 * must stay identical.
 */
package com.bellavex.user.hilda.cashback.claim;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;

import org.parceler.Parcels;

public class ClaimCashbackActivityNavigator {
	
	private Cashback cashback;
	private boolean fullPayment;
	private String action;
	private int flags;

        public ClaimCashbackActivityNavigator(Cashback cashback,
                boolean fullPayment) {
                this.cashback = cashback;
                this.fullPayment = fullPayment;
        }
	
	public ClaimCashbackActivityNavigator flags(int flags) {
		this.flags = flags;
		return this;
	}
	
	public ClaimCashbackActivityNavigator action(String action) {
		this.action  = action;
		return this;
	}
	
	public Intent build(Context context) {
		Intent intent = new Intent(context, ClaimCashbackActivity.class);
		intent.putExtra("cashback", Parcels.wrap(cashback));
                intent.putExtra("fullPayment", fullPayment);
		intent.addFlags(flags);
		intent.setAction(action);
		
		return intent;
	}
	
	public static void inject(ClaimCashbackActivity target, Intent intent) {
		target.cashback = Parcels.unwrap(intent.getParcelableExtra("cashback"));
                // An intent without this extra reads as false, the value the option screen sends
                // for a partial payment.
                target.fullPayment = intent.getBooleanExtra("fullPayment", false);
	}
}
