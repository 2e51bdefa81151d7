/*
 * Runs the combined search screen: text from the toolbar query field goes to
 * AdvancedSearchViewModel, and each searchLiveData value is handed to an AdvancedSearchController
 * that renders the RecyclerView. Typing logs the recommendation screen and runs a non-manual
 * search. Pressing the keyboard search action runs a manual search and shows the back button.
 * Controller taps return through the Listener methods, which log a Firebase click event, navigate
 * through Navigator and record the clicked item in the view model. The view binding exists only
 * between onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package com.bellavex.user.mvp.advancedsearch.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.android.api.payload.tracking.TrackingEntityType
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.commons.helper.tag.ButtonNameTag
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentAdvancedSearchBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.dismissVirtualKeyboard
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.all.model.RecentSearch
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryIdentifierType
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryItem
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryType
import com.bellavex.user.mvp.advancedsearch.all.view.SearchPage
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.general.model.General
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.navigator.Navigator
import com.bellavex.user.utils.tracker.GTMEventParamKey
import com.bellavex.user.utils.tracker.GTMEventSender
import com.google.inject.Inject

class AdvancedSearchFragment : BaseFragment(), AdvancedSearchController.Listener {
    companion object {
        fun newInstance(): AdvancedSearchFragment {
            return AdvancedSearchFragment()
        }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    @Inject
    lateinit var guestUserSession: GuestUserSession

    /**
     * Backing field for the binding; it is nulled in onDestroyView, and the non-null getter below
     * throws if used after that or before onCreateView.
     */
    private var _binding: FragmentAdvancedSearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily on first use with the fragment's context at that moment; the controller's
     * insert observer scrolls this same instance.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Only insertions starting at index 0 reset the scroll; an insertion at position 3, for
     * example, leaves the current position untouched.
     */
    private val controller: AdvancedSearchController by lazy {
        AdvancedSearchController(this).also {
            // Jump back to the top whenever new content is inserted at the start of the list
            it.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        layoutManager.scrollToPosition(0)
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        _binding = FragmentAdvancedSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated, so onPause, the click callbacks and addTrackingItem must not run
     * before the view is created.
     */
    private lateinit var viewModel: AdvancedSearchViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AdvancedSearchViewModel::class.java)

        binding.toolbar.showBackButton()
        // These side effects run per emitted query, and only once observeQuery subscribes: log the
        // recommendation screen, request a non-manual search, hide the back button.
        val editText = binding.toolbar.queryObservable().doOnNext {
            trackScreenView(true)
            viewModel.manualSearch(false)
            binding.toolbar.hideBackButton()
        }
        viewModel.observeQuery(editText)

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)

        // The back and cancel buttons both delegate to the activity's back handling, so they
        // behave the same.
        binding.toolbar.buttonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.toolbar.buttonCancel.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.recyclerViewAdvancedSearch.layoutManager = layoutManager
        binding.recyclerViewAdvancedSearch.setController(controller)

        // Observing with viewLifecycleOwner stops updates after onDestroyView, when the binding
        // and RecyclerView are gone.
        viewModel.searchLiveData.observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        // Returning true for every action consumes the editor event even when it is not the search
        // action.
        binding.toolbar.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                trackScreenView(false)
                viewModel.manualSearch(true)
                dismissKeyboard()
                binding.toolbar.showBackButton()
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // The double-bang throws if the screen name map has no entry for this class's simple name.
        val listName = BellavexAnalytics.Screen.screenNameMap[AdvancedSearchFragment::class.java.simpleName]!!
        // The current query text is sent as the keyword, so an empty field logs an empty keyword.
        val bundle = AnalyticsEvent.firebaseScreenView(listName, binding.toolbar.editTextSearch.text.toString(), null, "keyword")
        bellavexAnalytics.logEvent(bundle)
    }

    override fun onPause() {
        super.onPause()
        // Pending view-tracking items are flushed each time the screen is paused.
        viewModel.batchPostUnsentView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * True while typing logs "search_recommendation", false on submit logs
     * "search_result_overview"; nothing is logged while detached from an activity.
     */
    private fun trackScreenView(isFocus:Boolean) {
        val activity = activity
        if (activity != null) {
            if (isFocus){
                bellavexAnalytics.logFragment("search_recommendation", activity)
            }else{
                bellavexAnalytics.logFragment("search_result_overview", activity)
            }

        }
    }

    /**
     * Clearing focus together with hiding the keyboard stops the field from reopening input before
     * navigation.
     */
    private fun dismissKeyboard() {
        dismissVirtualKeyboard()
        binding.toolbar.editTextSearch.clearFocus()
    }

    /**
     * Each header tap logs its section label with the meta keyword and opens the full-list page
     * for that section.
     */
    override fun onClickHeaderVendor(meta: SearchMetaTrackingView) {
        dismissKeyboard()
        searchSectionClickLog(meta.keyword, "all_vendor")
        navigator.toAllSearch(SearchPage.VENDOR, meta)
    }

    override fun onClickHeaderPackage(meta: SearchMetaTrackingView) {
        dismissKeyboard()
        searchSectionClickLog(meta.keyword, "all_package")
        navigator.toAllSearch(SearchPage.PACKAGE, meta)
    }

    override fun onClickHeaderStore(meta: SearchMetaTrackingView) {
        dismissKeyboard()
        searchSectionClickLog(meta.keyword, "all_store")
        navigator.toAllSearch(SearchPage.STORE, meta)
    }

    override fun onClickHeaderAlbum(meta: SearchMetaTrackingView) {
        dismissKeyboard()
        searchSectionClickLog(meta.keyword, "all_project")
        navigator.toAllSearch(SearchPage.ALBUM, meta)
    }

    override fun onClickHeaderArticle(meta: SearchMetaTrackingView) {
        dismissKeyboard()
        searchSectionClickLog(meta.keyword, "all_article")
        navigator.toAllSearch(SearchPage.ARTICLE, meta)
    }

    /**
     * The when yields the tracking type for the tapped suggestion; types outside the four branches
     * yield null, so they are neither navigated nor tracked, but the search is still saved.
     */
    override fun onClickItem(
        type: SummaryType,
        item: SummaryItem
    ) {
        dismissKeyboard()
        val trackingEntityType = when (type) {
            SummaryType.VENDOR -> {
                if (item.slug != null) {
                    searchItemClickLog(item.query, "vendor", item.slug)
                }
                // Vendor suggestions are opened without checking identifierType, so the identifier
                // must parse as a Long.
                navigator.toVendorDetailActivity(item.identifier.toLong())
                TrackingEntityType.SEARCH_VENDOR
            }
            // Packages and stores share navigation and the SEARCH_STORE tracking type; only the
            // logged section label differs.
            SummaryType.PACKAGE, SummaryType.STORE -> {
                if (item.slug != null) {
                    when (type) {
                        SummaryType.PACKAGE -> {
                            searchItemClickLog(item.query, "package", item.slug)
                        }
                        SummaryType.STORE -> {
                            searchItemClickLog(item.query, "store", item.slug)
                        }
                        else -> { }
                    }
                }

                // An ID identifier is parsed to a Long, and a SLUG is passed as a string; any
                // other identifier type skips navigation but is still tracked.
                if (item.identifierType == SummaryIdentifierType.ID) {
                    navigator.toDealDetail("store_overview", item.identifier.toLong(), null)
                } else if (item.identifierType == SummaryIdentifierType.SLUG) {
                    navigator.toDealDetail("store_overview", item.identifier, null)
                }

                TrackingEntityType.SEARCH_STORE
            }
            SummaryType.ALBUM -> {
                if (item.slug != null) {
                    searchItemClickLog(item.query, "project", item.slug)
                }
                if (item.identifierType == SummaryIdentifierType.ID) {
                    // The vendor id comes from the item's extra data map and is passed as null
                    // when the map or the key is absent.
                    navigator.toProjectDetail(item.identifier.toLong(),
                        item.data?.get("vendorId")?.toLong())
                }
                TrackingEntityType.SEARCH_PROJECT
            }
            SummaryType.ARTICLE -> {
                if (item.slug != null) {
                    searchItemClickLog(item.query, "article", item.slug)
                }
                if (item.identifierType == SummaryIdentifierType.ID) {
                    navigator.toWebViewActivity(
                        "https://${GlobalConfig.getUserFrontendBaseUrl()}/blog/${item.identifier}", true)
                }
                TrackingEntityType.SEARCH_ARTICLE
            }
            else -> null
        }
        trackingEntityType?.let {
            viewModel.trackClickedItem(item.identifier, it, TrackingScreenName.SEARCH_SUGGESTION)
        }
        // The current field text is saved as a recent search for every suggestion tap, whatever
        // the item type.
        viewModel.saveSearch(binding.toolbar.editTextSearch.text.toString())
    }

    /**
     * The link is force-unwrapped, so general items must carry a link; the id is optional and only
     * gates tracking.
     */
    override fun onClickGeneralItem(
        item: General
    ) {
        dismissKeyboard()
        generalItemClickLog(item.query, item.link!!)

        item.id?.let {
            viewModel.trackClickedItem(it.toString(), TrackingEntityType.SEARCH_GENERAL, TrackingScreenName.SEARCH_SUGGESTION)
        }

        navigator.openLink(item.link)
    }

    override fun onClickPopularSearch(query: String) {
        binding.toolbar.editTextSearch.setText(query)
        // Places the cursor after the last character, e.g. position 4 for "cake".
        binding.toolbar.editTextSearch.setSelection(query.length)
        searchSectionClickLog(query, "trending")
    }

    /**
     * A null recent search is ignored entirely, with no text change or log.
     */
    override fun onClickRecentSearch(recentSearch: RecentSearch?) {
        recentSearch?.let {
            binding.toolbar.editTextSearch.setText(it.query)
            binding.toolbar.editTextSearch.setSelection(it.query.length)
            searchSectionClickLog(it.query, "recent")
        }
    }

    /**
     * Values and key names line up by ';' position: slug "abc", section "vendor", keyword "cake"
     * gives "abc;vendor;cake" with keys "vendor;section;keyword".
     */
    private fun searchItemClickLog(keyword: String, section: String, slug: String) {
        val clickBundle =
            AnalyticsEvent.firebaseClickSearch("$slug;$section;$keyword", "$section;section;keyword")
        bellavexAnalytics.logEvent(clickBundle)
    }

    /**
     * Keyword "cake" and url u give "cake;general;u" with keys "keyword;section;general".
     */
    private fun generalItemClickLog(keyword: String, url: String) {
        val clickBundle =
            AnalyticsEvent.firebaseClickSearch("$keyword;general;$url", "keyword;section;general")
        bellavexAnalytics.logEvent(clickBundle)
    }

    /**
     * Section "trending" and keyword "cake" give "trending;cake" with keys "section;keyword".
     */
    private fun searchSectionClickLog(keyword: String, section: String) {
        val clickBundle =
            AnalyticsEvent.firebaseClickSearch("$section;$keyword", "section;keyword")
        bellavexAnalytics.logEvent(clickBundle)
    }

    override fun onClickType(position: Int) {
        binding.recyclerViewAdvancedSearch.layoutManager?.let { recyclerLayoutManager ->
            // Scroll so the tapped section's first item lands at the top of the list
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            // The target is one past the given position, so tapping type position 2 scrolls to
            // adapter index 3.
            smoothScroller.targetPosition = position + 1

            recyclerLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * The keyword logged here is the live field text rather than an item query; navigation, the
     * GTM event and tracking all require a non-null vendor id.
     */
    override fun onClickVendor(vendor: Vendor) {
        dismissKeyboard()
        if (vendor.slug != null) {
            searchItemClickLog(binding.toolbar.editTextSearch.text.toString(), "vendor", vendor.slug)
        }

        vendor.id?.let {
            navigator.toVendorDetailActivity(it)
            GTMEventSender.sendClickEvent(
                context,
                ButtonNameTag.VIEW_VENDOR,
                ScreenNameTag.ADVANCE_RESULT_ALL
            ) { builder ->
                builder.addParam(GTMEventParamKey.VENDOR_ID, vendor.id.toString())
                    .addParam(GTMEventParamKey.VENDOR_BADGE_LABEL, vendor.label)
            }

            trackSearchResultClick(it.toString(), TrackingEntityType.SEARCH_VENDOR)
        }
    }

    /**
     * Every step depends on a slug; the tracked id is the deal id when present, otherwise the
     * slug. A missing view screen name throws at the double-bang.
     */
    override fun onClickPackage(
        deal: Deal
    ) {
        dismissKeyboard()
        if (deal.slug != null) {
            searchItemClickLog(binding.toolbar.editTextSearch.text.toString(), "package", deal.slug)

            val viewName = BellavexAnalytics.Screen.viewScreenNameMap[AdvancedSearchFragment::class.java.simpleName]
            navigator.toDealDetail(viewName!!, deal.slug, null)

            trackSearchResultClick(deal.id?.toString() ?: deal.slug, TrackingEntityType.SEARCH_PACKAGE)
        }
    }

    /**
     * Matches onClickPackage except for the "store" label and the SEARCH_STORE tracking type.
     */
    override fun onClickStore(
        deal: Deal
    ) {
        dismissKeyboard()
        if (deal.slug != null) {
            searchItemClickLog(binding.toolbar.editTextSearch.text.toString(), "store", deal.slug)

            val viewName = BellavexAnalytics.Screen.viewScreenNameMap[AdvancedSearchFragment::class.java.simpleName]
            navigator.toDealDetail(viewName!!, deal.slug, null)

            trackSearchResultClick(deal.id?.toString() ?: deal.slug, TrackingEntityType.SEARCH_STORE)
        }
    }

    /**
     * The click is logged before the keyboard is dismissed, and navigation happens even with a
     * null album id; only tracking depends on the id.
     */
    override fun onClickAlbum(album: Album) {
        if (album.slug != null) {
            searchItemClickLog(binding.toolbar.editTextSearch.text.toString(), "project", album.slug)
        }

        dismissKeyboard()
        navigator.toProjectDetail(album.id, album.vendorId)

        album.id?.let {
            trackSearchResultClick(it.toString(), TrackingEntityType.SEARCH_PROJECT)
        }
    }

    /**
     * Navigation and tracking happen only when the article has an id; the click log is always
     * sent.
     */
    override fun onClickArticle(article: Article) {
        dismissKeyboard()
        searchItemClickLog(binding.toolbar.editTextSearch.text.toString(), "article", article.slug)
        article.id?.let {
            navigator.toWebViewActivity("https://${GlobalConfig.getUserFrontendBaseUrl()}/blog/$it", true)
            trackSearchResultClick(it.toString(), TrackingEntityType.SEARCH_ARTICLE)
        }
    }

    /**
     * Clearing the text and requesting focus puts the user back into typing a new keyword.
     */
    override fun onCLickChangeKeyword() {
        binding.toolbar.editTextSearch.setText("")
        binding.toolbar.editTextSearch.requestFocus()
    }

    override fun getScreeNameTag(): ScreenNameTag {
        return ScreenNameTag.ADVANCE_RESULT_ALL
    }

    /**
     * Intentionally does nothing here; tracking is flushed from onPause instead.
     */
    override fun initCallBatchTrackingItem() {
    }

    /**
     * Forwards items reported as viewed to the view model unchanged.
     */
    override fun addTrackingItem(
        itemId: String,
        type: TrackingEntityType,
        trackingScreenName: TrackingScreenName
    ) {
        viewModel.addTrackingItem(itemId, type,  trackingScreenName)
    }

    /**
     * Result-list clicks are tagged SEARCH_RESULT_OVERVIEW, unlike suggestion clicks in
     * onClickItem, which use SEARCH_SUGGESTION.
     */
    private fun trackSearchResultClick(trackedId:String, trackingEntityType: TrackingEntityType){
        viewModel.trackClickedItem(trackedId, trackingEntityType, TrackingScreenName.SEARCH_RESULT_OVERVIEW)
    }
}
