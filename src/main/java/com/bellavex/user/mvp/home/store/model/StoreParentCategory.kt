/*
 * Parcelable store category built from the API ParentCategory, with each API subcategory mapped
 * into a StoreSubCategory and null subcategories left null. Companion factories build placeholder
 * entries identified only by id or slug. The all-categories entry takes its icon and label from
 * resources, not from its empty fields.
 */
package com.bellavex.user.mvp.home.store.model

import android.os.Parcelable
import com.bellavex.android.api.model.ParentCategory
import com.bellavex.user.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreParentCategory(
        val id: Long,
        val name: String,
        val slug: String,
        val imageUrl: String?,
        val subCategories: List<StoreSubCategory>? = null
) : Parcelable {

    /**
     * Slug-only entry: id 0, empty name, an empty image URL rather than null, and no
     * subcategories.
     */
    constructor(slug: String) : this(0, "", slug, "")
    constructor(apiParentCategory: ParentCategory) : this(
            apiParentCategory.id,
            apiParentCategory.name,
            apiParentCategory.slug,
            apiParentCategory.icon,
            apiParentCategory.subCategories?.map { apiSubCategory ->
                StoreSubCategory(apiSubCategory)
            }
    )

    /**
     * Getter-only and not parceled, so it returns the same drawable for every instance.
     */
    @IgnoredOnParcel
    val allImageUrlResId: Int
            get() = R.drawable.ic_store_all_categories

    @IgnoredOnParcel
    val allNameResId: Int
            get() = R.string.store_categories_all_categories

    companion object {
        /**
         * Sentinel id for the all-categories entry; venue() and allInclusivePackage() both use id
         * 0 and differ only by slug.
         */
        const val ID_ALL_CATEGORIES = -1L
        fun all() = StoreParentCategory(
                id = ID_ALL_CATEGORIES,
                name = "",
                slug = "",
                imageUrl = null
        )

        fun venue() = StoreParentCategory(
                id = 0,
                name = "",
                slug = "venue",
                imageUrl = null
        )

        fun allInclusivePackage() = StoreParentCategory(
                id = 0,
                name = "",
                slug = "all-inclusive-package",
                imageUrl = null
        )
    }
}
