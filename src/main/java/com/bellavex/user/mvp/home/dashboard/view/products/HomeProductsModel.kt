/*
 * Shows a home dashboard section, as an Epoxy model, with a title, a description, an action button
 * and a horizontally scrolling row of deals. The model keeps the HomeProducts data and a listener
 * as attributes, and bind passes both to the view holder. The holder reuses one DealsAdapter and
 * one DealDivider across binds. The same listener handles deal events through DealsAdapter and the
 * action button, which reports the section's targetHref.
 */
package com.bellavex.user.mvp.home.dashboard.view.products

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProducts
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeProductsBinding
import com.bellavex.user.mvp.deal.common.DealListener
import com.bellavex.user.mvp.deal.common.DealsAdapter

@EpoxyModelClass(layout = R.layout.layout_home_products)
abstract class HomeProductsModel : EpoxyModelWithHolder<HomeProductsModel.HomeProductsViewHolder>() {

    @EpoxyAttribute
    var homeProducts: HomeProducts? = null

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: HomeProductsViewHolder) {
        holder.bind(homeProducts, listener)
    }

    class HomeProductsViewHolder : EpoxyHolder() {

        /**
         * Set in bindView, so bindView must run before bind, or reading this lateinit property
         * throws.
         */
        lateinit var itemView: LayoutHomeProductsBinding
        /**
         * One adapter per holder, kept across binds; each bind only swaps its deals and listener.
         */
        private val homeProductsAdapter = DealsAdapter()

        override fun bindView(itemView: View) {
            this.itemView = LayoutHomeProductsBinding.bind(itemView)
        }

        fun bind(homeProducts: HomeProducts?, listener: Listener?) {
            // A null homeProducts leaves both texts empty, because a TextView shows null text as
            // blank.
            itemView.tvProductsTitle.text = homeProducts?.title
            itemView.tvProductsDescription.text = homeProducts?.description
            // When deals is null, the adapter is detached so no deals from an earlier bind of
            // this reused holder are shown.
            homeProducts?.deals?.also {
                homeProductsAdapter.deals = it
                homeProductsAdapter.listener = listener
                // A fresh horizontal, non-reversed layout manager is assigned on every bind that
                // has deals.
                itemView.rvProductsContent.layoutManager = LinearLayoutManager(itemView.root.context, LinearLayoutManager.HORIZONTAL, false)
                // Holders are reused, so without this check each bind would stack another divider
                // and widen the edge insets again.
                if (itemView.rvProductsContent.itemDecorationCount == 0) {
                    itemView.rvProductsContent.addItemDecoration(DealDivider(itemView.root.context, 15))
                }
                itemView.rvProductsContent.adapter = homeProductsAdapter
            } ?: run {
                itemView.rvProductsContent.adapter = null
            }
            // The lambda reads targetHref only when clicked; if homeProducts or its URL is null, a
            // click does nothing.
            itemView.tvProductsAction.setOnClickListener {
                homeProducts?.targetHref?.let { url -> listener?.onClickActionButton(url) }
            }
        }

    }

    /**
     * Extends DealListener so one object can serve both DealsAdapter and the action button.
     */
    interface Listener : DealListener {
        fun onClickActionButton(url: String)
    }

    /**
     * Insets only the outer edges of the deal row, using the paint just to hold the converted
     * pixel width.
     */
    class DealDivider(context: Context, widthInDp: Int) : RecyclerView.ItemDecoration() {
        val paint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.transparent)
            // Converts dp to pixels; for example, 15 dp at a density of 2.0 gives 30 px.
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                widthInDp.toFloat(),
                context.resources.displayMetrics
            )
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)

            // With a single item, position 0 takes this branch, so only the left inset is applied.
            if (itemPosition == 0) {
                outRect.set(paint.strokeWidth.toInt(), 0, 0, 0)
            } else if (itemPosition == parent.adapter!!.itemCount -  1) {
                outRect.set(0, 0, paint.strokeWidth.toInt(), 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

}
