/*
 * Pairs a category list item with its position; equality compares both values.
 */
package com.bellavex.user.events.view.vendor.project

import com.bellavex.user.adapter.vendor.project.CategoryAdapter

data class OnItemClickProjectCategoryEvent(
        val categoryListItem: CategoryAdapter.CategoryListItem,
        val position: Int
)
