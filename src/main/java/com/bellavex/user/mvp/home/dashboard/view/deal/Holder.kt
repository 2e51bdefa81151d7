/*
 * Binds one home-screen deal section, described by a HomeDealModel, onto an inflated layout:
 * margins, header, background, separator, countdown, a horizontal deal list and a "see more"
 * control. Epoxy calls bindView first to attach the view binding, and bind must come after it
 * because bind reads that lateinit binding. The deals list drives three display states: null shows
 * a loading indicator, empty shows a no-items message, and a non-empty list shows the deals. With
 * a non-empty list, seeMoreButtonPosition picks a bottom button or a header link. One DealsAdapter
 * lives as long as the holder and gets new data on every bind.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeDealBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.common.DealsAdapter
import com.bellavex.user.utils.PaddingItemDecor

class Holder : EpoxyHolder() {

    /**
     * Holds the model from the latest bind; reading it before the first bind throws.
     */
    lateinit var deal: HomeDealModel
    private lateinit var itemView: LayoutHomeDealBinding

    // region Properties

    private val dealsAdapter = DealsAdapter()

    // endregion Properties

    // region Override

    override fun bindView(itemView: View) {

        // Binding view
        this.itemView = LayoutHomeDealBinding.bind(itemView)

    }
    // endregion Override

    // region Main

    fun bind(model: HomeDealModel) {

        // The local copy shadows the property; if bindView has not run yet, this read throws
        // UninitializedPropertyAccessException.
        val itemView = this.itemView
        deal = model

        (itemView.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = model.marginTopInDp.dpToPx()
        (itemView.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = model.marginBottomInDp.dpToPx()

        // A null title clears the header, so a recycled view does not keep an earlier section's
        // title.
        model.title?.let { title ->
            itemView.header.text = itemView.root.context.getString(title)
        } ?: itemView.header.setText("")

        model.titleLeftIcon?.let { icon ->
            itemView.header.setLeftDrawable(icon, R.color.light_pink)
            // Adds 6dp, converted to pixels, between the light-pink tinted icon and the header
            // text.
            itemView.header.compoundDrawablePadding = 6.dpToPx()
        }

        model.backgroundColor?.let { backgroundColor ->
            itemView.container.setBackgroundColor(ContextCompat.getColor(itemView.root.context, backgroundColor))
        }

        itemView.separator.visibility = if (model.showSeparator) View.VISIBLE else View.GONE

        // A non-null deadline shows the countdown view, and a null deadline hides it.
        model.expirationDateTime?.let { countDownDeadline ->
            itemView.dealsCountDownView.deadline = countDownDeadline
            itemView.dealsCountDownView.visible()
        } ?: itemView.dealsCountDownView.gone()

        dealsAdapter.listener = model.dealListener
        // The list scrolls horizontally and is not reversed.
        itemView.recyclerViewDeals.layoutManager = LinearLayoutManager(itemView.root.context, RecyclerView.HORIZONTAL, false)
        itemView.recyclerViewDeals.adapter = dealsAdapter

        // A recycled view keeps its decorations, so without this check every rebind would add
        // another PaddingItemDecor(15).
        if (itemView.recyclerViewDeals.itemDecorationCount == 0) {
            itemView.recyclerViewDeals.addItemDecoration(PaddingItemDecor(15))
        }

        val dealList = model.deals

        // For a null list the no-items view is gone, the list is invisible and loading shows. For
        // an empty list only no-items shows. For a non-empty list only the list shows. INVISIBLE
        // keeps the list's space reserved.
        itemView.containerNoItems.visibility = if (dealList?.isEmpty() == true) View.VISIBLE else View.GONE
        itemView.textViewNotAvailable.text = itemView.root.context.getString(model.dealNotAvailableResourceId)

        itemView.recyclerViewDeals.visibility = if (dealList?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        itemView.viewLoading.llLoading.visibility = if (dealList == null) View.VISIBLE else View.GONE

        // A null list reaches the adapter as an empty list.
        dealsAdapter.deals = dealList ?: emptyList()
        dealsAdapter.listener = model.dealListener

        itemView.dealsCountDownView.deadline = model.expirationDateTime

        val itemsAvailable = dealList != null && dealList.isNotEmpty()

        // The bottom button needs at least one deal and the BOTTOM position.
        val shouldShowSeeMoreBottomButton = itemsAvailable
                && model.seeMoreButtonPosition == HomeDealModel.SeeMoreButtonPosition.BOTTOM

        if (shouldShowSeeMoreBottomButton) {
            itemView.buttonSeeMoreDeals.visibility = View.VISIBLE
            itemView.buttonSeeMoreDeals.setOnClickListener {
                model.dealListener!!.onClickViewMore()
            }

            itemView.buttonSeeMoreDeals.setText(model.seeAllBottomButtonTextStringRes)

            // PRIMARY uses the primary_button background with white text. Any other style uses the
            // light-pink rounded selector with light-pink text.
            if (model.seeAllBottomButtonStyle == HomeDealModel.SeeMoreButtonStyle.PRIMARY) {
                itemView.buttonSeeMoreDeals.background = ContextCompat.getDrawable(itemView.root.context, R.drawable.primary_button)
                itemView.buttonSeeMoreDeals.setTextColor(ContextCompat.getColor(itemView.root.context, R.color.white))
            } else {
                itemView.buttonSeeMoreDeals.background = ContextCompat.getDrawable(itemView.root.context, R.drawable.selector_rounded_light_pink)
                itemView.buttonSeeMoreDeals.setTextColor(ContextCompat.getColor(itemView.root.context, R.color.light_pink))
            }
        } else {
            itemView.buttonSeeMoreDeals.visibility = View.GONE
        }

        // The header link needs at least one deal and the BESIDE_HEADER position, so NONE hides
        // both controls.
        val shouldShowSeeAll = itemsAvailable
                && model.seeMoreButtonPosition == HomeDealModel.SeeMoreButtonPosition.BESIDE_HEADER
        itemView.textViewSeeAll.visibility = if (shouldShowSeeAll) View.VISIBLE else View.GONE
        // The listener is attached even while the link is hidden. With a null dealListener, a
        // click does nothing.
        itemView.textViewSeeAll.setOnClickListener {
            model.dealListener?.onClickViewMore()
        }
    }

    // endregion Main

}
