package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

/**
 * Campaign tag used as a list filter. The slug is sent as the tags query of the campaign list.
 */
data class CampaignCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String?
) {
    companion object {
        /**
         * The "all" entry: id 0 and no slug, so the list is fetched without a tags filter.
         */
        @JvmStatic
        fun all() = CampaignCategory(0, "All", null)
    }
}
