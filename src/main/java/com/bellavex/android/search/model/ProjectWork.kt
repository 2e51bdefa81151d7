/*
 * Holds one project work item: its id, type, and optional image or video link.
 */
package com.bellavex.android.search.model

data class ProjectWork(
    val id: Long,
    val imageUrl: String?,
    val videoUrl: String?,
    val type: String
)
