/*
 * Immutable state of the campaign list screen that CampaignListController renders. It is replaced
 * whole through the controller's uiModel setter to trigger a rebuild.
 */
package com.bellavex.user.mvp.campaign.list

import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.user.mvp.home.store.model.NetworkState

data class CampaignListUIModel(
        val title: String = "",
        val text: String? = null,
        val activeFilter: CampaignCategory = CampaignCategory.all(),
        val tempActiveFilter: CampaignCategory = CampaignCategory.all(),
        val filters: List<CampaignCategory>? = null,
        val showEmptyState: Boolean = true,
        val networkState: NetworkState? = null
)
