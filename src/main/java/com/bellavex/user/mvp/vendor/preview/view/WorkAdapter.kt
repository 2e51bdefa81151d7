/*
 * Shows each work image in a pager item, loaded as a large preview with a placeholder shown while
 * it loads. Binding gives each item two tap targets. The add-to-board icon reports the item's
 * position and URL. The image reports its position plus every URL in the adapter, so the receiver
 * can open the whole set at that index.
 */
package com.bellavex.user.mvp.vendor.preview.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderWorkBinding
import com.squareup.picasso.Picasso

internal class WorkAdapter(
    private val works: List<String>, private val listener: Listener? = null
) : RecyclerView.Adapter<WorkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_work, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new ArrayList copy of all URLs is built for each bound item, to match the listener's
        // ArrayList parameter.
        holder.bind(position, works[position], listener, ArrayList(works))
    }

    override fun getItemCount(): Int {
        return works.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewHolderWorkBinding = ViewHolderWorkBinding.bind(itemView)

        fun bind(position: Int, imageUrl: String, listener: Listener?, imageUrls: ArrayList<String>) {
            binding.run {
                Picasso.get().load(BellavexTransformation.imageLargePreview(imageUrl))
                    .placeholder(R.drawable.img_store_placeholder)
                    .into(imageViewWork)

                imageViewAddToBoard.setOnClickListener {
                    listener?.onClickAddToBoard(position, imageUrl)
                }

                imageViewWork.setOnClickListener {
                    listener?.onClickItem(position, imageUrls)
                }
            }
        }
    }

    /**
     * Both callbacks receive the position captured when the item was bound.
     */
    interface Listener {
        fun onClickItem(position: Int, workUrls: ArrayList<String>)
        fun onClickAddToBoard(position: Int, workUrl: String)
    }
}
