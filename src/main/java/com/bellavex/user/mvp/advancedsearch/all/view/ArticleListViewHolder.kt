/*
 * Shows one article card. It loads a cover image through Picasso from a URI built with explicit
 * size and format options, writes a description from the category, the publish date and the view
 * count, sets the title, and shows or hides a badge. Taps go to the adapter listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderArticleListItemBinding
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.squareup.picasso.Picasso

internal class ArticleListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val binding = ViewHolderArticleListItemBinding.bind(itemView)

  /**
   * Assigned on each bind and read by the adapter when the view attaches.
   */
  lateinit var article: Article

  fun bind(article: Article, listener: ArticleListAdapter.Listener?) {
    this.article = article
    // image cover
    Picasso.get()
      .load(Transformation.Image(article.cover)
        .width(BellavexTransformation.getLargeSize())
        .scaleMode("fill")
        .extension(".png")
        .quality(0.8f)
        .buildUri()
      )
      .placeholder(R.drawable.ic_image_placeholder)
      .into(binding.imageViewCover)

    // Cleared first so that a recycled view does not keep the previous article's description when
    // publishedAt is null.
    binding.textViewDescription.text = null
    // The date is formatted with the pattern "MMM dd, yyyy". The whole string goes through
    // toSpannedHtml, so the resource may include HTML markup.
    article.publishedAt?.let {
      // description
      binding.textViewDescription.text = binding.root.context.getString(
        R.string.advanced_search_article_description,
        article.categoryName,
        it.toString("MMM dd, yyyy"),
        article.views
      ).toSpannedHtml()
    }
    binding.textViewName.text = article.title

    // Both branches set visibility, so recycled views never keep a badge left over from an earlier
    // article.
    if (article.isHilda) {
      binding.imageViewPlannedByHilda.visibility = View.VISIBLE
    } else {
      binding.imageViewPlannedByHilda.visibility = View.GONE
    }

    binding.root.setOnClickListener { listener?.onClickItem(article) }
  }
}
