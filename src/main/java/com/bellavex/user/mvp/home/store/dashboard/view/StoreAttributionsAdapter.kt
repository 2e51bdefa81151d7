/*
 * Inflates view_holder_store_tag for every row and binds the attribution at that index through the
 * view holder. The list is fixed at construction, so showing another set needs a new adapter. Each
 * holder makes its view binding once and reuses it whenever RecyclerView rebinds the row.
 */
package com.bellavex.user.mvp.home.store.dashboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderStoreTagBinding
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.squareup.picasso.Picasso

/**
 * The attribution cards of the store dashboard: each shows the attribution's image and name and
 * reports a tap to the listener.
 */
class StoreAttributionsAdapter(
    private val storeAttributions: List<StoreAttribution>,
    private val listener: Listener? = null
) : RecyclerView.Adapter<StoreAttributionsAdapter.StoreAttributionViewHolder>() {

    interface Listener {
        fun onClickStoreAttribution(storeAttribution: StoreAttribution)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreAttributionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_store_tag, parent, false)
        return StoreAttributionViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoreAttributionViewHolder, position: Int) {
        // The listener is passed on every bind rather than stored in the holder.
        holder.bind(storeAttributions[position], listener)
    }

    override fun getItemCount(): Int = storeAttributions.size

    class StoreAttributionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per item view, so bind does no view lookups.
         */
        private val binding = ViewHolderStoreTagBinding.bind(itemView)

        fun bind(storeAttribution: StoreAttribution, listener: Listener?) {
            with(binding) {
                // Picasso takes no empty path, so an attribution without an image shows the
                // placeholder.
                if (storeAttribution.imageUrl.isNullOrEmpty()) {
                    imageViewBackground.setImageResource(R.drawable.img_store_placeholder)
                } else {
                    Picasso.get().load(storeAttribution.imageUrl)
                        .placeholder(R.drawable.img_store_placeholder)
                        .into(imageViewBackground)
                }
                textViewTagName.text = storeAttribution.name
                // The click listener is replaced on each bind, so a reused row reports the
                // attribution it shows now.
                root.setOnClickListener { listener?.onClickStoreAttribution(storeAttribution) }
            }
        }
    }
}
