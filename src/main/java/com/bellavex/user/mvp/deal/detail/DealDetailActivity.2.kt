package com.bellavex.user.mvp.deal.detail

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus

private const val EXTRA_DEAL_IDENTIFIER = "extraDealIdentifier"
private const val EXTRA_DEAL_STATUS = "extraDealStatus"
private const val EXTRA_DEAL_DETAIL = "extraDealDetail"
private const val EXTRA_SOURCE_PAGE = "extraSourcePage"

/**
 * From Java, an overload without dealStatus uses ALL; an explicit null from Kotlin stays null.
 */
@JvmOverloads
fun Context.dealDetailIntent(
    sourcePage: String?,
    dealIdentifier: String,
    dealDetail: DealDetail?,
    dealStatus: StoreDealStatus? = StoreDealStatus.ALL
): Intent {
    return Intent(this, DealDetailActivity::class.java).apply {
        putExtra(EXTRA_DEAL_IDENTIFIER, dealIdentifier)
        // Safe cast: a status that is not Parcelable becomes a null extra.
        putExtra(EXTRA_DEAL_STATUS, dealStatus as? Parcelable)
        // A non-null detail that is not Parcelable throws ClassCastException here.
        putExtra(EXTRA_DEAL_DETAIL, dealDetail as Parcelable?)
        putExtra(EXTRA_SOURCE_PAGE, sourcePage)
    }
}
