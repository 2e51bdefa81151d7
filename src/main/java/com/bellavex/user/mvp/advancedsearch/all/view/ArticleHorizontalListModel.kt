/*
 * Epoxy model for the article row. It carries the articles, a result count and an optional
 * listener into ArticleHorizontalViewHolder.bind.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.mvp.advancedsearch.article.model.Article

abstract class ArticleHorizontalListModel : EpoxyModelWithHolder<ArticleHorizontalViewHolder>() {

  /**
   * Must be assigned before bind; otherwise the access throws.
   */
  lateinit var articles: List<Article>

  var count: Int = 0

  var listener: Listener? = null

  override fun bind(holder: ArticleHorizontalViewHolder) {
    holder.bind(articles, count, listener)
  }

  interface Listener {
    fun onClickHeader()
    fun onClickArticle(article: Article)
    fun onDisplayedArticle(article: Article)
  }
}
