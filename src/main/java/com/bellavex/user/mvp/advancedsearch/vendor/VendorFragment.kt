/*
 * Shows paged vendor results for an advanced search and lets the user narrow them with filter
 * sheets. newInstance stores a SearchMetaTrackingView in the arguments. onViewCreated reads its
 * keyword, applies it in VendorViewModel and wires the view model's list, network and empty-state
 * LiveData to VendorPagedListAdapter and the layout. The summary view and the main and list bottom
 * sheets call back here, and each callback either opens the next sheet or calls
 * onClickMainFilterApply to rebuild the results. Vendor taps and displays feed navigation, GTM
 * events and the view model's search tracking, which is sent in a batch on pause.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.user.commons.helper.tag.ButtonNameTag
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentVendorBinding
import com.bellavex.user.deeplinking.RedirectPage
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.observeOnce
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment.NavigationType
import com.bellavex.user.mvp.advancedsearch.filter.MainFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.bellavex.user.utils.navigator.Navigator
import com.bellavex.user.utils.tracker.GTMEventParamKey
import com.bellavex.user.utils.tracker.GTMEventSender
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private const val EXTRA_META = "extraMeta"

/**
 * The fragment implements the adapter listener and the three filter listeners, so every row and
 * sheet reports back to the overrides below.
 */
class VendorFragment : BaseFragment(), VendorPagedListAdapter.Listener,
    FilterSummaryView.Listener,
    MainFilterSheetFragment.Listener,
    ListFilterSheetFragment.Listener {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    private lateinit var adapter: VendorPagedListAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentVendorBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: VendorViewModel

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVendorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A screen view is logged on every resume, not once per creation. The keyword is null when the
     * argument meta is missing.
     */
    override fun onResume() {
        super.onResume()
        // The !! makes this throw if the map has no entry for this key.
        val screen =
            BellavexAnalytics.Screen.screenNameMap["VendorFragment"]!!
        var keyword: String? = null
        arguments?.getParcelable<SearchMetaTrackingView>(EXTRA_META)?.let {
            keyword = it.keyword
        }
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                screen,
                keyword,
                null,
                "keyword"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it is shared by all the callbacks below
        // and survives a view rebuild.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VendorViewModel::class.java)

        // This throws when the fragment was not built through newInstance, because the keyword and
        // the tracking both come from this meta.
        val meta = arguments?.getParcelable<SearchMetaTrackingView>(EXTRA_META)
            ?: throw IllegalStateException("Meta must not null")

        // The filter is applied before the LiveData fields below are read and observed, which is
        // the same order onClickMainFilterApply keeps after a filter change.
        viewModel.applyFilter(meta.keyword)
        viewModel.trackingMeta = meta

        adapter = VendorPagedListAdapter(this)
        binding.recyclerViewVendor.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewVendor.addItemDecoration(VendorItemDecoration())
        binding.recyclerViewVendor.adapter = adapter
        // Each new PagedList goes to submitList, which diffs it against the current list using the
        // adapter's DIFF_CALLBACK.
        viewModel.vendorLiveData.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
        // Setting vendorNetworkState is what adds or removes the adapter's trailing loading row.
        viewModel.networkStateLiveData.observe(viewLifecycleOwner, {
            adapter.vendorNetworkState = it
        })

        // emptyStateLiveData is nullable, so when it is null nothing toggles. A true value shows
        // the no-result container and hides the list, and false does the reverse.
        viewModel.emptyStateLiveData?.observe(viewLifecycleOwner, {
            if (it) {
                binding.containerSearchNoResultVendor.visible()
                binding.recyclerViewVendor.gone()
            } else {
                binding.containerSearchNoResultVendor.gone()
                binding.recyclerViewVendor.visible()
            }
        })

        // Chip taps in the summary reach onClickSummaryMainFilter and onClickSummaryFilter through
        // this listener.
        binding.filterSummary.listener = this

        // A non-null category is stored through the view model. The summary is then redrawn from
        // viewModel.mainFilter, the merged filter, and made visible. A null value changes nothing.
        viewModel.filterCategoryLiveData.observeOnce(this, {
            it?.let {
                viewModel.setFilterCategory(it)
                binding.filterSummary.setFilters(viewModel.mainFilter)
                binding.filterSummary.visibility = View.VISIBLE
            }
        })

        // The budget value follows the same steps as the category value above.
        viewModel.filterBudgetLiveData.observeOnce(this, {
            it?.let {
                viewModel.setFilterBudget(it)
                binding.filterSummary.setFilters(viewModel.mainFilter)
                binding.filterSummary.visibility = View.VISIBLE
            }
        })

        // The country value follows the same steps as the category value above.
        viewModel.filterCountryLiveData.observeOnce(this, {
            it?.let {
                viewModel.setFilterCountry(it)
                binding.filterSummary.setFilters(viewModel.mainFilter)
                binding.filterSummary.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Asks the view model to send, in one batch, the result items reported through
     * onDisplayedVendor.
     */
    override fun onPause() {
        super.onPause()
        viewModel.batchSendTrackedSearchResultItem()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Dropping the binding here means any later read through the binding getter throws instead of
     * touching a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreeNameTag(): ScreenNameTag = ScreenNameTag.ADVANCE_RESULT_VENDOR

    companion object {

        private const val EXTRA_META = "extraMeta"

        /**
         * newInstance is the way EXTRA_META gets set, and onViewCreated throws without it.
         */
        fun newInstance(meta: SearchMetaTrackingView): VendorFragment {
            val vendorFragment = VendorFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_META, meta)
            vendorFragment.arguments = args
            return vendorFragment
        }
    }

    /**
     * Sheets are shown on childFragmentManager with this fragment as their listener, so their
     * choices arrive in the overrides below.
     */
    private fun openMainFilter(mainFilter: MainFilter) {
        val mainFilterSheetFragment = MainFilterSheetFragment.newInstance(mainFilter, this)
        mainFilterSheetFragment.show(childFragmentManager, mainFilterSheetFragment.tag)
    }

    private fun openCategoryFilter(mainFilter: MainFilter, navigationType: NavigationType) {
        val listFilterSheetFragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.CATEGORY, navigationType, this, true)
        listFilterSheetFragment.show(childFragmentManager, listFilterSheetFragment.tag)
    }

    private fun openBudgetFilter(mainFilter: MainFilter, navigationType: NavigationType) {
        val listFilterSheetFragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.BUDGET, navigationType, this, false)
        listFilterSheetFragment.show(childFragmentManager, listFilterSheetFragment.tag)
    }

    private fun openCountryFilter(mainFilter: MainFilter, navigationType: NavigationType) {
        val listFilterSheetFragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.COUNTRY, navigationType, this, false)
        listFilterSheetFragment.show(childFragmentManager, listFilterSheetFragment.tag)
    }

    private fun openCityFilter(mainFilter: MainFilter, navigationType: NavigationType) {
        val listFilterSheetFragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.CITY_FROM_COUNTRY, navigationType, this, true)
        listFilterSheetFragment.show(childFragmentManager, listFilterSheetFragment.tag)
    }

    override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
        openMainFilter(mainFilter)
    }

    /**
     * A chip in the summary opens its sheet with CLOSE navigation, so a choice there applies
     * directly instead of returning to the main sheet. Other filter types do nothing.
     */
    override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> openCategoryFilter(mainFilter, NavigationType.CLOSE)
            FilterType.BUDGET -> openBudgetFilter(mainFilter, NavigationType.CLOSE)
            FilterType.COUNTRY -> openCountryFilter(mainFilter, NavigationType.CLOSE)
            FilterType.CITY_FROM_COUNTRY -> openCityFilter(mainFilter, NavigationType.CLOSE)
            else -> {}
        }
    }

    /**
     * Called by the main sheet's apply action and also by the list-sheet callbacks under CLOSE
     * navigation.
     */
    override fun onClickMainFilterApply(mainFilter: MainFilter) {
        binding.filterSummary.setFilters(mainFilter)

        // Observers come off before applyFilter, so no observer from before the change stays
        // attached.
        viewModel.vendorLiveData.removeObservers(viewLifecycleOwner)
        viewModel.networkStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.emptyStateLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.applyFilter(mainFilter)
        // Observers are attached again after applyFilter so the list, network state and empty
        // state follow what the view model exposes for the new filter. The owner here is
        // viewLifecycleOwner, as in onViewCreated.
        viewModel.vendorLiveData.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
        viewModel.networkStateLiveData.observe(viewLifecycleOwner, {
            adapter.vendorNetworkState = it
        })

        viewModel.emptyStateLiveData?.observe(viewLifecycleOwner, {
            if (it) {
                binding.containerSearchNoResultVendor.visible()
                binding.recyclerViewVendor.gone()
            } else {
                binding.containerSearchNoResultVendor.gone()
                binding.recyclerViewVendor.visible()
            }
        })
    }

    /**
     * Items picked inside the main sheet open the list sheet with BACK, so its callbacks return to
     * the main sheet. The city picker is reached through the country sheet instead, in
     * onClickItemListFilter.
     */
    override fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> openCategoryFilter(mainFilter, NavigationType.BACK)
            FilterType.BUDGET -> openBudgetFilter(mainFilter, NavigationType.BACK)
            FilterType.COUNTRY -> openCountryFilter(mainFilter, NavigationType.BACK)
            else -> {}
        }
    }

    /**
     * Back from the city sheet returns to the country sheet with the same navigation type, and
     * back from any other sheet reopens the main sheet. Both paths use oldFilter, so the choice
     * made in the closed sheet is dropped.
     */
    override fun onClickBackListFilter(newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: NavigationType) {
        if (type == FilterType.CITY_FROM_COUNTRY) {
            openCountryFilter(oldFilter, navigationType)
        } else {
            openMainFilter(oldFilter)
        }
    }

    override fun onClickItemListFilter(newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: NavigationType) {
        // A specific country continues to the city picker; "all countries" goes back to the main filter
        if (navigationType == NavigationType.CLOSE) {
            if (type == FilterType.COUNTRY) {
                // allCountries() runs only when filterCountry is non-null. A null filterCountry
                // gives null, which is not true, so it leads to the city sheet.
                val allCountries = newFilter.filterCountry?.allCountries()
                if (allCountries == true) {
                    openMainFilter(newFilter)
                } else {
                    openCityFilter(newFilter, NavigationType.BACK)
                }
            } else {
                onClickMainFilterApply(newFilter)
            }

        } else if (navigationType == NavigationType.BACK) {
            // BACK means the sheet came from the main sheet, so a non-country choice returns there
            // carrying newFilter.
            if (type == FilterType.COUNTRY) {
                val allCountries = newFilter.filterCountry?.allCountries()
                if (allCountries == true) {
                    openMainFilter(newFilter)
                } else {
                    // The city sheet opens with BACK in both branches, so its back action goes
                    // through onClickBackListFilter to the country sheet.
                    openCityFilter(newFilter, NavigationType.BACK)
                }
            } else {
                openMainFilter(newFilter)
            }
        }
    }

    /**
     * The list sheet's apply button applies at once under CLOSE. Under BACK it returns to the main
     * sheet, where the user confirms. Any other navigation type does nothing.
     */
    override fun onClickApplyListFilter(newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: NavigationType) {
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    /**
     * The tap opens the vendor detail, sends a GTM click with the vendor id and badge label, then
     * records the click in the view model's search tracking.
     */
    override fun onClickVendor(vendor: Vendor) {
        navigator.toVendorDetail(vendor.id)
        GTMEventSender.sendClickEvent(context, ButtonNameTag.VIEW_VENDOR, ScreenNameTag.ADVANCE_RESULT_VENDOR) { builder ->
            builder
                .addParam(GTMEventParamKey.VENDOR_ID, vendor.id.toString())
                .addParam(GTMEventParamKey.VENDOR_BADGE_LABEL, vendor.label)
        }
        viewModel.trackSearchResultClick(vendor.id.toString())
    }

    /**
     * Called each time the adapter attaches a vendor row to the window, so a row scrolled out and
     * back in is reported again.
     */
    override fun onDisplayedVendor(vendor: Vendor) {
        viewModel.addSearchResultDisplayedItem(vendor.id.toString())
    }

    /**
     * Only a vendor with an id opens its detail on the price list page. Without an id the tap does
     * nothing, and no GTM event is sent either.
     */
    override fun onClickPriceList(vendor: Vendor) {
        if (vendor.id != null) {
            navigator.toVendorDetailActivity(vendor.id!!.toLong(), RedirectPage.PRICE_LIST)
            GTMEventSender.sendClickEvent(context, ButtonNameTag.VIEW_PRICE, ScreenNameTag.ADVANCE_RESULT_VENDOR) { builder ->
                builder
                    .addParam(GTMEventParamKey.VENDOR_ID, vendor.id.toString())
                    .addParam(GTMEventParamKey.VENDOR_BADGE_LABEL, vendor.label)
            }
        }
    }
}
