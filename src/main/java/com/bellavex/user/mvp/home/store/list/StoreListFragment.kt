/*
 * Hosts one scrolling store product list in one of three modes (DEAL, FLASH_DEAL, ATTRIBUTION).
 * The companion factories choose the mode, and onViewCreated reads it back from the arguments.
 * StoreListViewModel does the loading. applyFilter reruns the query and re-subscribes to the
 * header, deals and meta LiveData, whose emissions feed three Epoxy controllers: header, sticky
 * filter bar and list. Filter bottom sheets report back here; sheets opened from the bar use CLOSE
 * and apply at once, while sheets opened from the main filter sheet use BACK and return to it.
 * onResume and the item callbacks send screen-view, click and display analytics.
 */
package com.bellavex.user.mvp.home.store.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentStoreListBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.configpopup.ConfigPopUp
import com.bellavex.user.library.configpopup.ConfigPopupPageName
import com.bellavex.user.mvp.advancedsearch.filter.GuestRangeFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.ListFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.MainFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.PriceRangeFilterSheetFragment
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.categories.view.AllStoreParentCategoriesBottomFragment
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.list.model.StoreList
import com.bellavex.user.mvp.home.store.list.model.StoreListType
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

/**
 * These top-level keys hold the same strings as the matching BundleKey constants.
 */
const val ARG_PARENT_CATEGORY = "argParentCategory"

const val ARG_DEAL_STATUS = "argDealStatus"

const val ARG_ATTRIBUTION = "argAttribution"

const val ARG_FILTER = "argFilter"

const val ARG_SUB_CATEGORY = "argSubCategory"

const val ARG_LIST_TYPE = "argListType"

/**
 * Implements every listener it hands to its controllers and filter sheets, so all of their
 * callbacks land in this class.
 */
class StoreListFragment : BaseFragment(),
    StoreListController.Listener,
    AllStoreParentCategoriesBottomFragment.Listener,
    ListFilterSheetFragment.Listener,
    GuestRangeFilterSheetFragment.Listener,
    PriceRangeFilterSheetFragment.Listener,
    MainFilterSheetFragment.Listener,
    StoreListFilterController.Listener,
    StoreListHeaderController.Listener {

    private var _binding: FragmentStoreListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    @Inject
    lateinit var navigator: Navigator

    @Inject
    private lateinit var mConfigPopUp : ConfigPopUp

    private lateinit var viewModel: StoreListViewModel

    /**
     * Kept so onClickParentCategory can dismiss the picker sheet after a choice.
     */
    private var allParentCategoriesFragment: AllStoreParentCategoriesBottomFragment? = null

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var controller: StoreListController
    private lateinit var filterController: StoreListFilterController
    private lateinit var headerController: StoreListHeaderController

    /**
     * Only the deal() factory stores a status, so this stays null in flash-deal and attribution
     * mode.
     */
    private var dealStatus: StoreDealStatus? = null
    /**
     * Assigned in onViewCreated before setToolbar and setRecyclerView run; both read it, and
     * reading it earlier would throw.
     */
    private lateinit var listType: StoreListType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStoreListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Hands the ViewModel's untracked displayed products over for batch sending before the
        // pause completes.
        viewModel.batchSendUntrackedDisplayedProducts()
        super.onPause()
    }

    override fun onDestroy() {
        mConfigPopUp.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment can live on, so the binding reference is released
        // here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the ViewModel and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StoreListViewModel::class.java)

        // Throws IllegalStateException with this message when the arguments carry no list type;
        // all three companion factories set one.
        val type = checkNotNull(arguments?.getParcelable<StoreListType>(BundleKey.LIST_TYPE)) {
            "ListType must not be null!"
        }
        listType = type

        dealStatus = this.arguments?.getParcelable(BundleKey.DEAL_STATUS)
        // Keys that are absent give null; for example, attribution is null for deal and flash-deal
        // fragments.
        val parentCategory = this.arguments?.getParcelable<StoreParentCategory>(BundleKey.PARENT_CATEGORY)
        val subCategory = arguments?.getParcelable<StoreSubCategory>(BundleKey.SUB_CATEGORY)
        val filter = this.arguments?.getParcelable<StoreListFilter>(BundleKey.FILTER)
        val attribution = arguments?.getParcelable<StoreAttribution>(BundleKey.ATTRIBUTION)
        // The ViewModel is told the mode before any header or filter load starts.
        viewModel.setListType(listType)

        setToolbar(parentCategory, attribution)

        // DEAL passes the category, sub-category and preloaded filter to the header load;
        // dealStatus!! relies on deal() always storing a status.
        when (listType) {
            StoreListType.FLASH_DEAL -> {
                viewModel.loadHeaderContent()
            }
            StoreListType.DEAL -> {
                viewModel.setDealParameters(dealStatus!!)
                viewModel.loadHeaderContent(parentCategory, subCategory, true, filter)
            }
            StoreListType.ATTRIBUTION -> {
                viewModel.loadHeaderContent()
            }
        }

        // First load uses the default main filter with usePreviousValueIfPossible false. A filter
        // from the arguments sends DEAL mode down the predefined-filter path of applyFilter.
        setRecyclerView(parentCategory)
        applyFilter(listType, viewModel.defaultMainFilter, parentCategory, subCategory, attribution, usePreviousValueIfPossible = false , preloadedFilter = filter)
    }

    /**
     * Creates the three Epoxy controllers and attaches them to the list, sticky-filter and header
     * RecyclerViews. The list's decoration depends on the mode and on whether a parent category
     * was given.
     */
    private fun setRecyclerView(parentCategory: StoreParentCategory?) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        controller = StoreListController(this).apply {
            // Scrolls back to the top whenever items are inserted at position 0 or 1, so a newly
            // loaded or refiltered list starts at its head. Insertions further down leave the
            // scroll position as it is.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart <= 1) layoutManager.scrollToPosition(0)
                }
            })
        }
        filterController = StoreListFilterController(this)
        headerController = StoreListHeaderController(this)

        binding.recyclerViewHeader.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.recyclerViewStoreList.layoutManager = layoutManager
        // Existing decorations are removed first so they do not pile up with the one added below.
        binding.recyclerViewStoreList.removeAllItemDecorations()

        // FLASH_DEAL has its own decoration; the other modes pick one by whether a parent category
        // was passed in.
        when (listType) {
            StoreListType.FLASH_DEAL -> {
                binding.recyclerViewStoreList.addItemDecoration(StoreListItemDecorationFlashDeal())
            }
            else -> {
                if (parentCategory != null) {
                    binding.recyclerViewStoreList.addItemDecoration(StoreListItemDecorationWithHeader())
                } else {
                    binding.recyclerViewStoreList.addItemDecoration(StoreListItemDecorationWithoutHeader())
                }
            }
        }

        // This only attaches the controllers; data arrives later through setStoreList and
        // submitList.
        binding.recyclerViewStoreList.setController(controller)
        binding.recyclerViewStickyFilter.setController(filterController)
        binding.recyclerViewHeader.setController(headerController)
    }

    /**
     * Sets the title per mode. DEAL uses the parent category name, or else the deals or
     * all-products string depending on dealStatus. FLASH_DEAL gets a fixed title with an icon.
     * ATTRIBUTION uses the attribution name, which must be non-null in that mode.
     */
    private fun setToolbar(parentCategory: StoreParentCategory?, attribution: StoreAttribution?) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
        }

        when (listType) {
            StoreListType.DEAL -> {
                if (parentCategory != null) {
                    (activity as? AppCompatActivity)?.apply {
                        setTitle(parentCategory.name)
                    }
                } else {
                    if (dealStatus == StoreDealStatus.PROMOTED) {
                        (activity as? AppCompatActivity)?.apply {
                            setTitle(R.string.store_menu_deals)
                        }
                    } else {
                        (activity as? AppCompatActivity)?.apply {
                            setTitle(R.string.store_menu_all_product)
                        }
                    }
                }
            }
            StoreListType.FLASH_DEAL -> {
                (activity as? AppCompatActivity)?.apply {
                    setTitle(R.string.store_list_flash_deal)
                }
                // Puts an icon to the left of the title, with 5 dp converted to pixels as padding.
                binding.toolbar.textViewTitle.setLeftDrawable(R.drawable.ic_flash_white, R.color.light_pink)
                binding.toolbar.textViewTitle.compoundDrawablePadding = 5.dpToPx()
            }
            StoreListType.ATTRIBUTION -> {
                (activity as? AppCompatActivity)?.apply {
                    setTitle(attribution!!.name)
                }
            }
        }

        // The back button uses the activity's own back handling.
        binding.toolbar.buttonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // The search button appears only for DEAL and ATTRIBUTION, where it opens advanced search.
        when (listType) {
            StoreListType.DEAL, StoreListType.ATTRIBUTION -> {
                binding.toolbar.buttonSearch.visible()
                binding.toolbar.buttonSearch.setOnClickListener {
                    navigator.toAdvancedSearch()
                }
            }
            StoreListType.FLASH_DEAL -> {
                binding.toolbar.buttonSearch.gone()
            }
        }
    }

    /**
     * Logs one screen view on each resume, named by mode. In DEAL mode the object slug and type
     * strings are built from dealStatus, the categories currently selected in the ViewModel and
     * the selected city names.
     */
    override fun onResume() {
        super.onResume()
        // Logging is skipped when no activity is attached; the activity is passed on to
        // logFragment.
        activity?.let {
            viewModel.mainFilter
            when(listType) {
                StoreListType.DEAL -> {
                    // Categories come from the ViewModel's current selection, which can differ
                    // from the arguments once the user picks another category.
                    val productCategoryPair = getSetDataCategory()
                    val tempCL1 = productCategoryPair.first
                    val tempCL2 = productCategoryPair.second
                    val tempCity = getSetDataCity()
                    if (dealStatus == StoreDealStatus.PROMOTED) {
                        // Both DEAL branches send the same screen view and differ only in the
                        // fragment name they log.
                        bellavexAnalytics.logEvent(
                            AnalyticsEvent.firebaseScreenView(
                                "store_list_category",
                                getObjectSlugString(
                                    dealStatus.toString(),
                                    tempCL1?.slug,
                                    tempCL2?.slug,
                                    tempCity),
                                null,
                                getObjectTypeString(
                                    dealStatus.toString(),
                                    tempCL1?.slug,
                                    tempCL2?.slug,
                                    tempCity)
                            )
                        )
                        bellavexAnalytics.logFragment("store_deal_list", it)
                    } else {
                        val deals = viewModel.dealsLiveData
                        bellavexAnalytics.logEvent(
                            AnalyticsEvent.firebaseScreenView(
                                "store_list_category",
                                getObjectSlugString(
                                    dealStatus.toString(),
                                    tempCL1?.slug,
                                    tempCL2?.slug,
                                    tempCity),
                                null,
                                getObjectTypeString(
                                    dealStatus.toString(),
                                    tempCL1?.slug,
                                    tempCL2?.slug,
                                    tempCity)
                            )
                        )
                        bellavexAnalytics.logFragment("store_product_list", it)
                    }
                }
                StoreListType.FLASH_DEAL -> {
                    bellavexAnalytics.logEvent(
                        AnalyticsEvent.firebaseScreenView(
                            "store_list_flash_deal",
                            null,
                            null,
                            null
                        )
                    )
                    bellavexAnalytics.logFragment("store_flash_list", it)
                }
                StoreListType.ATTRIBUTION -> {
                    // The attribution is read again from the arguments; this mode logs no fragment
                    // name.
                    val attribution = arguments?.getParcelable<StoreAttribution>(BundleKey.ATTRIBUTION)
                    bellavexAnalytics.logEvent(
                        AnalyticsEvent.firebaseScreenView(
                            "store_list_attribution",
                            attribution?.slug,
                            attribution?.id.toString(),
                            "attribution"
                        )
                    )
                }
            }
        }
    }

    /**
     * Appends a fixed key for each usable value, in order, using ";" as the separator. A value
     * counts when it is not blank and not the text "null", which is what dealStatus.toString()
     * gives for a null status. For example, status set, L1 set, no L2 and city "Bali" give
     * "product_status;category_l_1;city".
     */
    private fun getObjectTypeString(productStatus: String?, categoryL1: String?, categoryL2: String?, city: String?) : String {
        var returnedValue = ""
        if (!productStatus.isNullOrBlank() && productStatus != "null") {
            returnedValue += "product_status"
        }
        if (!categoryL1.isNullOrBlank() && categoryL1 != "null") {
            returnedValue += ";category_l_1"
        }
        if (!categoryL2.isNullOrBlank() && categoryL2 != "null") {
            returnedValue += ";category_l_2"
        }
        if (!city.isNullOrBlank() && city != "null") {
            returnedValue += ";city"
        }
        return returnedValue
    }

    /**
     * Follows the same rules and order as getObjectTypeString but joins the values themselves, so
     * the two strings line up position by position; for example, status, L1 slug "food" and city
     * "Bali" give "<status>;food;Bali".
     */
    private fun getObjectSlugString(productStatus: String?, categoryL1: String?, categoryL2: String?, city: String?) : String {
        var returnedValue = ""
        if (!productStatus.isNullOrBlank() && productStatus != "null") {
            returnedValue += productStatus
        }
        if (!categoryL1.isNullOrBlank() && categoryL1 != "null") {
            returnedValue += ";${categoryL1}"
        }
        if (!categoryL2.isNullOrBlank() && categoryL2 != "null") {
            returnedValue += ";${categoryL2}"
        }
        if (!city.isNullOrBlank() && city != "null") {
            returnedValue += ";$city"
        }
        return returnedValue
    }

    /**
     * Returns the selected city names joined by ",", e.g. "Jakarta,Bali". Gives "" when the city
     * list exists but nothing is selected, and null when the main filter, its city filter or the
     * list is missing. Both are dropped by the slug and type builders.
     */
    private fun getSetDataCity(): String? {
        var temp: String? = null
        val mainFilter = viewModel.mainFilter
        val filterCity = mainFilter?.filterCity
        val listCity = filterCity?.cities
        if (mainFilter != null && filterCity != null && listCity != null) {
            temp = listCity.filter {
                it.isSelected
            }.joinToString(prefix = "", postfix = "", separator = ",") { city ->
                city.name
            }
        }

        return temp
    }

    /**
     * Returns the categories currently selected in the ViewModel as a (parent, sub) pair.
     */
    private fun getSetDataCategory(): Pair<StoreParentCategory?, StoreSubCategory?> {
        val listener = viewModel
        val dataL1 = listener.selectedParentCategory
        val dataL2 = listener.selectedSubCategory
        return Pair(dataL1, dataL2)
    }

    /**
     * Reruns the query for the current mode and re-subscribes the UI to the ViewModel's LiveData.
     * Observers from the previous call are removed first; otherwise each filter change would add
     * another observer and every emission would render several times. DEAL with a preloaded filter
     * waits for predefinedFilterReady before querying. Only onViewCreated passes preloadedFilter,
     * so later calls take the direct path.
     */
    private fun applyFilter(listType: StoreListType, mainFilter: MainFilter? = null, parentCategory: StoreParentCategory? = null, subCategory: StoreSubCategory? = null, attribution: StoreAttribution? = null, usePreviousValueIfPossible: Boolean = false, preloadedFilter: StoreListFilter? = null) {
        viewModel.headerLiveData.removeObservers(viewLifecycleOwner)
        viewModel.dealsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.metaLiveData.removeObservers(viewLifecycleOwner)
        when (listType) {
            StoreListType.DEAL -> {
                if(preloadedFilter == null) {
                    // usePreviousValueIfPossible is false on first load and after a
                    // parent-category pick, and true from the sub-category and filter-sheet
                    // callbacks.
                    viewModel.applyFilterDeal(mainFilter, parentCategory, subCategory, attribution, usePreviousValueIfPossible)

                    // Banners and the config pop-up are fetched under the page name for this mode.
                    viewModel.getBanners("store_list_category")
                    fetchPopUp(ConfigPopupPageName.store_list)

                    viewModel.headerLiveData.observe(viewLifecycleOwner, { storeList ->
                        setStoreList(storeList)
                        // The title, category toolbar and category picker are updated only when
                        // the selected parent category has a non-blank name.
                        storeList.selectedParentCategory?.name?.let {
                            if (it.isNotBlank()) {
                                if (storeList.selectedParentCategory != null) {
                                    (activity as? AppCompatActivity)?.apply {
                                        setTitle(storeList.selectedParentCategory?.name)
                                    }
                                } else {
                                    if (dealStatus == StoreDealStatus.PROMOTED) {
                                        (activity as? AppCompatActivity)?.apply {
                                            setTitle(R.string.store_menu_deals)
                                        }
                                    } else {
                                        (activity as? AppCompatActivity)?.apply {
                                            setTitle(R.string.store_menu_all_product)
                                        }
                                    }
                                }

                                binding.toolbar.showCategory()
                                // Tapping the title opens a sheet of all parent categories, and
                                // the choice returns through onClickParentCategory. Nothing opens
                                // when the list carries no parentCategories.
                                binding.toolbar.containerTitle.setOnClickListener {
                                    if (storeList.parentCategories != null) {
                                        allParentCategoriesFragment =
                                            AllStoreParentCategoriesBottomFragment.newInstance(
                                                storeList.parentCategories)

                                        allParentCategoriesFragment?.apply {
                                            listener = this@StoreListFragment
                                            show(this@StoreListFragment.childFragmentManager, tag)
                                        }
                                    }
                                }
                            }
                        }
                    })

                    // Each emission replaces the products shown by the list controller.
                    viewModel.dealsLiveData.observe(viewLifecycleOwner, Observer { items ->
                        controller.submitList(items)
                    })
                } else {
                    // The body runs each time the flag emits true; a false emission does nothing.
                    viewModel.predefinedFilterReady.observe(viewLifecycleOwner, { isReady ->
                        if(isReady) {
                            val predefinedMainFilter = viewModel.predefinedMainFilter
                            // Prefers the category already chosen in the header state and falls
                            // back to the argument, so a rerun keeps the user's selection.
                            val categoryToSend = viewModel.headerLiveData.value?.selectedParentCategory ?: parentCategory
                            val subCategoryToSend = viewModel.headerLiveData.value?.selectedSubCategory ?: subCategory
                            // Removed again here because this block can run more than once and
                            // would otherwise stack observers.
                            viewModel.headerLiveData.removeObservers(viewLifecycleOwner)
                            viewModel.dealsLiveData.removeObservers(viewLifecycleOwner)
                            // Queries with the ViewModel's predefined main filter rather than the
                            // filter passed to applyFilter.
                            viewModel.applyFilterDeal(predefinedMainFilter, categoryToSend, subCategoryToSend, attribution, usePreviousValueIfPossible)

                            viewModel.getBanners("store_list_category")
                            fetchPopUp(ConfigPopupPageName.store_list)

                            // Same header handling as the direct DEAL path above.
                            viewModel.headerLiveData.observe(viewLifecycleOwner, { storeList ->
                                setStoreList(storeList)
                                storeList.selectedParentCategory?.name?.let {
                                    if (it.isNotBlank()) {
                                        if (storeList.selectedParentCategory != null) {
                                            (activity as? AppCompatActivity)?.apply {
                                                setTitle(storeList.selectedParentCategory?.name)
                                            }
                                        } else {
                                            if (dealStatus == StoreDealStatus.PROMOTED) {
                                                (activity as? AppCompatActivity)?.apply {
                                                    setTitle(R.string.store_menu_deals)
                                                }
                                            } else {
                                                (activity as? AppCompatActivity)?.apply {
                                                    setTitle(R.string.store_menu_all_product)
                                                }
                                            }
                                        }

                                        binding.toolbar.showCategory()
                                        binding.toolbar.containerTitle.setOnClickListener {
                                            if (storeList.parentCategories != null) {
                                                allParentCategoriesFragment =
                                                    AllStoreParentCategoriesBottomFragment.newInstance(
                                                        storeList.parentCategories)

                                                allParentCategoriesFragment?.apply {
                                                    listener = this@StoreListFragment
                                                    show(this@StoreListFragment.childFragmentManager, tag)
                                                }
                                            }
                                        }
                                    }
                                }
                            })

                            viewModel.dealsLiveData.observe(viewLifecycleOwner, Observer { items ->
                                controller.submitList(items)
                            })
                        }

                    })

                }
            }

            StoreListType.FLASH_DEAL -> {
                // FLASH_DEAL fetches no banners and has no category handling; it runs only the
                // list query, the pop-up and two observers.
                viewModel.applyFilterFlashDeal(mainFilter, usePreviousValueIfPossible)

                fetchPopUp(ConfigPopupPageName.store_list_flash_deal)

                viewModel.headerLiveData.observe(viewLifecycleOwner, Observer { storeList ->
                    setStoreList(storeList)
                })

                viewModel.dealsLiveData.observe(viewLifecycleOwner, Observer { items ->
                    controller.submitList(items)
                })
            }

            StoreListType.ATTRIBUTION -> {
                viewModel.applyFilterDeal(mainFilter, parentCategory, subCategory, attribution, usePreviousValueIfPossible)

                // In ATTRIBUTION mode the title follows the loaded meta's attribution name,
                // replacing the name set by setToolbar.
                viewModel.metaLiveData.observe(viewLifecycleOwner, Observer {
                    when (listType) {
                        StoreListType.ATTRIBUTION -> {
                            (activity as? AppCompatActivity)?.apply {
                                // If the activity is not an AppCompatActivity, the emission is
                                // ignored.
                                setTitle(it?.attribution?.name)
                            } ?: return@Observer
                        }
                        else -> {}
                    }
                })

                attribution?.let {
                    // The campaign banner is read from a JSON file named by the attribution slug,
                    // under the frontend base URL from GlobalConfig.
                    val url = "https://${GlobalConfig.getUserFrontendBaseUrl()}/static-api/campaign/${attribution.slug}.json"
                    viewModel.getAttributionBanner(url, attribution.name)
                }
                // General banners load alongside the attribution banner, under their own page
                // name.
                viewModel.getBanners("store_list_attribution")

                fetchPopUp(ConfigPopupPageName.store_list_attribution)

                viewModel.headerLiveData.observe(viewLifecycleOwner, Observer { storeList ->
                    setStoreList(storeList)
                })

                viewModel.dealsLiveData.observe(viewLifecycleOwner, Observer { items ->
                    controller.submitList(items)
                })
            }
        }
    }

    /**
     * Pushes one StoreList to all three controllers so the header, filter bar and list stay in
     * step. Display of banner page 0 is tracked here only when there is no attribution banner and
     * the banner list is non-empty.
     */
    private fun setStoreList(storeList: StoreList) {
        filterController.setData(storeList)
        headerController.setData(storeList)
        controller.setStoreList(storeList)

        if (storeList.attributionBanner == null && !storeList.banners.isNullOrEmpty()) {
            viewModel.trackDisplayedBanner(page = 0)
        }
    }

    private fun fetchPopUp(pageName : ConfigPopupPageName) {
        // requireActivity throws if no activity is attached.
        mConfigPopUp.loadAndShow(pageName,requireActivity())
    }

/** List Fragment Listeners */
    override fun onClickParentCategory(parentCategory: StoreParentCategory) {
        // Closes the picker and reloads the header for the chosen parent. It then queries again
        // with the default main filter and usePreviousValueIfPossible false.
        allParentCategoriesFragment?.dismiss()
        viewModel.loadHeaderContent(parentCategory = parentCategory)
        applyFilter(listType, viewModel.defaultMainFilter, parentCategory)
    }

/** StoreListHeader Listeners */
    override fun onClickAllSubCategories(parentCategory: StoreParentCategory) {
        // Passes StoreSubCategory.all() as the sub-category and keeps previous filter values where
        // possible.
        viewModel.loadHeaderContent(parentCategory, null, false)
        applyFilter(listType, parentCategory = parentCategory, subCategory = StoreSubCategory.all(), usePreviousValueIfPossible = true)
    }

    override fun onClickSubCategory(parentCategory: StoreParentCategory, subCategory: StoreSubCategory) {
        viewModel.loadHeaderContent(parentCategory, subCategory, false)
        applyFilter(listType, parentCategory = parentCategory, subCategory = subCategory, usePreviousValueIfPossible = true)
    }

    override fun onClickBanner(banner: HomeBanner) {
        // The click is tracked before the app moves to the banner's web page.
        viewModel.trackClickedBanner(banner)
        navigator.toWebViewActivity(banner.targetUrl, false)
    }

    override fun onDisplayedBanner(page: Int) {
        viewModel.trackDisplayedBanner(page)
    }


/** StoreListFilterController Listeners */
    override fun onClickMainFilter(mainFilter: MainFilter) {
        showMainFilter(mainFilter)
    }

    /**
     * Sheets opened from the sticky bar use CLOSE, so their apply takes effect at once. Flexi
     * schedule has no sheet of its own and opens the main filter sheet.
     */
    override fun onClickFilterItem(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.DEAL_SORT -> showFilterSort(mainFilter, ListFilterSheetFragment.NavigationType.CLOSE)
            FilterType.CITY -> showFilterCity(mainFilter, ListFilterSheetFragment.NavigationType.CLOSE)
            FilterType.CATEGORY -> showFilterCategory(mainFilter, ListFilterSheetFragment.NavigationType.CLOSE)
            FilterType.DEAL_FLEXI_SCHEDULE -> showMainFilter(mainFilter)
            FilterType.GUEST_RANGE -> showFilterGuestRange(mainFilter, GuestRangeFilterSheetFragment.NavigationType.CLOSE)
            FilterType.PRICE_RANGE -> showFilterPriceRange(mainFilter, PriceRangeFilterSheetFragment.NavigationType.CLOSE)
            else -> {}
        }
    }


/** ProductItem Listeners */
    override fun onClickDeal(position: Int, deal: Deal, storeList: StoreList) {
        // Analytics Click Product
        val clickScreen = when (storeList.listType) {
            StoreListType.DEAL -> {
                if (storeList.selectedParentCategory == null) {
                    TrackingScreenName.STORE_LIST
                } else {
                    TrackingScreenName.STORE_LIST_CATEGORY
                }
            }
            StoreListType.FLASH_DEAL -> TrackingScreenName.STORE_LIST_FLASH_DEALS
            StoreListType.ATTRIBUTION -> TrackingScreenName.STORE_LIST_ATTRIBUTION
        }

        viewModel.trackClickedProduct(deal.id.toString(), deal.page, clickScreen)
        // Ad clicks are tracked only for deals that carry an adsId.
        deal.adsId?.let { viewModel.trackClickedAds(it, deal.page, clickScreen) }

        // Source passed to deal detail: the screen name mapped for this fragment plus the mode,
        // for example "<name>_deals_<slug>" for a promoted DEAL list or
        // "<name>_attribution_<slug>".
        val source = when(storeList.listType) {
            StoreListType.FLASH_DEAL -> "${BellavexAnalytics.Screen.viewScreenNameMap["StoreListFragment"]}_flash_deals"
            StoreListType.DEAL -> {
                val dealStatus = if (storeList.dealStatus == StoreDealStatus.PROMOTED) "deals" else "products"
                "${BellavexAnalytics.Screen.viewScreenNameMap["StoreListFragment"]}_${dealStatus}_${storeList.selectedParentCategory?.slug}"
            }
            StoreListType.ATTRIBUTION -> "${BellavexAnalytics.Screen.viewScreenNameMap["StoreListFragment"]}_attribution_${storeList.selectedAttribution?.slug}"
        }

        navigator.toDealDetail(
            source,
            deal.slug,
            storeList.dealStatus,
            null
        )
    }

    override fun onDisplayedDeal(deal: Deal, storeList: StoreList) {
        val screen = when (storeList.listType) {
            StoreListType.DEAL -> {
                if (storeList.selectedParentCategory == null) {
                    TrackingScreenName.STORE_LIST
                } else {
                    TrackingScreenName.STORE_LIST_CATEGORY
                }
            }
            StoreListType.FLASH_DEAL -> TrackingScreenName.STORE_LIST_FLASH_DEALS
            StoreListType.ATTRIBUTION -> TrackingScreenName.STORE_LIST_ATTRIBUTION
        }

        // Every displayed deal is reported with its page; ad display is reported only when adsId
        // is set.
        viewModel.trackDisplayedProduct(deal.id.toString(), deal.page, screen)
        deal.adsId?.let { viewModel.trackDisplayedAds(it, deal.page, screen) }
    }


/** Attribution Banner Listeners */
    override fun onClickAttributionBanner(campaignName: String?, targetUrl: String) {
        // The target opens even without a campaign name; only the analytics event needs one.
        navigator.toWebViewActivity(targetUrl, false)
        campaignName?.let {
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebaseClickInfoV2(campaignName, "store_list_attribution")
            )
        }
    }

    override fun onDisplayedAttributionBanner(campaignName: String?) {
        campaignName?.let {
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebaseDisplayedInfoV2(campaignName, "store_list_attribution")
            )
        }
    }


    /**
     * Each call creates a new sheet from the given filter, with this fragment as its listener.
     */
    private fun showMainFilter(mainFilter: MainFilter) {
        val fragment = MainFilterSheetFragment.newInstance(mainFilter, this)
        fragment.show(childFragmentManager, fragment.tag)
    }


     private fun showFilterGuestRange(mainFilter: MainFilter,
                                     navigationType:GuestRangeFilterSheetFragment.NavigationType){

            val fragment = GuestRangeFilterSheetFragment.newInstance(mainFilter, navigationType,this)
            fragment.show(childFragmentManager, fragment.tag)


    }

    private fun showFilterPriceRange(mainFilter: MainFilter,
                                     navigationType: PriceRangeFilterSheetFragment.NavigationType){
        // The price sheet receives its title resource here.
        val fragment = PriceRangeFilterSheetFragment.newInstance(mainFilter,
            navigationType, this, R.string.deal_list_filter_label_price_range)
        fragment.show(childFragmentManager, fragment.tag)

    }


    private fun showFilterCategory(mainFilter: MainFilter, navigationType: ListFilterSheetFragment.NavigationType) {
        val fragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.CATEGORY, navigationType, this,
            false, R.string.advanced_search_bottom_sheet_label_category)
        // Different tag suffixes keep the level-1 and level-2 category sheets apart.
        fragment.show(childFragmentManager, "${fragment.tag}categoryL1")
    }

    /**
     * Reached only from the ATTRIBUTION category drill-down, and always with BACK.
     */
    private fun showFilterCategoryL2(mainFilter: MainFilter, navigationType: ListFilterSheetFragment.NavigationType) {
        val fragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.CATEGORYL2, navigationType, this,
            false, R.string.advanced_search_bottom_sheet_label_category)
        fragment.show(childFragmentManager, "${fragment.tag}categoryL2")
    }

    private fun showFilterCity(mainFilter: MainFilter, navigationType: ListFilterSheetFragment.NavigationType) {
        val fragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.CITY, navigationType, this,
            false, R.string.advanced_search_bottom_sheet_label_location)
        fragment.show(childFragmentManager, fragment.tag)
    }

    private fun showFilterSort(mainFilter: MainFilter, navigationType: ListFilterSheetFragment.NavigationType) {
        val fragment = ListFilterSheetFragment.newInstance(mainFilter, FilterType.DEAL_SORT, navigationType, this,
            false, R.string.deal_list_filter_label_sort)
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Called from the main filter sheet, so sub-sheets open with BACK and return to it. Flexi
     * schedule only logs analytics here.
     */
    override fun onClickMainFilterItem(mainFilter: MainFilter, type: FilterType) {
        when (type) {
            FilterType.DEAL_SORT -> showFilterSort(mainFilter, ListFilterSheetFragment.NavigationType.BACK)
            FilterType.CITY -> showFilterCity(mainFilter, ListFilterSheetFragment.NavigationType.BACK)
            FilterType.CATEGORY -> showFilterCategory(mainFilter, ListFilterSheetFragment.NavigationType.BACK)
            FilterType.DEAL_FLEXI_SCHEDULE -> viewModel.logFlexiRescheduleAnalytics(mainFilter)
            FilterType.GUEST_RANGE -> showFilterGuestRange(mainFilter, GuestRangeFilterSheetFragment.NavigationType.BACK)
            FilterType.PRICE_RANGE -> showFilterPriceRange(mainFilter, PriceRangeFilterSheetFragment.NavigationType.BACK)
            else -> { /* Do Nothing */}
        }
    }


    override fun onClickMainFilterApply(mainFilter: MainFilter) {
        // Applies the main sheet's filter in the current mode, keeping previous values where
        // possible; the category arguments stay null.
        applyFilter(listType, mainFilter, usePreviousValueIfPossible = true)
    }

    /**
     * Back reopens with oldFilter, so changes made in the sheet are dropped. A level-2 sheet
     * returns to the level-1 category sheet; any other sheet returns to the main sheet.
     */
    override fun onClickBackListFilter(
        newFilter: MainFilter, oldFilter: MainFilter, type: FilterType, navigationType: ListFilterSheetFragment.NavigationType) {
        if (type == FilterType.CATEGORYL2) {
            showFilterCategory(oldFilter, ListFilterSheetFragment.NavigationType.BACK)
        } else {
            showMainFilter(oldFilter)
        }
    }

    /**
     * Routes a pick made in a list sheet. CLOSE (from the sticky bar) applies the filter, except
     * for a category pick in ATTRIBUTION mode, which first goes down into level-2 categories. BACK
     * reopens the main sheet with the new filter, with the same category drill-down in ATTRIBUTION
     * mode.
     */
    override fun onClickItemListFilter(newFilter: MainFilter,
                                       oldFilter: MainFilter,
                                       type: FilterType,
                                       navigationType: ListFilterSheetFragment.NavigationType) {

        when(navigationType) {
            ListFilterSheetFragment.NavigationType.CLOSE -> {
                when(type) {
                    FilterType.CATEGORY -> {
                        when(listType) {
                            StoreListType.ATTRIBUTION -> {
                                val categorySelected = newFilter.filterCategory?.categories
                                    ?.firstOrNull { it.isSelected }

                                // An L1 entry with id -1 goes through selectAllL1, after which the
                                // main sheet reopens with the updated filter.
                                if (categorySelected != null && categorySelected.id == -1L) {
                                    viewModel.selectAllL1(newFilter) { updatedFilter ->
                                        showMainFilter(updatedFilter!!)
                                    }
                                } else {
                                    // If the old filter already holds level-2 data for this same
                                    // L1 category, that sheet reopens from oldFilter with no new
                                    // fetch. Otherwise level-2 categories are fetched and the L2
                                    // sheet opens; nothing happens when the fetch returns null.
                                    if (oldFilter.filterCategoryL2 != null && oldFilter.filterCategoryL2?.selectedL1Category == categorySelected) {
                                        showFilterCategoryL2(oldFilter, ListFilterSheetFragment.NavigationType.BACK)
                                    } else {
                                        viewModel.getCategoriesL2(newFilter) { updatedFilter ->
                                            updatedFilter?.let {
                                                showFilterCategoryL2(
                                                    it,
                                                    ListFilterSheetFragment.NavigationType.BACK
                                                )
                                            } ?: return@getCategoriesL2
                                        }
                                    }
                                }
                            } else -> {
                                // Outside ATTRIBUTION, a level-1 category pick is applied
                                // directly.
                                applyFilter(listType, newFilter, usePreviousValueIfPossible = true)
                            }
                        }
                    }
                    // A level-2 pick applies the filter in every mode.
                    FilterType.CATEGORYL2 -> {
                        when(listType) {
                            StoreListType.ATTRIBUTION -> {
                                applyFilter(listType, newFilter, usePreviousValueIfPossible = true)
                            } else -> {
                                applyFilter(listType, newFilter, usePreviousValueIfPossible = true)
                            }
                        }
                    }
                    else -> {
                        applyFilter(listType, newFilter, usePreviousValueIfPossible = true)
                    }
                }
            }
            ListFilterSheetFragment.NavigationType.BACK -> {
                when(type) {
                    FilterType.CATEGORY -> {
                        when(listType) {
                            StoreListType.ATTRIBUTION -> {
                                val categorySelected = newFilter.filterCategory?.categories
                                    ?.firstOrNull { it.isSelected }

                                // Same level-2 drill-down as the CLOSE branch above.
                                if (categorySelected != null && categorySelected.id == -1L) {
                                    viewModel.selectAllL1(newFilter) { updatedFilter ->
                                        showMainFilter(updatedFilter!!)
                                    }
                                } else {
                                    if (oldFilter.filterCategoryL2 != null && oldFilter.filterCategoryL2?.selectedL1Category == categorySelected) {
                                        showFilterCategoryL2(oldFilter, ListFilterSheetFragment.NavigationType.BACK)
                                    } else {
                                        viewModel.getCategoriesL2(newFilter) { updatedFilter ->
                                            updatedFilter?.let {
                                                showFilterCategoryL2(
                                                    it,
                                                    ListFilterSheetFragment.NavigationType.BACK
                                                )
                                            } ?: return@getCategoriesL2
                                        }
                                    }
                                }
                            } else -> {
                                // Outside ATTRIBUTION, BACK returns to the main sheet with the new
                                // selection, which takes effect only when the main sheet applies.
                                showMainFilter(newFilter)
                            }
                        }
                    }
                    else -> {
                        showMainFilter(newFilter)
                    }
                }
            }
        }
    }

    override fun onClickBackGuestRangeFilter(mainFilter: MainFilter,
                                             navigationType: GuestRangeFilterSheetFragment.NavigationType){
        showMainFilter(mainFilter)
    }
    override fun onClickApplyGuestRangeFilter(mainFilter: MainFilter,
                                              navigationType: GuestRangeFilterSheetFragment.NavigationType){
        // CLOSE means the sheet was opened from the sticky bar, so the filter applies at once;
        // BACK returns to the main sheet, which applies it later.
        when(navigationType){
            GuestRangeFilterSheetFragment.NavigationType.CLOSE -> applyFilter(listType, mainFilter, usePreviousValueIfPossible = true)
            GuestRangeFilterSheetFragment.NavigationType.BACK -> showMainFilter(mainFilter)
        }
    }

    override fun onClickBackPriceRangeFilter(mainFilter: MainFilter,
                                             navigationType: PriceRangeFilterSheetFragment.NavigationType) {
        showMainFilter(mainFilter)
    }
    override fun onClickApplyPriceRangeFilter(mainFilter: MainFilter,
                                              navigationType: PriceRangeFilterSheetFragment.NavigationType) {
        // Same routing as the guest range sheet.
        when (navigationType) {
            PriceRangeFilterSheetFragment.NavigationType.CLOSE -> applyFilter(listType, mainFilter, usePreviousValueIfPossible = true)
            PriceRangeFilterSheetFragment.NavigationType.BACK -> showMainFilter(mainFilter)
        }
    }

    override fun onClickApplyListFilter(
        newFilter: MainFilter,
        oldFilter: MainFilter,
        type: FilterType,
        navigationType: ListFilterSheetFragment.NavigationType
    ) {

    }

    companion object {

        /**
         * The filter passes through storeListFilterLimiter before it is stored, so onViewCreated
         * reads clamped values, or no filter when null was passed.
         */
        fun deal(dealStatus: StoreDealStatus,
                 parentCategory: StoreParentCategory?,
                 subCategory: StoreSubCategory? = null,
                 filter: StoreListFilter? = null): StoreListFragment {
            val fragment = StoreListFragment()
            val args = Bundle().apply {
                putParcelable(BundleKey.DEAL_STATUS, dealStatus)
                putParcelable(BundleKey.LIST_TYPE, StoreListType.DEAL)
                putParcelable(BundleKey.PARENT_CATEGORY, parentCategory)
                putParcelable(BundleKey.SUB_CATEGORY, subCategory)
                putParcelable(BundleKey.FILTER, StoreListFilterUtil.storeListFilterLimiter(filter))
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * ATTRIBUTION needs a non-null attribution, because setToolbar dereferences it.
         */
        fun attribution(attribution: StoreAttribution): StoreListFragment {
            val fragment = StoreListFragment()
            val args = Bundle().apply {
                putParcelable(BundleKey.LIST_TYPE, StoreListType.ATTRIBUTION)
                putParcelable(BundleKey.ATTRIBUTION, attribution)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Flash deals need nothing but the list type.
         */
        fun flashDeal(): StoreListFragment {
            val fragment = StoreListFragment()
            val args = Bundle().apply {
                putParcelable(BundleKey.LIST_TYPE, StoreListType.FLASH_DEAL)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The factories write arguments under these keys, and onViewCreated and onResume read them
     * back, so both sides must use the same constants.
     */
    object BundleKey {
        const val LIST_TYPE = "argListType"
        const val DEAL_STATUS = "argDealStatus"
        const val PARENT_CATEGORY = "argParentCategory"
        const val SUB_CATEGORY = "argSubCategory"
        const val FILTER = "argFilter"
        const val ATTRIBUTION = "argAttribution"
    }

}
