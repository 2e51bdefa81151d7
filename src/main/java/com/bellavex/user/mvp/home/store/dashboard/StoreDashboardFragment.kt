/*
 * Shows the store dashboard as a RecyclerView list driven by StoreDashboardController, with
 * content supplied by StoreDashboardViewModel through LiveData. onViewCreated creates the view
 * model and controller, wires the observers, loads the header and applies the view model's default
 * filter. A deal-sort choice from the filter sheet re-runs applyFilter with the scroll flag set,
 * and onFilterApplied later scrolls the list and resets the view model's scroll state. Clicks and
 * impressions reported by the controller are tracked through the view model and routed through the
 * injected Navigator.
 */
package com.bellavex.user.mvp.home.store.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.databinding.FragmentHomeStoreBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.library.configpopup.ConfigPopUp
import com.bellavex.user.library.configpopup.ConfigPopupPageName
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.home.store.categories.storeCategoriesIntent
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreFeedFilter
import com.bellavex.user.mvp.home.store.model.StoreFeedType
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

/**
 * The fragment is its own listener for controller events, filter sheet results and
 * pull-to-refresh, so all three paths end in methods below.
 */
class StoreDashboardFragment : BaseFragment(),
    StoreDashboardController.Listener, ListFilterSheetFragment.Listener,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Nullable, so every use goes through a safe call and does nothing if no popup was injected.
     */
    @Inject
    private var mConfigPopUp: ConfigPopUp? = null

    private var _binding: FragmentHomeStoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets the backing
     * field to null and any later access throws.
     */
    private val binding get() = _binding!!

    private lateinit var controller: StoreDashboardController
    private lateinit var viewModel: StoreDashboardViewModel

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentHomeStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before loadHeader and applyFilter run below, since both call
        // into it.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[StoreDashboardViewModel::class.java]
        binding.container.setOnRefreshListener(this)
        val linearLayoutManager = LinearLayoutManager(context)
        controller = StoreDashboardController(this)
        // Inserts starting at positions 0 to 3 jump the list back to the top, so reloaded header
        // or first rows are in view. An insert starting at position 10, such as a later page,
        // leaves the scroll position unchanged.
        controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart <= 3) {
                    linearLayoutManager.scrollToPosition(0)
                }
            }
        })

        binding.recyclerViewStoreDashboard.layoutManager = linearLayoutManager
        binding.recyclerViewStoreDashboard.setController(controller)
        // Both this LiveData and headerLiveData in applyFilter feed the same controller.setHeader.
        viewModel.homeStoreLiveData.observe(viewLifecycleOwner) {
            controller.setHeader(it)
        }
        viewModel.loadHeader()
        // The scroll flag defaults to false here, so the first load does not ask to scroll to the
        // deal header.
        applyFilter(viewModel.defaultMainFilter)
    }

    override fun onStop() {
        // Dismisses only a popup that is currently showing. onDestroy below calls dismiss without
        // that check.
        mConfigPopUp?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        mConfigPopUp?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Passes the filter to the view model, then connects its output: header data goes to setHeader
     * and the deal list goes to submitList. Both observers are bound to the view lifecycle.
     */
    private fun applyFilter(mainFilter: MainFilter, shouldScrollToDealHeader: Boolean = false) {
        viewModel.applyFilter(mainFilter, shouldScrollToDealHeader)
        viewModel.headerLiveData.observe(viewLifecycleOwner) {
            controller.setHeader(it)
        }
        viewModel.dealLiveData.observe(viewLifecycleOwner) {
            controller.submitList(it)
        }
    }

    /**
     * Each time the fragment becomes visible to the user, the config popup for the store overview
     * page is loaded and shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mConfigPopUp?.loadAndShow(ConfigPopupPageName.store_overview, requireActivity())
        }
    }

    /**
     * Opens the sort sheet as a child fragment with this fragment as listener. The chosen item
     * comes back through onClickItemListFilter.
     */
    private fun showFilterDialog(mainFilter: MainFilter) {
        val fragment = ListFilterSheetFragment.newInstance(
            mainFilter, FilterType.DEAL_SORT, ListFilterSheetFragment.NavigationType.CLOSE, this, false
        )
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun onClickBanner(banner: HomeBanner) {
        viewModel.trackClickedBanner(banner)
        navigator.toWebViewActivity(banner.targetUrl, true)
    }

    override fun onClickMyOrder() {
        // Users without a session are logged as shown sign-in from the my-order button. Navigation
        // to My Order happens in both cases.
        if (!viewModelFactory.userSession.isExists) {
            logShowSignIn("my_order_button")
        }
        navigator.toMyOrder()
    }

    override fun onClickVenueDeals() {
        navigator.toStoreListDeal(StoreDealStatus.PROMOTED, StoreParentCategory.venue(), null)
    }

    override fun onClickAllInclusivePackage() {
        navigator.toStoreListDeal(
            StoreDealStatus.ALL,
            StoreParentCategory.allInclusivePackage(),
            null
        )
    }

    override fun onClickDeals() {
        startActivity(context?.storeCategoriesIntent(StoreDealStatus.PROMOTED))
    }

    override fun onClickAllProduct() {
        startActivity(context?.storeCategoriesIntent(StoreDealStatus.ALL))
    }

    override fun onClickStoreAttribution(attribution: StoreAttribution) {
        navigator.toStoreListAttribution(attribution)
    }

    override fun onClickDeal(
        deal: Deal,
        dealStatus: StoreDealStatus?,
        isFlashDeal: Boolean,
        isFeed: Boolean,
        isPackage: Boolean,
        sectionName: String?
    ) {
        // Every deal click is tracked as a product click. If the deal carries an ads id, it is
        // also tracked as an ad click, with the same section and page.
        viewModel.trackClickedProduct(deal.id.toString(), sectionName, deal.page)
        deal.adsId?.let {
            viewModel.trackClickedAds(it, sectionName, deal.page)
        }
        val screenName =
            BellavexAnalytics.Screen.viewScreenNameMap["StoreDashboardFragment"] as String?

        if (isFlashDeal) {
            // The three branches differ only in the source suffix added to the screen name. A
            // missing dealStatus falls back to ALL in each branch.
            navigator.toDealDetail(
                "${screenName}_flash_deal",
                deal.slug,
                dealStatus ?: StoreDealStatus.ALL,
                DealDetail(deal)
            )
        } else if (isFeed) {
            // isPackage takes priority over dealStatus, so a package deal with status PROMOTED
            // gives "package". When both are absent, status is null and the template writes it as
            // "null".
            val status = when {
                isPackage -> "package"
                dealStatus != null -> dealStatus.slug
                else -> null
            }
            navigator.toDealDetail(
                "${screenName}_$status",
                deal.slug,
                dealStatus ?: StoreDealStatus.ALL,
                DealDetail(deal)
            )
        } else {
            navigator.toDealDetail(
                "${screenName}_other_products",
                deal.slug,
                dealStatus ?: StoreDealStatus.ALL,
                DealDetail(deal)
            )
        }
    }

    override fun onClickPagedDeal(
        deal: Deal,
        dealStatus: StoreDealStatus?,
        isFlashDeal: Boolean,
        isFeed: Boolean,
        isPackage: Boolean,
        sectionName: Int
    ) {
        // sectionName is a string resource id here and is resolved with getString before
        // delegating to onClickDeal.
        onClickDeal(deal, dealStatus, isFlashDeal, isFeed, isPackage, getString(sectionName))
    }

    override fun onClickDealSort(mainFilter: MainFilter) {
        showFilterDialog(mainFilter)
    }

    override fun onClickSeeAllDeal(
        type: StoreFeedType,
        filter: StoreFeedFilter?
    ) {
        // FLASH opens the flash-deal list. PRODUCT navigates only when a filter is given, using
        // its status and category ids. All other feed types are ignored.
        when (type) {
            StoreFeedType.FLASH -> {
                navigator.toStoreListFlashDeal()
            }
            StoreFeedType.PRODUCT -> {
                filter?.let {
                    navigator.toStoreListDeal(
                        it.status,
                        it.parentCategoryId,
                        it.categoryId
                    )
                }
            }
            else -> {

            }
        }
    }

    override fun onFilterApplied(position: Int) {
        smoothScrollToPosition(position)
        // The view model's scroll state is reset after the scroll is started.
        viewModel.resetScroll()
    }

    override fun onDisplayedDeal(dealId: String, sectionName: String?, adsId: String?) {
        viewModel.trackDisplayedProduct(dealId, sectionName)
        adsId?.let {
            viewModel.trackDisplayedAds(adsId, sectionName)
        }
    }

    /**
     * The paged variant resolves the section resource id and also passes the page to both tracking
     * calls.
     */
    override fun onDisplayedPagedDeal(dealId: String, page: Int?, sectionName: Int, adsId: String?) {
        viewModel.trackDisplayedProduct(dealId, getString(sectionName), page)
        adsId?.let {
            viewModel.trackDisplayedAds(adsId, getString(sectionName), page)
        }
    }

    private fun smoothScrollToPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(activity) {
            // SNAP_TO_START aligns the target item with the top of the list instead of just
            // scrolling it into view.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        binding.recyclerViewStoreDashboard.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onClickItemListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // Picking a sort item applies it at once with the scroll flag set. The apply and back
        // callbacks below do nothing.
        applyFilter(newFilter, true)
    }

    override fun onClickApplyListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // do nothing
    }

    override fun onClickBackListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // do nothing
    }

    @Synchronized
    override fun onDisplayedBannerChange(pos: Int) {
        // Banner impressions are logged only while isMenuVisible is true. @Synchronized locks on
        // the fragment instance.
        if (isMenuVisible) {
            viewModel.logDisplayedBannerAtPos(pos)
        }
    }

    override fun onRefresh() {
        // State is cleared before the header and default filter are reloaded. The spinner is
        // turned off right away instead of when data arrives.
        viewModel.resetState()
        viewModel.loadHeader()
        applyFilter(viewModel.defaultMainFilter)
        binding.container.isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        // Pending displayed-product tracking is sent in a batch on pause, but only while the
        // fragment's menu is visible.
        if (isMenuVisible) {
            viewModel.batchSendUntrackedDisplayedProducts()
        }
    }

    companion object {
        const val SCREEN_NAME = "StoreDashboard"

        fun newInstance(): StoreDashboardFragment {
            return StoreDashboardFragment()
        }
    }
}
