package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelArticleHorizontalListBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.advancedsearch.article.model.Article

/**
 * Fills the article section row: a fixed title, a "see all" label that reflects the count, and a
 * horizontal article list. bindView creates the view binding once. Each bind replaces the layout
 * manager, the decoration and the adapter, and turns item clicks and displays into the model
 * listener's article callbacks.
 */
class ArticleHorizontalViewHolder : EpoxyHolder() {

  private lateinit var itemView: ModelArticleHorizontalListBinding

  override fun bindView(itemView: View) {
    this.itemView = ModelArticleHorizontalListBinding.bind(itemView)
  }

  fun bind(
    articles: List<Article>,
    count: Int,
    listener: ArticleHorizontalListModel.Listener?
  ) {
    itemView.textViewTitle.text = this.itemView.root.context.getString(R.string.advanced_search_article)
    // When count is positive, for example 5, the label uses the formatted string with 5; for zero
    // or less it falls back to the plain "see all" text.
    if (count > 0) {
      itemView.textViewResultCount.text = itemView.root.context.getString(R.string.advanced_search_see_all_with_count, count)
    } else {
      itemView.textViewResultCount.text = itemView.root.context.getString(R.string.advanced_search_see_all)
    }
    itemView.textViewResultCount.setOnClickListener {
      listener?.onClickHeader()
    }
    itemView.recyclerViewHorizontal.layoutManager = LinearLayoutManager(itemView.root.context, RecyclerView.HORIZONTAL, false)
    // Existing decorations are removed before one is added, so rebinding this holder does not add
    // to the spacing.
    itemView.recyclerViewHorizontal.removeAllItemDecorations()
    itemView.recyclerViewHorizontal.addItemDecoration(HorizontalListItemDecoration())
    // A fresh adapter on each bind throws away the previous article list and its listener wrapper.
    itemView.recyclerViewHorizontal.adapter = ArticleListAdapter(articles, object : ArticleListAdapter.Listener {
      override fun onClickItem(article: Article) {
        listener?.onClickArticle(article)
      }

      override fun onDisplayedItem(article: Article) {
        listener?.onDisplayedArticle(article)
      }
    })
  }
}
