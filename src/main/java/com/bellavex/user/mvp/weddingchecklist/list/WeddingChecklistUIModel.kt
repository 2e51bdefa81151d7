package com.bellavex.user.mvp.weddingchecklist.list

import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.model.WptCampaign
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails
import com.bellavex.user.mvp.home.store.model.NetworkState

data class WeddingChecklistUIModel(
    val status: String = "todo",
    val networkState: NetworkState? = null,
    val weddingDetails: WeddingDetails? = null,
    val meta: ChecklistMeta? = null,
    val weddingSectionList: List<WeddingChecklistSection>? = null,
    val totalPage: Int = 0,
    val wptCampaign: WptCampaign? = null
)
