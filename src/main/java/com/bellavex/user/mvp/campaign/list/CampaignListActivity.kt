/*
 * Shows a vertical list of campaigns whose items and UI state come from CampaignListViewModel and
 * are handed to CampaignListController for rendering. Filtering uses two bottom sheets, a main
 * filter sheet and a category sheet. Each sheet reports back through this activity's listener
 * methods, which reopen the other sheet or re-run applyFilter. applyFilter re-subscribes to the
 * view model's two LiveData streams, pushing the UI model and the campaign list into the
 * controller and logging a promo load event for each campaign. Item clicks log a promo click event
 * and open the campaign detail by slug.
 */
package com.bellavex.user.mvp.campaign.list

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.Campaign
import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.user.databinding.ActivityCampaignListBinding
import com.bellavex.user.ktx.analytics.AnalyticProperty
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.campaign.list.filter.CampaignListCategoriesFilterSheetFragment
import com.bellavex.user.mvp.campaign.list.filter.CampaignListMainFilterSheetFragment
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

class CampaignListActivity : BaseActivity(), CampaignListController.Listener,
    CampaignListMainFilterSheetFragment.Listener,
    CampaignListCategoriesFilterSheetFragment.Listener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    private lateinit var binding: ActivityCampaignListBinding

    private lateinit var viewModel: CampaignListViewModel
    private lateinit var controller: CampaignListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInternetErrorHandling(1)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.tvSearch.setOnClickListener { navigator.toAdvancedSearch() }
        // Obtained through the injected factory, so the same view model instance is kept across
        // configuration changes of this activity.
        viewModel =
            ViewModelProviders
                .of(
                    this,
                    viewModelFactory
                )
                .get(
                    CampaignListViewModel::class.java
                )

        val layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )

        // The activity is the controller's listener, so item and filter clicks arrive in the
        // onClick methods below.
        controller = CampaignListController(this)
        // Scroll back to the top when items are inserted at the start of the list
        controller.adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Only inserts at position 0 or 1 trigger the jump. For example, a range
                    // inserted at 1 resets the list to the top, while one inserted at 5 leaves the
                    // scroll position alone.
                    if (positionStart <= 1) {
                        layoutManager.scrollToPosition(0)
                    }
                }
            }
        )
        binding.ervCampaignList.setController(controller)
        binding.ervCampaignList.layoutManager = layoutManager
        // Clearing decorations first stops offsets from stacking if a decoration was already
        // attached, since each added decoration contributes its own offsets.
        binding.ervCampaignList.removeAllItemDecorations()
        binding.ervCampaignList.addItemDecoration(CampaignListItemDecorationWithoutHeader())
        applyFilter()
    }

    /**
     * Old observers are removed before observing again, so calling this from onClickApply does not
     * leave a second observer on either LiveData. A second observer would push each update to the
     * controller twice and log analytics twice.
     */
    private fun applyFilter() {
        viewModel.uiModelLiveData.removeObservers(this)
        viewModel.campaignsLiveData.removeObservers(this)
        viewModel.applyFilter()
        viewModel.uiModelLiveData.observe(
            this,
            Observer {
                controller.uiModel = it
            }
        )
        viewModel.campaignsLiveData.observe(
            this,
            Observer {
                controller.submitList(it)
                // Each emission logs one load event per non-null campaign, so a list of 3
                // campaigns emitted twice produces 6 events.
                it.forEach {
                    if (it != null) {
                        val customProp = AnalyticProperty(
                            screenName = BellavexAnalytics.UserDefinedScreenName.PROMO_LIST,
                            objectSlugValue = it.slug,
                            type = "promo"
                        )
                        bellavexAnalytics.logEvent(
                            AnalyticsEvent.firebaseEventProperty(
                                eventName = "promo",
                                property = customProp,
                                action = "load"
                            )
                        )
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on first creation.
        logScreen(AnalyticProperty(BellavexAnalytics.UserDefinedScreenName.PROMO_LIST))
    }

    override fun onClickMainFilter() {
        showMainFilter()
    }

    override fun onClickActiveFilter() {
        showCategoriesFilter()
    }

    /**
     * The click event is logged before navigation and uses the same slug that is passed to the
     * detail screen.
     */
    override fun onClickItem(campaign: Campaign) {
        val customProp = AnalyticProperty(
            screenName = BellavexAnalytics.UserDefinedScreenName.PROMO_LIST,
            objectSlugValue = campaign.slug,
            type = "promo"
        )
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseEventProperty(
                eventName = "promo",
                property = customProp,
                action = "click"
            )
        )
        navigator.toCampaignDetail(campaign.slug)
    }

    override fun onClickFindVendors() {
        navigator.toAdvancedSearch()
    }

    /**
     * A new sheet is created on every call. Its tag is null because the fragment has not been
     * added yet, so show registers it without a tag.
     */
    private fun showMainFilter() {
        val campaignListMainFilterSheetFragment = CampaignListMainFilterSheetFragment()
        campaignListMainFilterSheetFragment.listener = this
        campaignListMainFilterSheetFragment.show(
            supportFragmentManager,
            campaignListMainFilterSheetFragment.tag
        )
    }

    private fun showCategoriesFilter() {
        val campaignListCategoriesFilterSheetFragment =
            CampaignListCategoriesFilterSheetFragment()
        campaignListCategoriesFilterSheetFragment.listener = this
        campaignListCategoriesFilterSheetFragment.show(
            supportFragmentManager,
            campaignListCategoriesFilterSheetFragment.tag
        )
    }

    override fun onClickFilterCategory() {
        showCategoriesFilter()
    }

    override fun onClickApply() {
        applyFilter()
    }

    override fun needLogin(): Boolean = false

    /**
     * The chosen category is passed to setTempCampaignCategory and the main sheet reopens. This
     * activity re-runs applyFilter only when onClickApply is received.
     */
    override fun onCategoryFilterItemClickListener(campaignCategory: CampaignCategory) {
        viewModel.setTempCampaignCategory(campaignCategory)
        showMainFilter()
    }

    override fun onBackFromCategory() {
        showMainFilter()
    }

    /**
     * Gives every item 16dp side margins and 8dp vertical spacing, so neighbouring items sit 16dp
     * apart. The first item gets 16dp above it and the last item gets 16dp below it.
     */
    class CampaignListItemDecorationWithoutHeader : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(
                outRect,
                view,
                parent,
                state
            )
            val position = parent.getChildAdapterPosition(view)
            when (position) {
                // Branches are checked in order, so with a single item, position 0 matches first
                // and gets 16dp on top but only 8dp at the bottom.
                0 ->
                    outRect.set(
                        16.dpToPx(),
                        16.dpToPx(),
                        16.dpToPx(),
                        8.dpToPx()
                    )
                // The !! requires an adapter to be set whenever offsets are computed. The last
                // position gets 16dp at the bottom to pad the end of the list.
                parent.adapter!!.itemCount - 1 ->
                    outRect.set(
                        16.dpToPx(),
                        8.dpToPx(),
                        16.dpToPx(),
                        16.dpToPx()
                    )
                else ->
                    outRect.set(
                        16.dpToPx(),
                        8.dpToPx(),
                        16.dpToPx(),
                        8.dpToPx()
                    )
            }
        }
    }
}
