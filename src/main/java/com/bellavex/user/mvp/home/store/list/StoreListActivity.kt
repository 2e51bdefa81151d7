/*
 * Opens a store deal list. The Context extensions below put a StoreListType and its arguments into
 * Intent extras under the companion keys. StoreListActivity reads those extras back in onCreate
 * and picks the matching StoreListFragment factory. DEAL needs a deal status and may carry a
 * parent category, sub category and filter. ATTRIBUTION needs an attribution, and FLASH_DEAL needs
 * nothing more.
 */
package com.bellavex.user.mvp.home.store.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bellavex.user.R
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.list.model.StoreListType
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

class StoreListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_store_list)

        // No fragment can be chosen without a list type, so an intent without this extra makes the
        // activity throw during creation.
        val listType = intent?.getParcelableExtra<StoreListType>(ARG_LIST_TYPE)
                ?: throw IllegalStateException("ListType must not be null!")
        // Used as an expression over the StoreListType enum, this when must cover every constant,
        // so a new constant will not compile until it gets a branch here.
        val fragment: Fragment = when (listType) {
            StoreListType.DEAL -> {
                val dealStatus = intent?.getParcelableExtra<StoreDealStatus?>(ARG_DEAL_STATUS)
                        ?: throw IllegalStateException("DealStatus must not be null!")
                // These three may be null; the builders store null under their keys when the
                // caller gives none, and the fragment receives them unchanged.
                val parentCategory = intent?.getParcelableExtra<StoreParentCategory?>(ARG_PARENT_CATEGORY)
                val subCategory = intent?.getParcelableExtra<StoreSubCategory?>(ARG_SUB_CATEGORY)
                val filter = intent?.getParcelableExtra<StoreListFilter?>(ARG_FILTER)

                StoreListFragment.deal(dealStatus, parentCategory, subCategory, filter)
            }
            StoreListType.FLASH_DEAL -> {
                StoreListFragment.flashDeal()
            }
            StoreListType.ATTRIBUTION -> {
                val attribution = intent?.getParcelableExtra<StoreAttribution?>(ARG_ATTRIBUTION)
                        ?: throw IllegalStateException("Attribution must not be null!")

                StoreListFragment.attribution(attribution)
            }
        }

        // The extras are read and checked on every creation, but the fragment is added only on the
        // first. After recreation the fragment manager restores the fragment it already holds, and
        // adding another would stack a second one in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
        }

    }

    override fun needLogin(): Boolean = false

    /**
     * Keys shared by the intent builders and onCreate. A key changed on only one side makes the
     * read return null, which throws for the required extras.
     */
    companion object {
        const val ARG_LIST_TYPE = "argListType"
        const val ARG_DEAL_STATUS = "argDealStatus"
        const val ARG_PARENT_CATEGORY = "argParentCategory"
        const val ARG_SUB_CATEGORY = "argSubCategory"
        const val ARG_FILTER = "argFilter"
        const val ARG_ATTRIBUTION = "argAttribution"
    }
}

/**
 * Create intent to show list of Deals based on selected [StoreDealStatus]. User could filter deals
 * by [StoreParentCategory], [StoreSubCategory], and/or [StoreListFilter] if available.
 */
fun Context.storeListDealIntent(
        dealStatusSlug: String,
        parentCategorySlug: String?,
        subCategorySlug: String? = null,
        filter: StoreListFilter? = null
): Intent {
    // The slug is upper-cased before lookup, so "all" resolves to ALL. A slug that matches no
    // constant makes valueOf throw IllegalArgumentException, which falls back to ALL.
    val dealStatus = try {
        StoreDealStatus.valueOf(dealStatusSlug.toUpperCase())
    } catch (e: Exception) {
        StoreDealStatus.ALL
    }
    // Null, empty or whitespace-only slugs mean no category, so "  " gives null rather than a
    // category with a blank slug.
    val parentCategory = if (!parentCategorySlug.isNullOrBlank()) StoreParentCategory(parentCategorySlug) else null
    val subCategory = if (!subCategorySlug.isNullOrBlank()) StoreSubCategory(subCategorySlug) else null
    return storeListDealIntent(dealStatus, parentCategory, subCategory, filter)
}

/**
 * Create intent to show list of Deals based on selected [StoreDealStatus]. User could filter deals
 * by [StoreParentCategory] and/or [StoreSubCategory] if available.
 */
fun Context.storeListDealIntent(
        dealStatusSlug: String,
        parentCategorySlug: String?,
        subCategorySlug: String? = null
): Intent {
    val dealStatus = try {
        StoreDealStatus.valueOf(dealStatusSlug.toUpperCase())
    } catch (e: Exception) {
        StoreDealStatus.ALL
    }
    val parentCategory = if (!parentCategorySlug.isNullOrBlank()) StoreParentCategory(parentCategorySlug) else null
    val subCategory = if (!subCategorySlug.isNullOrBlank()) StoreSubCategory(subCategorySlug) else null
    // Same parsing as the overload above, but the filter passed on is always null.
    return storeListDealIntent(dealStatus, parentCategory, subCategory, null)
}

/**
 * Create intent to show list of Deals based on selected [StoreDealStatus]. User could filter deals
 * by [StoreParentCategory], [StoreSubCategory], and/or [StoreListFilter] if available.
 */
fun Context.storeListDealIntent(
        dealStatus: StoreDealStatus,
        parentCategory: StoreParentCategory?,
        subCategory: StoreSubCategory? = null,
        filter: StoreListFilter? = null
): Intent {
    // Every deal intent sets the list type to DEAL, which sends onCreate to the branch that reads
    // these keys. Null categories and a null filter are stored as null extras.
    return Intent(this, StoreListActivity::class.java).apply {
        val bundle = Bundle().apply {
            putParcelable(StoreListActivity.ARG_DEAL_STATUS, dealStatus)
            putParcelable(StoreListActivity.ARG_LIST_TYPE, StoreListType.DEAL)
            putParcelable(StoreListActivity.ARG_PARENT_CATEGORY, parentCategory)
            putParcelable(StoreListActivity.ARG_SUB_CATEGORY, subCategory)
            putParcelable(StoreListActivity.ARG_FILTER, filter)
        }
        putExtras(bundle)
    }
}

/**
 * Create intent to show list of Deals based on [StoreAttribution] data
 */
fun Context.storeListAttributionIntent(attribution: StoreAttribution): Intent {
    // Sets only the keys the ATTRIBUTION branch of onCreate reads; that branch throws if the
    // attribution is missing.
    return Intent(this, StoreListActivity::class.java).apply {
        val bundle = Bundle().apply {
            putParcelable(StoreListActivity.ARG_LIST_TYPE, StoreListType.ATTRIBUTION)
            putParcelable(StoreListActivity.ARG_ATTRIBUTION, attribution)
        }
        putExtras(bundle)
    }
}

/**
 * Create intent to show list of flash deals.
 */
fun Context.storeListFlashDealIntent(): Intent {
    return Intent(this, StoreListActivity::class.java).apply {
        val bundle = Bundle().apply {
            putParcelable(StoreListActivity.ARG_LIST_TYPE, StoreListType.FLASH_DEAL)
        }
        putExtras(bundle)
    }
}
