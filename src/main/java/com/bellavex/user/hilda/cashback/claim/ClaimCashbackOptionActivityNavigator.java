/*
 * Builds the intent that opens ClaimCashbackOptionActivity with a Parceler-wrapped cashback plus
 * optional flags and action. Its static inject unwraps that cashback into the activity's field,
 * and both sides must use the same "cashback" key.
 */
package com.bellavex.user.hilda.cashback.claim;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;

import org.parceler.Parcels;

public class ClaimCashbackOptionActivityNavigator {
	
	private Cashback cashback;
	private String action;
	private int flags;

        public ClaimCashbackOptionActivityNavigator(Cashback cashback) {
                this.cashback = cashback;
        }
	
	public ClaimCashbackOptionActivityNavigator flags(int flags) {
		this.flags = flags;
		return this;
	}
	
	public ClaimCashbackOptionActivityNavigator action(String action) {
		this.action  = action;
		return this;
	}
	
	public Intent build(Context context) {
		Intent intent = new Intent(context, ClaimCashbackOptionActivity.class);
		intent.putExtra("cashback", Parcels.wrap(cashback));
		// Flags stay 0 and the action stays null unless the chained setters were called.
		intent.addFlags(flags);
		intent.setAction(action);
		
		return intent;
	}
	
	public static void inject(ClaimCashbackOptionActivity target, Intent intent) {
		target.cashback = Parcels.unwrap(intent.getParcelableExtra("cashback"));
	}
}
