/*
 * Draws one SummaryItem result: a cover thumbnail, a highlighted title and an HTML description.
 * bind first stores the item for the model's attach callback, then loads the cover through
 * Picasso, builds the title, sets the description and makes the row clickable.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.android.search.utility.QueryHighlighter
import com.bellavex.android.search.utility.QueryNormalizer
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelAdvancedSearchItemBinding
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryItem
import com.squareup.picasso.Picasso

class AdvancedSearchItemViewHolder : EpoxyHolder() {

    /**
     * Public because AdvancedSearchItemModel reads it on attach; it is only initialised once bind
     * has run.
     */
    lateinit var item: SummaryItem
    private lateinit var itemView: ModelAdvancedSearchItemBinding

    override fun bindView(itemView: View) {
        this.itemView = ModelAdvancedSearchItemBinding.bind(itemView)
    }

    fun bind(item: SummaryItem, listener: AdvancedSearchItemModel.Listener?) {
        this.item = item

        // Used only as the fallback when highlightedTitle is null. The plain title is parsed from
        // HTML and the query is coloured with this span. Otherwise the server markup has its
        // colour swapped by text replace and is parsed directly.
        val highlighter = QueryHighlighter(
            ForegroundColorSpan(ContextCompat.getColor(itemView.root.context, R.color.light_pink)),
            QueryNormalizer.FOR_SEARCH
        )
        // Cover goes through the small-thumbnail transformation first, and the placeholder stays
        // until the load completes.
        Picasso.get().load(BellavexTransformation.imageSmallProfileThumbnail(item.cover))
            .placeholder(R.drawable.ic_image_placeholder)
            .into(itemView.imageViewCover)
        // Recolour the pre-highlighted markup to the app's highlight colour
        itemView.textViewTitle.text = item.highlightedTitle?.replace(
            "#000000",
            "#eba1a1"
        )?.toSpannedHtml() ?: highlighter.apply(item.title.toSpannedHtml(), item.query)
        // Parsed as HTML with no query highlighting, unlike the title.
        itemView.textViewDescription.text = item.description.toSpannedHtml()
        // The captured item is the one bound here, so recycled rows report their current content.
        itemView.root.setOnClickListener { listener?.onClickItem(item) }
    }

}
