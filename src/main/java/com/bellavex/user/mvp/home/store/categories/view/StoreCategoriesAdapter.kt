/*
 * Adapter for a short category strip. It shows at most seven parent categories and then an extra
 * entry from StoreParentCategory.all(), using the same row layout as AllStoreCategoriesAdapter. A
 * tap on a row with id -1 goes to onClickAllCategories, and a tap on any other row goes to
 * onClickParentCategory.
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

class StoreCategoriesAdapter(
    private val parentCategories: List<StoreParentCategory>,
    private val listener: Listener? = null
) : RecyclerView.Adapter<StoreCategoriesAdapter.ViewHolder>() {

    // Shows at most MAX_SIZE - 1 categories followed by the "all categories" entry
    private fun getInternalParentCategories(): List<StoreParentCategory> {
        // Example: 10 categories give the first 7 plus the extra entry, so 8 rows; 3 categories
        // give 4 rows; an empty list gives only the extra entry.
        val size = if (parentCategories.size <= MAX_SIZE - 1) parentCategories.size else MAX_SIZE - 1
        // subList is a view of the original list, so it is copied into a new mutable list before
        // the entry is added, and the constructor list stays unchanged.
        return parentCategories.subList(0, size).toMutableList().apply {
            add(StoreParentCategory.all())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_store_category, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is rebuilt on each call, so the count and every bound position follow the same
        // limit.
        holder.bind(getInternalParentCategories()[position], listener)
    }

    override fun getItemCount(): Int = getInternalParentCategories().size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
                Picasso.get()
                    .load(parentCategory.imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(binding.imageViewIcon)
                binding.textViewName.text = parentCategory.name
            }
            itemView.setOnClickListener {
                // The id -1 check is repeated here to decide where the tap goes; a null listener
                // makes the tap do nothing.
                if (parentCategory.id == -1L) listener?.onClickAllCategories()
                else listener?.onClickParentCategory(parentCategory)
            }
        }
    }

    companion object {
        /**
         * Total number of rows, counting the added entry.
         */
        private const val MAX_SIZE = 8
    }

    interface Listener {
        fun onClickAllCategories()
        fun onClickParentCategory(parentCategory: StoreParentCategory)
    }
}
