/*
 * Title, intro and slug of an article, held in Article.info.
 */
package com.bellavex.android.search.model

data class ArticleInformation(
    val title: String,
    val intro: String,
    val slug: String
)
