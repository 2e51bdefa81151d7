/*
 * Converts an API project into a display model. Each work passes through Work's constructor,
 * vendor tags shrink to a category-to-vendor-name map, and one cover URL is picked.
 */
package com.bellavex.user.mvp.vendor.model

import com.bellavex.android.api.model.vendor.Project as ApiProject
import org.joda.time.DateTime

data class Project(
    val id: Long,
    val name: String?,
    val slug: String,
    val updatedAt: DateTime?,
    val works: List<Work>?,
    val vendorTags: Map<String, String>?,
    val cover: String?
) {

    /**
     * Tags whose vendor name is null are dropped first, so the `!!` cannot throw. A tag uses the
     * business name when present. For duplicate categories, associate keeps the last tag. The
     * cover is the first one with a non-null URL, else null.
     */
    constructor(apiProject: ApiProject) : this(
        id = apiProject.id,
        name = apiProject.name,
        slug = apiProject.slug,
        updatedAt = apiProject.updatedAt,
        works = apiProject.works?.map { Work(it) },
        vendorTags = apiProject.vendorTags?.filter { it.vendor.name != null }?.associate { it.category.name to (it.vendor.businessName ?: it.vendor.name!!) },
        cover = apiProject.covers?.firstOrNull { it.url != null }?.url
    )
}
