/*
 * Shows a vendor's paged deal list with a promoted-only toggle, a sort filter sheet, sharing, and
 * a link to the vendor page. The launch intent's extras seed the view model once in onCreate.
 * After that the view model's LiveData drive the screen: the UI model restyles the toggle and the
 * filter summary, and the deal list feeds the Epoxy controller. The toggle, the sort sheet and a
 * vendor id change all reload through applyFilter, and the controller reports clicks and displayed
 * deals back through its Listener.
 */
package com.bellavex.user.activity.vendorproductlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bellavex.android.api.oldModel.base.Identifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityVendorProductListBinding
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.getLongExtra
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.StoreListItemDecorationWithoutHeader
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

/**
 * Builds the launch intent from one slug-or-id string, which Identifier splits into the vendor_id
 * and vendor_slug extras. Only the exact string "true" turns on the promoted filter, so null or
 * "TRUE" leave it off. These literal keys must stay equal to the companion's EXTRA_ constants that
 * onCreate reads.
 */
fun Context.VendorProductListActivityIntent(slugOrId: String, sort: String?, bestOffer: String?): Intent = Intent(this, VendorProductListActivity::class.java)
        .apply {
            val bundle = Bundle()

            val vendorIdentifier = Identifier(slugOrId)

            this.putExtra("vendor_id", vendorIdentifier.id)
            this.putExtra("vendor_slug", vendorIdentifier.slug)
            this.putExtra("filter_deals", bestOffer == "true")
            this.putExtra("filter_sort", sort)

            this.putExtras(bundle)
        }

class VendorProductListActivity : BaseActivity(), VendorProductListController.Listener,
    ListFilterSheetFragment.Listener {

    /**
     * Extra keys read in onCreate and onResume. vendor_name and from_vdp are not written by
     * VendorProductListActivityIntent.
     */
    companion object {
        const val EXTRA_VENDOR_ID = "vendor_id"

        const val EXTRA_VENDOR_NAME = "vendor_name"

        const val EXTRA_VENDOR_SLUG = "vendor_slug"

        const val EXTRA_IS_PROMOTED = "filter_deals"

        const val EXTRA_IS_FROM_VENDOR_DETAIL = "from_vdp"

        const val EXTRA_FILTER_SORT = "filter_sort"
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var bellavexAnalytics: BellavexAnalytics

    private lateinit var binding: ActivityVendorProductListBinding

    /**
     * Read once from the intent in onCreate. isPromoted only serves as a fallback in onClickDeal,
     * and isFromVendorDetail chooses the action in onClickVendorLink.
     */
    private var isPromoted: Boolean = false

    private var isFromVendorDetail: Boolean = false

    private lateinit var extraFilterSort: String

    private lateinit var controller: VendorProductListController

    private lateinit var viewModel: VendorProductListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvFilterDeals.text = getString(R.string.vendor_detail_products_promoted)
        binding.tvFilterDeals.background =
            ContextCompat.getDrawable(this, R.drawable.background_rounded_pink_hollow)

        // getLongExtra is the project's extension, which returns a nullable Long. Below, -1 is
        // treated the same as a missing id.
        val vendorId = intent.getLongExtra(EXTRA_VENDOR_ID)
        val vendorName = intent.getStringExtra(EXTRA_VENDOR_NAME)
        val vendorSlug = intent.getStringExtra(EXTRA_VENDOR_SLUG)
        isPromoted = intent.getBooleanExtra(EXTRA_IS_PROMOTED, false)
        isFromVendorDetail = intent.getBooleanExtra(EXTRA_IS_FROM_VENDOR_DETAIL, false)
        extraFilterSort = intent.getStringExtra(EXTRA_FILTER_SORT) ?: "default"

        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(VendorProductListViewModel::class.java)

        // The view model is seeded before the observers below are registered. Each optional value
        // is forwarded only when present, so a blank name or slug leaves the view model's own
        // value untouched.
        viewModel.setFilterDeals(isPromoted)
        viewModel.setFilterSort(extraFilterSort)

        if (!vendorName.isNullOrBlank()) {
            viewModel.setVendorName(vendorName)
        }
        if (!vendorSlug.isNullOrBlank()) {
            viewModel.vendorSlug = vendorSlug
        }
        if (vendorId != null && vendorId != -1L) {
            viewModel.vendorId = vendorId
        }

        binding.tvFilterDeals.setOnClickListener {
            // Does nothing until the view model has produced a UI model. Otherwise the deal status
            // flips between PROMOTED and ALL, and the current filter is applied again.
            viewModel.uiModelLiveData.value?.let {
                val toggledDealStatus = toggleFilterDeals(it.storeDealStatus)
                applyFilter(it.mainFilter, toggledDealStatus)
            }
        }
        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
        binding.buttonSearch.setOnClickListener {
            navigator.toAdvancedSearch()
        }
        binding.buttonShare.setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, generateShareText())
                type = "text/plain"
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_label)))
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        controller = VendorProductListController(this)
        // Jump back to the top when items are inserted at the start of the list
        controller.adapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Inserts at position 0 or 1 scroll the list back to the top, while a page
                // appended at, say, position 20 leaves the scroll position alone.
                if (positionStart <= 1) {
                    linearLayoutManager.scrollToPosition(0)
                }
            }
        })
        binding.ervProductList.setController(controller)
        binding.ervProductList.layoutManager = linearLayoutManager
        binding.ervProductList.removeAllItemDecorations()

        binding.ervProductList.addItemDecoration(StoreListItemDecorationWithoutHeader())

        // Only the sort summary stays usable: main filter clicks are ignored, and any summary
        // filter click opens the sort sheet in CLOSE navigation mode.
        binding.filterVendorProductList.hideMainFilter()
        binding.filterVendorProductList.listener = object : FilterSummaryView.Listener {
            override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
            }

            override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
                showFilterSort(mainFilter, ListFilterSheetFragment.NavigationType.CLOSE)
            }
        }

        // Each UI model update redraws the filter summary, restyles the promoted toggle, and hands
        // the model to the controller, which rebuilds its extra rows.
        viewModel.uiModelLiveData.observe(this, Observer {
            // Setting vendor name as TitleToolbar if not null
            if (it.vendorName != null) {
                binding.tvToolbarTitle.text = it.vendorName
            }
            binding.filterVendorProductList.setFilters(it.mainFilter)
            isPromoted(it.storeDealStatus)
            controller.vendorProductListUIModel = it
        })
        // A changed vendor id reloads the list with the filter and deal status currently shown. A
        // change that arrives before the first UI model is ignored.
        viewModel.vendorIdLiveData.observe(this, Observer {
            viewModel.uiModelLiveData.value?.let {
                applyFilter(it.mainFilter, it.storeDealStatus)
            }
        })
        viewModel.dealsLiveData.observe(this, Observer {
            controller.submitList(it)
        })
    }

    override fun onPause() {
        // Asks the view model to send its untracked items each time the screen pauses.
        viewModel.sendUntrackedItems()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a deal counts as a new screen view. The !!
        // throws if screenNameMap has no entry for this class name.
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                BellavexAnalytics.Screen.screenNameMap[VendorProductListActivity::class.java.simpleName]!!,
                intent.getStringExtra(EXTRA_VENDOR_SLUG),
                intent.getLongExtra(EXTRA_VENDOR_ID)?.toString(),
                "vendor"
            )
        )
    }

    /**
     * Despite its name, this returns nothing and only styles the toggle. PROMOTED gets a filled
     * pink background with white text; every other status gets a hollow pink background with the
     * primary text colour.
     */
    private fun isPromoted(storeDealStatus: StoreDealStatus) {
        if (storeDealStatus == StoreDealStatus.PROMOTED) {
            binding.tvFilterDeals.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.tvFilterDeals.background =
                ContextCompat.getDrawable(this, R.drawable.background_rounded_pink)
        } else {
            binding.tvFilterDeals.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.lib_widget_color_primary
                )
            )
            binding.tvFilterDeals.background =
                ContextCompat.getDrawable(this, R.drawable.background_rounded_pink_hollow)
        }
    }

    private fun showFilterSort(
        mainFilter: MainFilter,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // Opens the sort page of the filter sheet with this activity as its listener, so sort item
        // taps arrive in onClickItemListFilter.
        val fragment = ListFilterSheetFragment.newInstance(
            mainFilter,
            FilterType.DEAL_SORT,
            navigationType,
            this,
            false,
            R.string.deal_list_filter_label_sort
        )
        fragment.show(supportFragmentManager, fragment.tag)
    }

    override fun onClickDeal(deal: Deal) {
        // This uses the toggle's current state, falling back to the value read at launch.
        val dealStatus = viewModel.uiModelLiveData.value?.storeDealStatus ?: if (isPromoted) {
            StoreDealStatus.PROMOTED
        } else {
            StoreDealStatus.ALL
        }
        navigator.toDealDetail(
            "vendorproductlist",
            deal.slug,
            dealStatus,
            null
        )

        viewModel.trackClickedItem(deal)
    }

    /**
     * When opened from the vendor detail screen, finishing returns to it instead of stacking
     * another copy. Otherwise it navigates using the view model's vendor id.
     */
    override fun onClickVendorLink() {
        if (isFromVendorDetail) {
            finish()
        } else {
            navigator.toVendorDetail(viewModel.vendorId)
        }
    }

    override fun onDisplayedDeal(deal: Deal) {
        viewModel.logDisplayedItem(deal)
    }

    // region ListFilter Listener
    override fun onClickItemListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // Applies the new sort at once with the current deal status. The apply and back callbacks
        // below are empty, so tapping a sort item is what takes effect. A missing UI model or deal
        // status ends the call without applying anything.
        viewModel.uiModelLiveData.value?.let {
            applyFilter(newFilter, it.storeDealStatus ?: return)
        }
    }

    override fun onClickApplyListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
    }

    override fun onClickBackListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
    }
    // endregion

    private fun applyFilter(newFilter: MainFilter, storeDealStatus: StoreDealStatus) {
        // Hands the filter and deal status to the view model. It then observes the deals and the
        // UI model with this activity as owner, so the controller receives the results.
        viewModel.apply(newFilter, storeDealStatus)
        viewModel.dealsLiveData.observe(this, Observer {
            controller.submitList(it)
        })
        viewModel.uiModelLiveData.observe(this, Observer {
            controller.vendorProductListUIModel = it
        })
    }

    override fun needLogin(): Boolean = false

    private fun toggleFilterDeals(currentDealStatus: StoreDealStatus): StoreDealStatus {
        // PROMOTED becomes ALL; any other status, ALL included, becomes PROMOTED.
        return if (currentDealStatus == StoreDealStatus.PROMOTED) {
            StoreDealStatus.ALL
        } else {
            StoreDealStatus.PROMOTED
        }
    }

    /**
     * Builds an Indonesian share message from the current UI model and the view model's slug. For
     * example, slug abc with promoted on and selected sort slug newest gives
     * baseUrl/abc/store?best-offer=true&fsort=newest. best-offer is false whenever no UI model
     * exists yet.
     */
    private fun generateShareText(): String {
        val vendorName = viewModel.uiModelLiveData.value?.vendorName
        val baseUrl = GlobalConfig.getUserFrontendBaseUrl()
        val slug = viewModel.vendorSlug
        val isBestOffer =
            viewModel.uiModelLiveData.value?.storeDealStatus == StoreDealStatus.PROMOTED
        val dealSort =
            viewModel
                .uiModelLiveData
                .value
                ?.mainFilter
                ?.filterDealSort
                ?.sorts
                ?.firstOrNull {
                    it.isSelected
                }?.slug

        return "Ada banyak penawaran menarik" +
            " dari $vendorName di Bellavex, lho! Yuk, konsultasi sekarang & temukan paket " +
            "pernikahan terbaik buat kamu: $baseUrl/$slug/store?best-offer=${isBestOffer}" +
            "&fsort=$dealSort"
    }
}
