/*
 * Shows the store deals found by an advanced search as a paged list and lets the user narrow them
 * through filter sheets. onViewCreated reads the search meta from the arguments, starts the search
 * in the view model and binds list, network state and empty state to the view; the first city and
 * category choices built from facets fill the filter summary. Filter sheets report back through
 * the listener methods: sheets opened from the summary use CLOSE and apply at once, and those
 * opened from the main filter use BACK and return to it. Clicks and displayed items are tracked
 * through the view model, and the impressions are sent on pause.
 */
package com.bellavex.user.mvp.advancedsearch.deal.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentStoreBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.observeOnce
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.GuestRangeFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.MainFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.PriceRangeFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import io.reactivex.disposables.CompositeDisposable

private const val EXTRA_META = "extraMeta"

class StoreFragment : BaseFragment(), StorePagedListAdapter.Listener,
    FilterSummaryView.Listener,
    MainFilterSheetFragment.Listener,
    ListFilterSheetFragment.Listener,
    GuestRangeFilterSheetFragment.Listener,
    PriceRangeFilterSheetFragment.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * exists, so a callback that arrives after onDestroyView throws.
     */
    private var binding: FragmentStoreBinding? = null
    private lateinit var viewModel: StoreViewModel
    private lateinit var adapter: StorePagedListAdapter
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only the first. The map must hold an entry for
        // "StoreFragment", because the cast to String fails on null.
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                BellavexAnalytics.Screen.screenNameMap["StoreFragment"] as String,
                arguments?.getParcelable<SearchMetaTrackingView>(KEY_META)?.keyword,
                null,
                "keyword"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment through the factory, so the same view model comes back after a
        // configuration change, yet applyFilter still runs on each onViewCreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[StoreViewModel::class.java]

        // error throws IllegalStateException when the arguments lack the meta, so the fragment has
        // to be built through newInstance.
        val meta = arguments?.getParcelable<SearchMetaTrackingView>(KEY_META) ?: error("Meta must not be null")
        viewModel.trackingMeta = meta
        viewModel.applyFilter(meta.keyword)

        adapter = StorePagedListAdapter(this)
        binding!!.recyclerViewStore.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerViewStore.addItemDecoration(StoreItemDecoration())
        binding!!.recyclerViewStore.adapter = adapter

        // These three observers are bound to viewLifecycleOwner, so they go away with the view and
        // are added again on the next onViewCreated.
        viewModel.storeLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateLiveData.observe(viewLifecycleOwner, Observer {
            adapter.networkState = it
        })

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner, Observer {
            // The no-result container and the list take turns: when one is shown, the other is
            // gone.
            if (it) {
                binding!!.containerSearchNoResultStore.visibility = View.VISIBLE
                binding!!.recyclerViewStore.visibility = View.GONE
            } else {
                binding!!.containerSearchNoResultStore.visibility = View.GONE
                binding!!.recyclerViewStore.visibility = View.VISIBLE
            }
        })

        binding!!.filterSummary.listener = this
        // Unlike the observers above, the facet observers use the fragment itself as owner. A null
        // value is ignored; otherwise the choices are stored in the view model, and the summary is
        // redrawn from viewModel.mainFilter and made visible.
        viewModel.filterCategoryLiveData.observeOnce(this, {
            it?.let {
                viewModel.setFilterCategory(it)
                binding!!.filterSummary.setFilters(viewModel.mainFilter)
                binding!!.filterSummary.visibility = View.VISIBLE
            }
        })
        viewModel.filterCityLiveData.observeOnce(this, {
            it?.let {
                viewModel.setFilterCity(it)
                binding!!.filterSummary.setFilters(viewModel.mainFilter)
                binding!!.filterSummary.visibility = View.VISIBLE
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Sends the impressions that onDisplayedStoreItem gathered while the list was on screen.
        viewModel.batchSendTrackedSearchResultItem()
    }

    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, leaves the CompositeDisposable usable after the fragment starts
        // again.
        disposables.clear()
    }

    override fun getScreeNameTag() = ScreenNameTag.ADVANCE_RESULT_STORE

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    //region Filter

    private fun openMainFilter(mainFilter: MainFilter) {
        // Each sheet gets this fragment as its listener and is shown in childFragmentManager, so
        // it belongs to this fragment.
        val filter = MainFilterSheetFragment.newInstance(
            mainFilter,
            this
        )
        filter.show(childFragmentManager, filter.tag)
    }

    private fun openCategoryFilter(
        mainFilter: MainFilter,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        val filter = ListFilterSheetFragment.newInstance(
            mainFilter,
            FilterType.CATEGORY,
            navigationType,
            this,
            true
        )
        filter.show(childFragmentManager, filter.tag)
    }

    private fun openCityFilter(
        mainFilter: MainFilter,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        val filter = ListFilterSheetFragment.newInstance(
            mainFilter,
            FilterType.CITY,
            navigationType,
            this,
            true
        )
        filter.show(childFragmentManager, filter.tag)
    }

    private fun openGuestRangeFilter(
        mainFilter: MainFilter,
        navigationType: GuestRangeFilterSheetFragment.NavigationType
    ) {
        val filter = GuestRangeFilterSheetFragment.newInstance(mainFilter, navigationType, this)
        filter.show(childFragmentManager, filter.tag)
    }

    private fun openPriceRangeFilter(
        mainFilter: MainFilter,
        navigationType: PriceRangeFilterSheetFragment.NavigationType
    ) {
        val filter = PriceRangeFilterSheetFragment.newInstance(mainFilter, navigationType, this)
        filter.show(childFragmentManager, filter.tag)
    }

    override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
        openMainFilter(mainFilter)
    }

    /**
     * Sheets opened from a summary chip get CLOSE, so their apply callbacks below call
     * onClickMainFilterApply directly; other filter types open nothing.
     */
    override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.PRICE_RANGE -> {
                openPriceRangeFilter(
                    mainFilter,
                    PriceRangeFilterSheetFragment.NavigationType.CLOSE
                )
            }
            FilterType.CATEGORY -> {
                openCategoryFilter(
                    mainFilter,
                    ListFilterSheetFragment.NavigationType.CLOSE
                )
            }
            FilterType.CITY -> {
                openCityFilter(
                    mainFilter,
                    ListFilterSheetFragment.NavigationType.CLOSE
                )
            }
            FilterType.GUEST_RANGE -> {
                openGuestRangeFilter(
                    mainFilter,
                    GuestRangeFilterSheetFragment.NavigationType.CLOSE
                )
            }
            else -> {}
        }
    }

    override fun onClickMainFilterApply(mainFilter: MainFilter) {
        // Steps run in this order: the summary shows the new filter, the list, network and empty
        // observers are removed, the filter is applied and the observers are added again.
        // Observing after applyFilter binds to whatever objects the view model properties return
        // at that point, and removing first leaves one observer of each. The facet observers are
        // not set up again, so the summary relies on the setFilters call here.
        binding!!.filterSummary.setFilters(mainFilter)
        viewModel.storeLiveData.removeObservers(viewLifecycleOwner)
        viewModel.networkStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.emptyStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.applyFilter(mainFilter)
        viewModel.storeLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateLiveData.observe(viewLifecycleOwner, Observer {
            adapter.networkState = it
        })

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding!!.containerSearchNoResultStore.visibility = View.VISIBLE
                binding!!.recyclerViewStore.visibility = View.GONE
            } else {
                binding!!.containerSearchNoResultStore.visibility = View.GONE
                binding!!.recyclerViewStore.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Sheets opened from the main filter get BACK, so their callbacks reopen the main filter
     * rather than apply.
     */
    override fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.PRICE_RANGE -> {
                openPriceRangeFilter(
                    mainFilter,
                    PriceRangeFilterSheetFragment.NavigationType.BACK
                )
            }
            FilterType.CATEGORY -> {
                openCategoryFilter(
                    mainFilter,
                    ListFilterSheetFragment.NavigationType.BACK
                )
            }
            FilterType.CITY -> {
                openCityFilter(
                    mainFilter,
                    ListFilterSheetFragment.NavigationType.BACK
                )
            }
            FilterType.GUEST_RANGE -> {
                openGuestRangeFilter(
                    mainFilter,
                    GuestRangeFilterSheetFragment.NavigationType.BACK
                )
            }
            else -> {}
        }
    }

    override fun onClickBackListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // Reopens the main filter with oldFilter, so whatever changed in the list sheet is
        // dropped; the guest and price back callbacks pass on the filter they receive instead.
        openMainFilter(oldFilter)
    }

    override fun onClickItemListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        // Item clicks and apply clicks act alike: CLOSE applies newFilter, BACK reopens the main
        // filter with it, and any other type does nothing.
        if (navigationType == ListFilterSheetFragment.NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == ListFilterSheetFragment.NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    override fun onClickApplyListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {
        if (navigationType == ListFilterSheetFragment.NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == ListFilterSheetFragment.NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    override fun onClickBackGuestRangeFilter(
        mainFilter: MainFilter,
        navigationType: GuestRangeFilterSheetFragment.NavigationType
    ) {
        openMainFilter(mainFilter)
    }

    override fun onClickApplyGuestRangeFilter(
        mainFilter: MainFilter,
        navigationType: GuestRangeFilterSheetFragment.NavigationType
    ) {
        // CLOSE applies the filter right away, while BACK carries it back to the main filter
        // sheet, where it is applied only on the main apply.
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

    //endregion

    override fun onClickStore(deal: Deal) {
        // A deal without a slug does nothing on click: no navigation and no click tracking.
        val slug = deal.slug
        if (slug != null) {
            // The source name is the view screen name plus "_store"; if the map has no entry, the
            // nullable concatenation gives "null_store".
            navigator.toDealDetail(
                (BellavexAnalytics.Screen.viewScreenNameMap["StoreFragment"] as String?) + "_store",
                slug,
                null
            )
            if (deal.id != null) {
                deal.id.toLong()
                // A click is tracked only for a deal with an id, which is sent as a string.
                viewModel.trackSearchResultClick(deal.id.toString())
            }
        }
    }

    override fun onDisplayedStoreItem(deal: Deal) {
        if (deal.id != null) {
            deal.id.toLong()
            // Each displayed deal with an id is added to the view model, and the batch goes out in
            // onPause.
            viewModel.addSearchResultDisplayedItem(deal.id.toString())
        }
    }

    companion object {
        /**
         * Used as the key by newInstance and read back in onViewCreated and onResume.
         */
        const val KEY_META = "extraMeta"

        /**
         * The only shown way to put the meta into the arguments that onViewCreated requires.
         */
        fun newInstance(
            meta: SearchMetaTrackingView
        ): StoreFragment {
            val fragment = StoreFragment()
            val args = Bundle()
            args.putParcelable(KEY_META, meta)
            fragment.arguments = args
            return fragment
        }
    }
}
