/*
 * Shows article search results for a keyword in a paged list, with a filter summary bar and
 * bottom-sheet filters that narrow the results by category. The fragment reads a
 * SearchMetaTrackingView from its arguments, gives the keyword to ArticleViewModel, and renders
 * the view model's paged list, network state and empty state. Applying a filter runs the search
 * again and re-attaches those three observers. The filter sheets call back into this fragment,
 * which moves between the main sheet and the category list sheet according to NavigationType.
 * Clicks and displayed items are reported to the view model, and displayed items are sent in a
 * batch on pause.
 */
package com.bellavex.user.mvp.advancedsearch.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentArticleBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.observeOnce
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment.NavigationType
import com.bellavex.user.mvp.advancedsearch.filter.MainFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

import io.reactivex.disposables.CompositeDisposable

/**
 * Argument key written by newInstance and read in both onResume and onViewCreated.
 */
private const val EXTRA_META = "extraMeta"

class ArticleFragment : BaseFragment(),
    ArticlePagedListAdapter.Listener,
    FilterSummaryView.Listener,
    MainFilterSheetFragment.Listener,
    ListFilterSheetFragment.Listener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    private lateinit var viewModel: ArticleViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentArticleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ArticlePagedListAdapter

    /**
     * Cleared on every onStop, so anything added here lives at most until the fragment stops.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The screen-name lookup uses !!, so a missing map entry for this class's simple name
        // crashes here; the keyword is null when arguments or meta are absent.
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                BellavexAnalytics.Screen.screenNameMap[ArticleFragment::class.java.simpleName]!!,
                arguments?.getParcelable<SearchMetaTrackingView>(EXTRA_META)?.keyword,
                null,
                "keyword"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ArticleViewModel::class.java)

        // A fragment built without newInstance has no meta and fails fast here instead of
        // searching with no keyword.
        val meta: SearchMetaTrackingView = requireArguments().getParcelable(EXTRA_META)
            ?: throw IllegalStateException("Meta must not be null")
        // The meta is stored on the view model before the first search starts with its keyword.
        viewModel.trackingMeta = meta
        viewModel.applyFilter(meta.keyword)

        adapter = ArticlePagedListAdapter(this@ArticleFragment)
        binding.recyclerViewArticle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewArticle.addItemDecoration(ArticleItemDecoration())
        binding.recyclerViewArticle.adapter = adapter

        // Tied to viewLifecycleOwner, so these observers are dropped automatically when the view
        // is destroyed and re-added when it is recreated.
        viewModel.articleLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateLiveData.observe(viewLifecycleOwner, Observer {
            adapter.networkState = it
        })

        // True shows the no-result container and hides the list, and false does the reverse, so
        // exactly one of the two is visible.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.containerSearchNoResultArticle.visible()
                binding.recyclerViewArticle.gone()
            } else {
                binding.containerSearchNoResultArticle.gone()
                binding.recyclerViewArticle.visible()
            }
        })

        binding.filterSummary.listener = this
        // Bound to the fragment lifecycle rather than the view; a null category leaves the summary
        // untouched and hidden unless the layout shows it.
        viewModel.filterCategoryLiveData.observeOnce(this, {
            if (it != null) {
                viewModel.setFilterCategory(it)
                binding.filterSummary.setFilters(viewModel.mainFilter)
                binding.filterSummary.visibility = View.VISIBLE
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Flushes the items collected through onDisplayedArticle each time the screen pauses.
        viewModel.batchSendTrackedSearchResultItem()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    private fun openMainFilter(mainFilter: MainFilter) {
        val filter = MainFilterSheetFragment.newInstance(
            mainFilter,
            this
        )
        filter.show(childFragmentManager, filter.tag)
    }

    private fun openCategoryFilter(mainFilter: MainFilter, navigationType: NavigationType) {
        val filter = ListFilterSheetFragment.newInstance(
            mainFilter,
            FilterType.CATEGORY,
            navigationType,
            this@ArticleFragment,
            true)
        filter.show(childFragmentManager, filter.tag)
    }

    /**
     * Filter Summary View
     */

    override fun onClickSummaryMainFilter(mainFilter: MainFilter) {
        openMainFilter(mainFilter)
    }

    /**
     * Opened from the summary bar with CLOSE, so a category choice is applied directly; other
     * filter types do nothing.
     */
    override fun onClickSummaryFilter(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.CATEGORY -> openCategoryFilter(mainFilter, NavigationType.CLOSE)
            else -> {}
        }
    }

    override fun onClickMainFilterApply(mainFilter: MainFilter) {
        binding.filterSummary.setFilters(mainFilter)
        // Observers are detached before applyFilter and attached again after it, so the fragment
        // follows the LiveData the view model exposes for the new filter without stacking
        // duplicate observers.
        viewModel.articleLiveData.removeObservers(viewLifecycleOwner)
        viewModel.networkStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.emptyStateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.applyFilter(mainFilter)
        viewModel.articleLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateLiveData.observe(viewLifecycleOwner, Observer {
            adapter.networkState = it
        })

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.containerSearchNoResultArticle.visible()
                binding.recyclerViewArticle.gone()
            } else {
                binding.containerSearchNoResultArticle.gone()
                binding.recyclerViewArticle.visible()
            }
        })
    }

    /**
     * Main Filter
     */

    override fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType) {
        // Opened from the main sheet with BACK, so leaving the category sheet returns to the main
        // sheet instead of applying.
        when (type) {
            FilterType.CATEGORY -> openCategoryFilter(mainFilter, NavigationType.BACK)
            else -> {}
        }
    }

    /**
     * List Filter
     */

    override fun onClickBackListFilter(newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: NavigationType) {
        // Reopens the main sheet with the old filter, discarding whatever was picked in the list
        // sheet.
        openMainFilter(oldFilter)
    }

    /**
     * Example: if a category is chosen after opening from the summary bar (CLOSE), the search
     * reruns at once; if it is chosen after opening from the main sheet (BACK), the main sheet
     * reopens with the new filter, which is not yet applied.
     */
    override fun onClickItemListFilter(newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: NavigationType) {
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    override fun onClickApplyListFilter(newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: NavigationType) {
        if (navigationType == NavigationType.CLOSE) {
            onClickMainFilterApply(newFilter)
        } else if (navigationType == NavigationType.BACK) {
            openMainFilter(newFilter)
        }
    }

    override fun onClickArticle(article: Article) {
        // Articles without an id ignore the click; otherwise a web view opens the page built from
        // the user frontend base URL, the blog path and the id, and the click is tracked.
        article.id?.let {
            navigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + article.id, true)
            viewModel.trackSearchResultClick(article.id.toString())
        }

    }

    override fun onDisplayedArticle(article: Article) {
        // Records the id as a string; the recorded items are sent together in onPause.
        viewModel.addSearchResultDisplayedItem(article.id.toString())
    }

    override fun getScreeNameTag(): ScreenNameTag {
        return ScreenNameTag.ADVANCE_RESULT_ARTICLE
    }

    companion object {
        /**
         * Bundles the required meta as arguments, which onViewCreated insists on.
         */
        fun newInstance(meta: SearchMetaTrackingView): ArticleFragment {
            return ArticleFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_META, meta)
                arguments = bundle
            }
        }
    }

}
