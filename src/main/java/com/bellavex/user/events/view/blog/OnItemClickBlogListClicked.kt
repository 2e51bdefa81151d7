/*
 * Carries the id and list position of a clicked blog item.
 */
package com.bellavex.user.events.view.blog

data class OnItemClickBlogListClicked(
        val id: Long,
        val position: Int
)
