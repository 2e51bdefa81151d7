/*
 * Parcelable copy of a search-result article, so it can be put in a Bundle or Intent; the
 * secondary constructor builds it from the search module's Article model.
 */
package com.bellavex.user.mvp.advancedsearch.article.model

import android.os.Parcelable
import com.bellavex.android.search.model.Article as SearchArticle
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Article(
    val id: Long?,
    val publishedAt: DateTime?,
    val categoryName: String,
    val cover: String?,
    val views: Int,
    val title: String,
    val intro: String,
    val slug: String,
    val isHilda: Boolean,
    val _highlightResult : String?
) : Parcelable {

    /**
     * Title, intro and slug come from the nested info object, and highlightedValue is stored in
     * _highlightResult.
     */
    constructor(article: SearchArticle) : this(
        article.id,
        article.publishedAt,
        article.categoryName,
        article.cover,
        article.views,
        article.info.title,
        article.info.intro,
        article.info.slug,
        article.isHilda,
        article.highlightedValue
    )
}
