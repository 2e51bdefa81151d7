/*
 * Carries a position plus image URL, video URL, caption and media type; all but position may be
 * null.
 */
package com.bellavex.user.events.view.instagramFeed

import com.bellavex.android.api.oldModel.instagram.MediaModel

data class OnItemClickInstagramFeedEvent(
        val position: Int,
        val imageUrl: String?,
        val videoUrl: String?,
        val caption: String?,
        val mediaType: MediaModel.MediaType?
)
