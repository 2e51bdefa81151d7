/*
 * Shows paged search results for wedding package deals and lets the user narrow them through a
 * chain of filter bottom sheets. When the view is created, the fragment moves the search tracking
 * meta from its arguments into the view model, starts an initial filter load, and binds the paged
 * list, network state and empty state LiveData to the recycler adapter and the no-result
 * container. Each filter sheet reports back to this fragment: a BACK navigation type reopens the
 * main filter sheet with the edited filter, while CLOSE applies the filter at once. Applying a
 * filter detaches and re-attaches the three result observers around viewModel.applyFilter. The
 * view model collects the ids of displayed and clicked deals and sends them as a batch on pause.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentPackagesSearchBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.observeOnce
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.GuestRangeFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment.NavigationType
import com.bellavex.user.mvp.advancedsearch.filter.MainFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.PriceRangeFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.utils.navigator.Navigator
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The adapter and every filter sheet report back through the listener interfaces listed here,
 * because each sheet is created with this fragment passed in as its listener.
 */
class PackagesFragment : BaseFragment(), PackagePagedListAdapter.Listener,
        FilterSummaryView.Listener, MainFilterSheetFragment.Listener,
        ListFilterSheetFragment.Listener, GuestRangeFilterSheetFragment.Listener,
        PriceRangeFilterSheetFragment.Listener {

    override fun getScreeNameTag(): ScreenNameTag = ScreenNameTag.ADVANCE_RESULT_PACKAGE

    private var _binding: FragmentPackagesSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    @Inject
    lateinit var navigator: Navigator

    private lateinit var adapter: PackagePagedListAdapter

    private lateinit var viewModel: PackageViewModel

    /**
     * Cleared on every onStop, so anything added here lasts only while the fragment is started.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPackagesSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The keyword is null when arguments or the meta are absent. The screen name lookup uses
        // !!, so a map without a "PackagesFragment" key throws here.
        val keyword = arguments?.getParcelable<SearchMetaTrackingView>(EXTRA_META)?.keyword
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                BellavexAnalytics.Screen.screenNameMap["PackagesFragment"]!!,
                keyword,
                null,
                "keyword"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(PackageViewModel::class.java)

        // The meta is required, and newInstance is the path that stores it under EXTRA_META.
        // Without it the fragment fails fast before any loading starts.
        val meta: SearchMetaTrackingView = arguments?.getParcelable(EXTRA_META)
            ?: throw IllegalStateException("meta must be not null")
        viewModel.trackingMeta = meta

        // Starts the first load with no explicit filter. The observers below are attached after
        // this call, in the same order onClickMainFilterApply uses.
        viewModel.applyFilter()

        adapter = PackagePagedListAdapter(this)
        binding.recyclerViewSearchPackages.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerViewSearchPackages.addItemDecoration(PackageItemDecoration())
        binding.recyclerViewSearchPackages.adapter = adapter

        viewModel.packageLiveData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }

        viewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            adapter.networkState = it
        }

        // True shows the no-result container and hides the list, false does the reverse, so
        // exactly one of the two is visible.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.containerSearchNoResultPackage.visibility = View.VISIBLE
                binding.recyclerViewSearchPackages.visibility = View.GONE
            } else {
                binding.containerSearchNoResultPackage.visibility = View.GONE
                binding.recyclerViewSearchPackages.visibility = View.VISIBLE
            }
        }

        binding.filterSummary.listener = this
        // Observed with the fragment's own lifecycle and only once. The first non-null city is
        // stored in mainFilter before the summary bar is filled from it and shown, and a null city
        // leaves the summary untouched.
        viewModel.filterCityLiveData.observeOnce(this) { it ->
            it?.let {
                viewModel.setFilterCity(it)

                binding.filterSummary.setFilters(viewModel.mainFilter)
                binding.filterSummary.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends the display and click tracking gathered through onDisplayedPackage and
        // onClickPackage each time the screen leaves the foreground.
        viewModel.batchSendTrackedSearchResultItem()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    /**
     * Every sheet opened from this fragment is shown on childFragmentManager with this fragment as
     * listener, so the callbacks below receive its result.
     */
    private fun openMainFilter(mainFilter: MainFilter) {
        val fragment = MainFilterSheetFragment.newInstance(mainFilter, this)
        fragment.show(childFragmentManager, fragment.tag)
    }

    private fun openCategoryFilter(
        mainFilter: MainFilter,
        navigationType: NavigationType
    ) {
        val fragment =
                ListFilterSheetFragment.newInstance(
                    mainFilter,
                    FilterType.CATEGORY,
                    navigationType,
                    this,
                    true
                )
        fragment.show(childFragmentManager, fragment.tag)
    }

    private fun openCityFilter(
        mainFilter: MainFilter,
        navigationType: NavigationType
    ) {
        val fragment =
                ListFilterSheetFragment.newInstance(
                    mainFilter,
                    FilterType.CITY,
                    navigationType,
                    this,
                    true
                )
        fragment.show(childFragmentManager, fragment.tag)
    }

    private fun openGuestRangeFilter(
        mainFilter: MainFilter,
        navigationType: GuestRangeFilterSheetFragment.NavigationType
    ) {
        val fragment = GuestRangeFilterSheetFragment.newInstance(
                mainFilter,
                navigationType,
                this
        )
        fragment.show(childFragmentManager, fragment.tag)
    }

    private fun openPriceRangeFilter(
            mainFilter: MainFilter,
            navigationType: PriceRangeFilterSheetFragment.NavigationType
    ) {
        val fragment = PriceRangeFilterSheetFragment.newInstance(mainFilter, navigationType,
                this)
        fragment.show(childFragmentManager, fragment.tag)
    }

    companion object {

        /**
         * Shared key read by onResume and onViewCreated and written by newInstance.
         */
        const val EXTRA_META = "meta"

        fun newInstance(
            meta: SearchMetaTrackingView
        ): PackagesFragment {
            val fragment = PackagesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_META, meta)
            }

            return fragment
        }
    }

    /**
     * Navigation and click tracking happen only when the deal has a slug, and tracking also needs
     * an id. The source name is the view screen name plus "_wedding_packages"; if the map has no
     * entry, string templating yields "null_wedding_packages".
     */
    override fun onClickPackage(deal: Deal) {
        deal.slug?.let {
            navigator.toDealDetail(
                    "${BellavexAnalytics.Screen.viewScreenNameMap[this.javaClass.simpleName] as String?}_wedding_packages",
                    it,
                    null)
            deal.id?.let { id ->
                viewModel.trackSearchResultClick(id.toLong().toString())
            }
        }
    }

    /**
     * Records the id for the batch sent in onPause. Deals without an id are skipped, and the id is
     * converted through Long before becoming a string.
     */
    override fun onDisplayedPackage(deal: Deal) {
        deal.id?.let { id ->
            viewModel.addSearchResultDisplayedItem(id.toLong().toString())
        }
    }

    override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
        openMainFilter(mainFilter)
    }

    /**
     * A tap on a summary chip opens only that filter's sheet, with CLOSE, so confirming it applies
     * the filter directly instead of returning to the main sheet. Filter types without a sheet are
     * ignored.
     */
    override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> openCategoryFilter(
                mainFilter,
                ListFilterSheetFragment.NavigationType.CLOSE
            )
            FilterType.CITY -> openCityFilter(
                mainFilter,
                ListFilterSheetFragment.NavigationType.CLOSE
            )
            FilterType.GUEST_RANGE -> openGuestRangeFilter(
                mainFilter,
                GuestRangeFilterSheetFragment.NavigationType.CLOSE
            )
            FilterType.PRICE_RANGE -> openPriceRangeFilter(
                mainFilter,
                PriceRangeFilterSheetFragment.NavigationType.CLOSE
            )
            else -> {}
        }
    }

    /**
     * The summary is updated first. Removing the observers before applyFilter and adding them
     * again afterwards leaves each LiveData with a single observer from this view, so lists are
     * not submitted twice.
     */
    override fun onClickMainFilterApply(mainFilter: MainFilter) {
        binding.filterSummary.setFilters(mainFilter)

        viewModel.packageLiveData.removeObservers(viewLifecycleOwner)
        viewModel.networkStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.emptyStateLiveData.removeObservers(viewLifecycleOwner)

        viewModel.applyFilter(mainFilter)

        viewModel.packageLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            adapter.networkState = it
        }

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.containerSearchNoResultPackage.visibility = View.VISIBLE
                binding.recyclerViewSearchPackages.visibility = View.GONE
            } else {
                binding.containerSearchNoResultPackage.visibility = View.GONE
                binding.recyclerViewSearchPackages.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sub-sheets opened from the main sheet get BACK, so their result returns to the main sheet
     * instead of being applied immediately.
     */
    override fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> openCategoryFilter(
                mainFilter,
                ListFilterSheetFragment.NavigationType.BACK
            )
            FilterType.CITY -> openCityFilter(
                mainFilter,
                ListFilterSheetFragment.NavigationType.BACK
            )
            FilterType.GUEST_RANGE -> openGuestRangeFilter(
                mainFilter,
                GuestRangeFilterSheetFragment.NavigationType.BACK
            )
            FilterType.PRICE_RANGE -> openPriceRangeFilter(
                mainFilter,
                PriceRangeFilterSheetFragment.NavigationType.BACK
            )
            else -> {}
        }
    }

    /**
     * Going back discards newFilter and reopens the main sheet with oldFilter, so edits made in
     * the list sheet are dropped.
     */
    override fun onClickBackListFilter(
        newFilter: MainFilter, oldFilter: MainFilter, type: FilterType,
        navigationType: NavigationType
    ) {
        openMainFilter(oldFilter)
    }

    /**
     * Tapping an item in a list sheet is handled the same way as its apply button. For example, a
     * city chosen from the summary chip (CLOSE) reloads the results at once, while one chosen from
     * the main sheet (BACK) returns to the main sheet holding the new city.
     */
    override fun onClickItemListFilter(
        newFilter: MainFilter, oldFilter: MainFilter, type: FilterType,
        navigationType: NavigationType
    ) {
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    /**
     * Same branching as onClickItemListFilter. A navigation type other than CLOSE or BACK does
     * nothing.
     */
    override fun onClickApplyListFilter(
        newFilter: MainFilter, oldFilter: MainFilter, type: FilterType,
        navigationType: NavigationType
    ) {
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    /**
     * The range sheets pass back a single filter, so going back reopens the main sheet with
     * whatever filter the sheet hands over.
     */
    override fun onClickBackGuestRangeFilter(
        mainFilter: MainFilter,
        navigationType: GuestRangeFilterSheetFragment.NavigationType
    ) {
        openMainFilter(mainFilter)
    }

    /**
     * CLOSE applies the guest range and reloads the results, while BACK returns to the main sheet
     * with the edited filter.
     */
    override fun onClickApplyGuestRangeFilter(
        mainFilter: MainFilter,
        navigationType: GuestRangeFilterSheetFragment.NavigationType
    ) {
        if (navigationType == GuestRangeFilterSheetFragment.NavigationType.CLOSE) {
            onClickMainFilterApply(mainFilter)
        } else if (navigationType == GuestRangeFilterSheetFragment.NavigationType.BACK) {
            openMainFilter(mainFilter)
        }
    }

    override fun onClickBackPriceRangeFilter(
            mainFilter: MainFilter,
            navigationType: PriceRangeFilterSheetFragment.NavigationType
    ) {
        openMainFilter(mainFilter)
    }

    /**
     * Uses the same CLOSE and BACK rule as the guest range sheet, applying the price range
     * directly or handing it back to the main sheet.
     */
    override fun onClickApplyPriceRangeFilter(
            mainFilter: MainFilter,
            navigationType: PriceRangeFilterSheetFragment.NavigationType
    ) {
        if (navigationType == PriceRangeFilterSheetFragment.NavigationType.CLOSE) {
            onClickMainFilterApply(mainFilter)
        } else if (navigationType == PriceRangeFilterSheetFragment.NavigationType.BACK) {
            openMainFilter(mainFilter)
        }
    }
}
