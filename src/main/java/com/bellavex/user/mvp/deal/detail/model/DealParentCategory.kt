/*
 * A parcelable parent category of a deal, with an id, a name and an optional slug, copied directly
 * from the API-layer category by the secondary constructor.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealParentCategory as ApiDealParentCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealParentCategory(
    val id: Long,
    val name: String,
    val slug: String?
) : Parcelable {

    constructor(dealParentCategory: ApiDealParentCategory) : this(
        id = dealParentCategory.id,
        name = dealParentCategory.name,
        slug = dealParentCategory.slug
    )
}
