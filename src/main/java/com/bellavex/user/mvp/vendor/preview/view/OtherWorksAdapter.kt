/*
 * Shows a row of thumbnail images, one per URL in the list, each loaded at medium-thumbnail size
 * with a placeholder shown while it loads. Each holder inflates its own layout. Binding gives the
 * optional listener the item's position and URL when the row is tapped. With no listener, taps do
 * nothing.
 */
package com.bellavex.user.mvp.vendor.preview.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderOtherWorkBinding
import com.squareup.picasso.Picasso

internal class OtherWorksAdapter(
    private val works: List<String>, private val listener: Listener? = null
) : RecyclerView.Adapter<OtherWorksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_other_work, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position passed here is captured in the click lambda, so a tap reports the position
        // the row had when it was bound.
        holder.bind(position, works[position], listener)
    }

    override fun getItemCount(): Int {
        return works.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewHolderOtherWorkBinding = ViewHolderOtherWorkBinding.bind(itemView)

        fun bind(position: Int, imageUrl: String, listener: Listener?) {
            binding.run {
                Picasso.get().load(BellavexTransformation.imageMediumThumbnail(imageUrl))
                    .placeholder(R.drawable.img_store_placeholder)
                    .into(imageViewWork)

                root.setOnClickListener {
                    listener?.onClickItem(position, imageUrl)
                }
            }
        }
    }

    /**
     * Receives the tapped thumbnail's index in the URL list and its URL.
     */
    interface Listener {
        fun onClickItem(position: Int, workUrl: String)
    }
}
