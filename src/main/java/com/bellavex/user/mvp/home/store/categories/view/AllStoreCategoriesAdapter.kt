/*
 * Adapter that shows every given parent category as an icon and a name, binding each row through
 * ViewHolder.bind and passing taps to the optional Listener. Unlike StoreCategoriesAdapter, it
 * does not shorten the list or add an extra entry, and a tap on any row, including one with id -1,
 * goes to onClickParentCategory.
 */
package com.bellavex.user.mvp.home.store.categories.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderStoreCategoryBinding
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.squareup.picasso.Picasso

class AllStoreCategoriesAdapter(
    private val parentCategories: List<StoreParentCategory>,
    private val listener: Listener? = null
) : RecyclerView.Adapter<AllStoreCategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_store_category, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the constructor list directly, so the bound items always match
        // getItemCount.
        holder.bind(parentCategories[position], listener)
    }

    override fun getItemCount(): Int = parentCategories.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view binding is created once per holder and reused each time the holder is recycled
         * and bound again.
         */
        private val binding: ViewHolderStoreCategoryBinding = ViewHolderStoreCategoryBinding.bind(itemView)

        fun bind(parentCategory: StoreParentCategory, listener: Listener?) {
            // An id of -1 marks the "all categories" entry, which uses local resources
            if (parentCategory.id == -1L) {
                binding.imageViewIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        parentCategory.allImageUrlResId
                    )
                )
                binding.textViewName.text = binding.root.context.getString(parentCategory.allNameResId)
            } else {
                // Remote categories load their image with Picasso, which shows the placeholder
                // until the image arrives.
                Picasso.get()
                    .load(parentCategory.imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(binding.imageViewIcon)
                binding.textViewName.text = parentCategory.name
            }
            // The click listener is set again on every bind because holders are recycled, so a tap
            // reports the category bound now; with no listener the tap does nothing.
            itemView.setOnClickListener {
                listener?.onClickParentCategory(parentCategory)
            }
        }
    }

    interface Listener {
        fun onClickParentCategory(parentCategory: StoreParentCategory)
    }
}
