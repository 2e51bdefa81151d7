package com.bellavex.user.mvp.home.store.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

private const val EXTRA_DEAL_ID = "extraDealId"
private const val EXTRA_QUANTITY = "extraQuantity"

/**
 * Both extras go into one Bundle; OrderNowActivity must read them back under these same keys.
 */
fun Context.orderNowIntent(dealId: Long, quantity: Int): Intent {
    val intent = Intent(this, OrderNowActivity::class.java)
    val bundle = Bundle()
    bundle.putLong(EXTRA_DEAL_ID, dealId)
    bundle.putInt(EXTRA_QUANTITY, quantity)
    intent.putExtras(bundle)

    return intent
}
