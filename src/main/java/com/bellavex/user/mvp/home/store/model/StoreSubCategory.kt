/*
 * Parcelable store subcategory copied field by field from the API SubCategory, with a slug-only
 * constructor and an all() placeholder.
 */
package com.bellavex.user.mvp.home.store.model

import android.os.Parcelable
import com.bellavex.android.api.model.SubCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreSubCategory(
        val id: Long,
        val name: String,
        val slug: String
) : Parcelable {

    constructor(slug: String) : this(0, "", slug)
    constructor(apiSubCategory: SubCategory) : this(
            apiSubCategory.id,
            apiSubCategory.name,
            apiSubCategory.slug
    )

    companion object {
        // Sentinel id for the all-subcategories entry, distinct from the id 0 that the slug-only
        // constructor sets.
        const val ID_ALL_SUB_CATEGORIES = -1L
        fun all() = StoreSubCategory(
                id = ID_ALL_SUB_CATEGORIES,
                name = "",
                slug = ""
        )
    }
}
