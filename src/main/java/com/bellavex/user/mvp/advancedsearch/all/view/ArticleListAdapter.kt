/*
 * Adapter for the inner article list. It inflates the article item layout, binds each article by
 * position, and reports an article as displayed whenever its view is attached.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.article.model.Article

internal class ArticleListAdapter(
  private val articles: List<Article>,
  private val listener: Listener?
) : RecyclerView.Adapter<ArticleListViewHolder>() {

  interface Listener {
    fun onClickItem(article: Article)
    fun onDisplayedItem(article: Article)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleListViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_article_list_item, parent, false)
    return ArticleListViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: ArticleListViewHolder, position: Int) {
    holder.bind(articles[position], listener)
  }

  override fun getItemCount(): Int = articles.size

  /**
   * holder.article was set in onBindViewHolder, which runs before attachment. Scrolling an item
   * back into view reports it again.
   */
  override fun onViewAttachedToWindow(holder: ArticleListViewHolder) {
    super.onViewAttachedToWindow(holder)
    listener?.onDisplayedItem(holder.article)
  }
}
