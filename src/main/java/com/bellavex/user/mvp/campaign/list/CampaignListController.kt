/*
 * Builds the campaign list for an Epoxy RecyclerView. The list is a header with filter controls,
 * then the paged campaign rows, then a loading row or an empty state. Each paged item becomes a
 * row through buildItemModel. addModels surrounds those rows with models built from uiModel. Every
 * click is forwarded to the single Listener passed in.
 */
package com.bellavex.user.mvp.campaign.list

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.model.Campaign
import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.user.mvp.campaign.list.model.CampaignListEmptyModel
import com.bellavex.user.mvp.campaign.list.model.CampaignListHeaderModel
import com.bellavex.user.mvp.campaign.list.model.CampaignListItemModel
import com.bellavex.user.mvp.campaign.list.model.CampaignListItemModel_
import com.bellavex.user.mvp.campaign.list.model.campaignListEmpty
import com.bellavex.user.mvp.campaign.list.model.campaignListHeader
import com.bellavex.user.mvp.home.dashboard.view.loading.homeLoading
import com.bellavex.user.mvp.home.store.model.NetworkState

class CampaignListController(
    private val listener: Listener
) : PagedListEpoxyController<Campaign>() {

    /**
     * The non-paged rows read only this snapshot, so a new value must be assigned to the property
     * for them to change.
     */
    var uiModel = CampaignListUIModel()
        // Set model and trigger epoxy to build
        set(value) {
            field = value
            // Forces a rebuild, because the paged list alone does not notice uiModel changes.
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {

        // headers
        campaignListHeader {
            id("campaign_list_header")
            // The "all" category yields null, so no active-filter chip shows; any other category
            // shows its name.
            activeFilter(if (uiModel.activeFilter.id == CampaignCategory.all().id) {
                null
            } else {
                uiModel.activeFilter.name
            })
            // Hidden only when the list is empty with no filter applied; with a filter active the
            // user can still change it even if nothing matched.
            hideFilterButton(uiModel.showEmptyState && uiModel.activeFilter.id == CampaignCategory.all().id)
            listener(object : CampaignListHeaderModel.Listener {
                override fun onClickMainFilter() {
                    listener.onClickMainFilter()
                }

                override fun onClickActiveFilter() {
                    listener.onClickActiveFilter()
                }
            })
        }

        // Inserts the campaign rows here, so the order is header, campaigns, loading, empty.
        super.addModels(models)

        if (uiModel.networkState == NetworkState.LOADING) {
            homeLoading { id("loading_content") }
        }

        // Excluding LOADING keeps the spinner and the empty view from showing together. With the
        // default UIModel (showEmptyState true, networkState null) the empty view shows.
        if (uiModel.showEmptyState && uiModel.networkState != NetworkState.LOADING) {
            campaignListEmpty {
                id("empty")
                listener(object : CampaignListEmptyModel.Listener {
                    override fun onClickButtonAction() {
                        listener.onClickFindVendors()
                    }
                })
            }
        }
    }

    /**
     * Paging placeholders arrive as null, and checkNotNull would throw IllegalStateException for
     * them.
     */
    override fun buildItemModel(currentPosition: Int, item: Campaign?): EpoxyModel<*> {
        checkNotNull(item) { "campaign must not be null!" }

        // Ids come from position, for example position 3 gives "campaign 3", so they stay stable
        // while rows keep their positions.
        return CampaignListItemModel_()
            .id("campaign $currentPosition")
            .campaign(item)
            .listener(object : CampaignListItemModel.Listener {
                override fun onClickItem(campaign: Campaign) {
                    listener.onClickItem(campaign)
                }
            })
    }

    interface Listener {
        fun onClickItem(campaign: Campaign)
        fun onClickMainFilter()
        fun onClickActiveFilter()
        fun onClickFindVendors()
    }
}
