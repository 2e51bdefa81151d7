package com.bellavex.user.mvp.home.store.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus

/**
 * Shows StoreCategoriesFragment for the deal status it is started with.
 */
class StoreCategoriesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val dealStatus = intent?.getParcelableExtra<StoreDealStatus>(ARG_DEAL_STATUS) ?: StoreDealStatus.ALL
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, StoreCategoriesFragment.newInstance(dealStatus))
                .commit()
        }
    }

    override fun needLogin(): Boolean = false

    companion object {
        const val ARG_DEAL_STATUS = "argDealStatus"
    }
}

/**
 * Create intent to show the store categories with the deals of the given [StoreDealStatus].
 */
fun Context.storeCategoriesIntent(dealStatus: StoreDealStatus): Intent =
    Intent(this, StoreCategoriesActivity::class.java).putExtra(StoreCategoriesActivity.ARG_DEAL_STATUS, dealStatus as Parcelable)
