/*
 * Wraps a list of InstagramModel items under a single data field.
 */
package com.bellavex.android.api.oldModel.instagram

data class InstagramCollection(
        val data: List<InstagramModel>
)
