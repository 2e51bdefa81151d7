/*
 * Shows album search results in a paged list, starting from the keyword in the required
 * SearchMetaTrackingView argument and letting the user narrow them through filter bottom sheets.
 * The filter summary view opens either the main filter sheet or the category list sheet, and every
 * applied choice flows into onClickMainFilterApply, which refreshes the summary, reapplies the
 * filter on the view model and re-subscribes the list, network-state and empty-state observers.
 * Displayed and clicked albums are reported to the view model, which sends the queued displayed
 * items when the fragment pauses. The view model is assigned in onViewCreated and binding is only
 * valid between onCreateView and onDestroyView, so callbacks rely on that window.
 */
package com.bellavex.user.mvp.advancedsearch.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentAdvancedSearchAlbumBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.observeOnce
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment.NavigationType
import com.bellavex.user.mvp.advancedsearch.filter.MainFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class AlbumFragment : BaseFragment(), AlbumPagedListAdapter.Listener,
    FilterSummaryView.Listener, MainFilterSheetFragment.Listener,
    ListFilterSheetFragment.Listener {

    private var _binding: FragmentAdvancedSearchAlbumBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding: FragmentAdvancedSearchAlbumBinding get() = _binding!!

    companion object {
        private const val EXTRA_META = "extraMeta"

        /**
         * The meta argument is mandatory, because onViewCreated throws when it is missing.
         */
        fun newInstance(meta: SearchMetaTrackingView) = AlbumFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_META, meta)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    private lateinit var adapter: AlbumPagedListAdapter
    private lateinit var viewModel: AlbumViewModel

    private val disposables = CompositeDisposable()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdvancedSearchAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AlbumViewModel::class.java)
        // A fragment built without newInstance has no meta and fails here with
        // IllegalStateException.
        val meta = arguments?.getParcelable<SearchMetaTrackingView>(EXTRA_META)
            ?: throw IllegalStateException("Meta must not null!")
        viewModel.trackingMeta = meta
        // The first search uses only the tracked keyword as the query; every other MainFilter
        // field keeps its default.
        viewModel.applyFilter(
            MainFilter(
                query = meta.keyword
            )
        )
        adapter = AlbumPagedListAdapter(this)
        binding.recyclerViewAlbum.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewAlbum.addItemDecoration(AlbumItemDecoration())
        binding.recyclerViewAlbum.adapter = adapter

        viewModel.albumLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            adapter.networkState = it
        }

        // True shows the no-result container and hides the list; false does the reverse, so
        // exactly one of the two is visible.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.containerSearchNoResultAlbum.visible()
                binding.recyclerViewAlbum.gone()
            } else {
                binding.containerSearchNoResultAlbum.gone()
                binding.recyclerViewAlbum.visible()
            }
        }

        binding.filterSummary.listener = this
        // observeOnce uses the fragment lifecycle and handles only the first emission; a null
        // value is skipped, and this is the only place the summary is made visible and seeded with
        // the view model's current filter.
        viewModel.filterCategoryLiveData.observeOnce(this) { it ->
            it?.let {
                viewModel.setFilterCategory(it)
                binding.filterSummary.setFilters(viewModel.mainFilter)
                binding.filterSummary.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The double-bang throws if this class's simple name has no entry in screenNameMap.
        val screenNameTag =
            BellavexAnalytics.Screen.screenNameMap[this.javaClass.simpleName]!!
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                screenNameTag,
                arguments?.getString(EXTRA_META),
                null,
                "keyword"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Displayed items collected through onDisplayedAlbum are sent together here each time the
        // fragment leaves the foreground.
        viewModel.batchSendTrackedSearchResultItem()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openMainFilter(mainFilter: MainFilter) {
        val bottomSheetFilterMain = MainFilterSheetFragment.newInstance(mainFilter, this)
        bottomSheetFilterMain.show(childFragmentManager, bottomSheetFilterMain.tag)
    }

    private fun openCategoryFilter(
        mainFilter: MainFilter,
        navigationType: NavigationType
    ) {
        val bottomSheetFilterList = ListFilterSheetFragment.newInstance(
            mainFilter,
            FilterType.CATEGORY,
            navigationType,
            this,
            true
        )
        bottomSheetFilterList.show(childFragmentManager, bottomSheetFilterList.tag)
    }

    override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
        openMainFilter(mainFilter)
    }

    /**
     * Opened from the summary with CLOSE, so picking a category applies the search directly
     * instead of returning to the main sheet.
     */
    override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> {
                openCategoryFilter(mainFilter, NavigationType.CLOSE)
            }
            else -> {
                // other filter types are ignored
            }
        }
    }

    override fun onClickMainFilterApply(mainFilter: MainFilter) {
        binding.filterSummary.setFilters(mainFilter)
        // Old observers are removed before applyFilter and new ones added after it, so the view
        // sees whatever LiveData the view model exposes for the new filter, and repeated applies
        // do not stack duplicate observers on the same owner.
        viewModel.albumLiveData.removeObservers(viewLifecycleOwner)
        viewModel.networkStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.emptyStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.applyFilter(mainFilter)
        viewModel.albumLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            adapter.networkState = it
        }

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.containerSearchNoResultAlbum.visible()
                binding.recyclerViewAlbum.gone()
            } else {
                binding.containerSearchNoResultAlbum.gone()
                binding.recyclerViewAlbum.visible()
            }
        }
    }

    /**
     * Opened from inside the main sheet with BACK, so the category choice returns to the main
     * sheet for further edits.
     */
    override fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> {
                openCategoryFilter(mainFilter, NavigationType.BACK)
            }
            else -> {
                // other filter types are ignored
            }
        }
    }

    override fun onClickBackListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: NavigationType
    ) {
        // Backing out discards newFilter and reopens the main sheet with the filter as it was
        // before the list sheet opened.
        openMainFilter(oldFilter)
    }

    override fun onClickItemListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: NavigationType
    ) {
        // Example: opened from the summary, navigationType is CLOSE and the search reruns with
        // newFilter; opened from the main sheet, it is BACK and the main sheet reopens holding
        // newFilter without searching yet.
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    /**
     * Same routing as an item tap: CLOSE applies newFilter immediately, BACK hands it back to the
     * main sheet.
     */
    override fun onClickApplyListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: NavigationType
    ) {
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    override fun onClickAlbum(album: Album) {
        // Navigation starts before the click is tracked; the view model receives the album id as a
        // string.
        navigator.toProjectDetail(album.id, album.vendorId)

        viewModel.trackSearchResultClick(album.id.toString())
    }

    override fun onDisplayedAlbum(album: Album) {
        // Only queues the id; it is sent in the batch triggered from onPause.
        viewModel.addSearchResultDisplayedItem(album.id.toString())
    }

    override fun getScreeNameTag(): ScreenNameTag = ScreenNameTag.ADVANCE_RESULT_ALBUM
}
