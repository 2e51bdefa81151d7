/*
 * Shows a horizontal row of deal attributions, each as a cover image with a name, and reports taps
 * through an optional listener. The adapter holds a fixed list and binds each position to a view
 * holder that inflates the store tag layout. The holder loads the cover with Picasso and shows a
 * placeholder until the image arrives. The nested item decoration gives every item top spacing and
 * pads the outer edges of the row.
 */
package com.bellavex.user.mvp.home.dashboard.view.dealsattributions

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.dashboard.DealsAttribution
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderStoreTagBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.squareup.picasso.Picasso

class HomeDealsAttributionsAdapter(
    private val dealsAttributions: List<DealsAttribution>,
    private val listener: Listener? = null
) : RecyclerView.Adapter<HomeDealsAttributionsAdapter.HomeDealsAttributionsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDealsAttributionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_store_tag, parent, false)
        return HomeDealsAttributionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeDealsAttributionsViewHolder, position: Int) {
        holder.bind(dealsAttributions[position], listener)
    }

    override fun getItemCount(): Int {
        return dealsAttributions.size
    }

    class HomeDealsAttributionsItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // The first position gets a 15dp left inset, the last gets a 15dp right inset, and all
            // get 20dp on top; with five items, position 4 gets 20dp on top and 15dp on the right.
            when (position) {
                0 -> outRect.set(15.dpToPx(), 20.dpToPx(), 0, 0)
                parent.adapter!!.itemCount - 1 -> outRect.set(0, 20.dpToPx(), 15.dpToPx(), 0)
                else -> outRect.set(0, 20.dpToPx(), 0, 0)
            }
        }
    }

    class HomeDealsAttributionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewHolderStoreTagBinding.bind(itemView)

        fun bind(dealsAttribution: DealsAttribution, listener: Listener?) {
            with(binding) {
                Picasso.get().load(dealsAttribution.cover).placeholder(R.drawable.img_store_placeholder)
                    .into(imageViewBackground)
                textViewTagName.text = dealsAttribution.name
                // The listener is checked only when the item is tapped, so with a null listener
                // the item stays clickable but a tap does nothing.
                root.setOnClickListener {
                    listener?.onClickDealsAttributionsItem(dealsAttribution)
                }
            }
        }
    }

    interface Listener {
        fun onClickDealsAttributionsItem(dealsAttribution: DealsAttribution)
    }
}
