/*
 * Shows the store categories screen for one deal status (promoted or all): a header with banners
 * and parent categories, followed by a list of deals drawn by StoreCategoriesController. On view
 * creation it reads the status from the arguments, sets up the toolbar and title, shows the config
 * pop-up, wires the RecyclerView, loads content and applies the view model's default filter.
 * Picking a filter and pull-to-refresh both go through applyFilter, which re-subscribes the
 * controller to the header and deals LiveData. Banner, deal and ad clicks and displays are passed
 * to the view model's tracking, and still-untracked displayed products are sent as a batch on
 * pause.
 */
package com.bellavex.user.mvp.home.store.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentStoreCategoriesBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.library.configpopup.ConfigPopUp
import com.bellavex.user.library.configpopup.ConfigPopupPageName
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.home.store.categories.view.AllStoreParentCategoriesBottomFragment
import com.bellavex.user.mvp.home.store.list.storeListDealIntent
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

class StoreCategoriesFragment :
    BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    StoreCategoriesController.Listener,
    AllStoreParentCategoriesBottomFragment.Listener,
    ListFilterSheetFragment.Listener {

    companion object {
        private const val ARG_DEAL_STATUS = "argDealStatus"

        /**
         * Stores the status as a parcelable under ARG_DEAL_STATUS; onViewCreated throws when it is
         * missing, so instances should be created through this factory.
         */
        fun newInstance(dealStatus: StoreDealStatus): StoreCategoriesFragment {
            return StoreCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DEAL_STATUS, dealStatus)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in its getter.
     */
    private var _binding: FragmentStoreCategoriesBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics
    /**
     * Assigned in onViewCreated and used by the listener callbacks and lifecycle methods below.
     */
    private lateinit var viewModel: StoreCategoriesViewModel
    @Inject
    private lateinit var mConfigPopUp: ConfigPopUp


    private lateinit var dealStatus: StoreDealStatus
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var controller: StoreCategoriesController
    /**
     * Kept so that choosing a parent category can dismiss the sheet before the list screen opens;
     * it stays null until the sheet is first shown.
     */
    private var allParentCategoriesFragment: AllStoreParentCategoriesBottomFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoreCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through the injected factory, so the same view model instance is
        // returned across configuration changes.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[StoreCategoriesViewModel::class.java]

        dealStatus = arguments?.getParcelable(ARG_DEAL_STATUS) ?: throw IllegalStateException(
            "DealStatus must not be null!"
        )
        binding.swipeRefreshStoreCategories.setOnRefreshListener(this)

        // The toolbar becomes the support action bar only when the host is an AppCompatActivity;
        // otherwise this step is skipped.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        }

        // PROMOTED gets the deals title; ALL and any other status get the all-products title.
        if (dealStatus == StoreDealStatus.PROMOTED) {
            (activity as? AppCompatActivity)?.setTitle(R.string.store_categories_title_deals)
        } else {
            (activity as? AppCompatActivity)?.setTitle(R.string.store_categories_title_all_product)
        }

        fetchPopUp()

        binding.toolbar.buttonBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.buttonSearch.setOnClickListener { navigator.toAdvancedSearch() }

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        controller = StoreCategoriesController(this, dealStatus)
        // Keep the list scrolled to the top when items are inserted near the start
        controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Inserts starting at position 0, 1 or 2, for example a header arriving at 0,
                // scroll back to the top; an insert starting at 3 or later leaves the scroll
                // position unchanged.
                if (positionStart <= 2) layoutManager.scrollToPosition(0)
            }
        })
        binding.recyclerViewStoreCategories.apply {
            layoutManager = this@StoreCategoriesFragment.layoutManager
            // Clears earlier decorations so that only one StoreCategoriesItemDecoration is
            // attached.
            removeAllItemDecorations(binding.recyclerViewStoreCategories)
            addItemDecoration(StoreCategoriesItemDecoration())
            setController(controller)
        }

        // Passes "promoted" for PROMOTED and "all" for every other status; onRefresh repeats this
        // same choice.
        viewModel.loadContent(if (dealStatus == StoreDealStatus.PROMOTED) "promoted" else "all")

        applyFilter(viewModel.defaultMainFilter, dealStatus)
    }

    private fun fetchPopUp() {
        mConfigPopUp.loadAndShow(ConfigPopupPageName.store_list, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Screen-view events are logged only while attached to an activity; the !! on the
        // screen-name lookup throws if the map has no entry for this class's simple name.
        activity?.let { activity ->
            when (dealStatus) {
                StoreDealStatus.PROMOTED -> {
                    bellavexAnalytics.logEvent(
                        AnalyticsEvent.firebaseScreenView(
                            screenName = BellavexAnalytics.Screen.screenNameMap[StoreCategoriesFragment::class.java.simpleName]!!,
                            objectSlug = "promoted",
                            objectId = null,
                            objectType = "product_status"
                        )
                    )
                    bellavexAnalytics.logFragment("store_deal_category", activity)
                }
                StoreDealStatus.ALL -> {
                    bellavexAnalytics.logEvent(
                        AnalyticsEvent.firebaseScreenView(
                            screenName = BellavexAnalytics.Screen.screenNameMap[StoreCategoriesFragment::class.java.simpleName]!!,
                            objectSlug = "all",
                            objectId = null,
                            objectType = "product_status"
                        )
                    )
                    bellavexAnalytics.logFragment("store_product_category", activity)
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        mConfigPopUp.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive; the
        // fragment itself can outlive its view.
        _binding = null
    }

    private fun applyFilter(mainFilter: MainFilter, dealStatus: StoreDealStatus) {
        // Observers are removed before re-observing, so repeated calls from filter picks or
        // refreshes leave exactly one observer on each LiveData instead of stacking them.
        viewModel.headerLiveData.removeObservers(viewLifecycleOwner)
        viewModel.dealsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.applyFilter(mainFilter, dealStatus)

        viewModel.headerLiveData.observe(viewLifecycleOwner) { storeCategories ->
            controller.setHeader(storeCategories)
            // Only the first banner is tracked here; a null or empty banner list skips tracking.
            if (!storeCategories.banners.isNullOrEmpty()) {
                val banner = storeCategories.banners[0]
                viewModel.trackDisplayedBanner(banner)
            }
        }

        viewModel.dealsLiveData.observe(viewLifecycleOwner) { deals ->
            controller.submitList(deals)
        }
    }

    private fun showFilterSortDialog(mainFilter: MainFilter) {
        // Opens the sort sheet with DEAL_SORT and CLOSE, with this fragment as listener; its
        // selection comes back through onClickItemListFilter.
        val fragment = ListFilterSheetFragment.newInstance(
            mainFilter,
            FilterType.DEAL_SORT,
            ListFilterSheetFragment.NavigationType.CLOSE,
            this,
            false
        )
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun onClickBanner(banner: HomeBanner) {
        viewModel.trackClickBanner(banner)
        // The click is tracked before navigation, and the banner's targetUrl opens in the web view
        // screen.
        navigator.toWebViewActivity(banner.targetUrl, true)
    }

    override fun onDisplayedBanner(banner: HomeBanner) {
        viewModel.trackDisplayedBanner(banner)
    }

    override fun onClickParentCategory(parentCategory: StoreParentCategory) {
        // The safe call makes this a no-op when the all-categories sheet was never shown, because
        // the click then came straight from the list.
        allParentCategoriesFragment?.dismiss()
        startActivity(context?.storeListDealIntent(dealStatus, parentCategory))
    }

    override fun onClickAllParentCategories(parentCategories: List<StoreParentCategory>) {
        // A new sheet is built on every click and replaces the stored reference, so only the
        // latest sheet can be dismissed by onClickParentCategory.
        allParentCategoriesFragment =
            AllStoreParentCategoriesBottomFragment.newInstance(parentCategories)
        allParentCategoriesFragment?.listener = this
        allParentCategoriesFragment?.show(childFragmentManager, allParentCategoriesFragment?.tag)
    }

    override fun onClickDealSort(mainFilter: MainFilter) {
        showFilterSortDialog(mainFilter)
    }

    override fun onClickDeal(position: Int, deal: Deal) {
        val screenNameLog =
            BellavexAnalytics.Screen.viewScreenNameMap[StoreCategoriesFragment::class.java.simpleName]
        // The detail screen's log name is the mapped screen name plus "_deals" for PROMOTED or
        // "_products" for ALL; any other status does not navigate.
        when (dealStatus) {
            StoreDealStatus.PROMOTED -> navigator.toDealDetail(
                screenNameLog + "_deals",
                deal.slug,
                dealStatus,
                DealDetail(deal)
            )
            StoreDealStatus.ALL -> navigator.toDealDetail(
                screenNameLog + "_products", deal.slug,
                dealStatus, DealDetail(deal)
            )
            else -> {
            }
        }

        // Product click tracking runs for every status, after navigation; ad tracking runs only
        // when the deal carries an adsId.
        viewModel.trackClickProduct(deal.id.toString(), deal.page)
        deal.adsId?.let { adsId ->
            viewModel.trackClickedAds(adsId, deal.page)
        }
    }

    override fun onDisplayedDeal(deal: Deal) {
        // Mirrors onClickDeal's tracking for display events, again reporting ads only when adsId
        // is non-null.
        viewModel.trackDisplayedProduct(deal.id.toString(), deal.page)
        deal.adsId?.let { adsId ->
            viewModel.trackDisplayedAds(adsId, deal.page)
        }
    }

    override fun onClickItemListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // Only an item pick in the sheet applies a filter; the back and apply callbacks below
        // ignore the selection.
        applyFilter(newFilter, dealStatus)
    }

    override fun onPause() {
        // Sends displayed-product events not yet reported before the fragment pauses, so they are
        // not held back while it is off screen.
        viewModel.batchSendUntrackedDisplayedProducts()
        super.onPause()
    }

    override fun onRefresh() {
        // Resets the view model, reloads and re-applies the default filter, which discards any
        // sort the user chose; the spinner is then hidden at once rather than when the data
        // arrives.
        viewModel.resetState()
        viewModel.loadContent(if (dealStatus == StoreDealStatus.PROMOTED) "promoted" else "all")
        applyFilter(viewModel.defaultMainFilter, dealStatus)
        binding.swipeRefreshStoreCategories.isRefreshing = false
    }

    override fun onClickBackListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) = Unit

    override fun onClickApplyListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) = Unit
}
