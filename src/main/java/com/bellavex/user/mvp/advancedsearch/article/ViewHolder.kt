/*
 * Binds one article row: the cover image through Picasso with a placeholder, the title, an HTML
 * description, a badge and a click callback. It also stores the article for the adapter's attach
 * callback.
 */
package com.bellavex.user.mvp.advancedsearch.article

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutAdvancedSearchArticleBinding
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.squareup.picasso.Picasso

internal class ViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {

  private val binding = LayoutAdvancedSearchArticleBinding.bind(itemView)

  /**
   * Set by bind; reading it before the first bind throws.
   */
  lateinit var article: Article

  fun bind(article: Article, listener: ArticlePagedListAdapter.Listener?) {
    this.article = article
    binding.apply {
      Picasso.get()
        .load(BellavexTransformation.imageLargePreview(article.cover))
        .placeholder(R.drawable.img_store_placeholder)
        .into(imageViewArticle)
      textViewArticleTitle.text = article.title
      // Cleared first because holders are reused; without a publish date the description stays
      // empty instead of showing a previous row's text.
      textViewArticleDescription.text = null
      article.publishedAt?.let {
        textViewArticleDescription.text = (root.context.getString(
          R.string.advanced_search_article_description,
          article.categoryName,
          it.toString("MMM dd, yyyy"),
          article.views
        )).toSpannedHtml()
      }
      // Set both ways so a reused row never keeps another article's badge.
      imageViewPlannedByHilda.visibility = if (article.isHilda) View.VISIBLE else View.GONE
      root.setOnClickListener { listener?.onClickArticle(article) }
    }
  }

  companion object {

    @LayoutRes
    const val layoutResId = R.layout.layout_advanced_search_article
  }
}
