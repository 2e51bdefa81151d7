/*
 * Shows a store's subcategories as a list of selectable entries, with an extra "All" entry placed
 * first. The adapter copies the given list, inserts StoreSubCategory.all() at index 0, and falls
 * back to that entry when no selection is passed. Each ViewHolder compares slugs to choose the
 * highlighted or plain style. Taps on entries that are not selected go to the Listener. The
 * selection never changes during the adapter's lifetime, so a new selection only appears once a
 * new adapter is built.
 */
package com.bellavex.user.mvp.home.store.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderStoreSubCategoryBinding
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

class StoreSubCategoriesAdapter(
    subCategories: List<StoreSubCategory>,
    private var selectedSubCategory: StoreSubCategory?,
    private val listener: Listener? = null
) : RecyclerView.Adapter<StoreSubCategoriesAdapter.ViewHolder>() {

    /**
     * Holds one more item than subCategories, so every position here is shifted by one from the
     * caller's list.
     */
    private val categories: MutableList<StoreSubCategory>

    init {
        categories = subCategories.toMutableList().apply {
            add(0, StoreSubCategory.all())
        }
        // With no selection, the "All" entry is matched by slug and drawn as selected.
        if (selectedSubCategory == null) {
            selectedSubCategory = StoreSubCategory.all()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_store_sub_category, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position], selectedSubCategory, listener)
    }

    override fun getItemCount(): Int = categories.size

    interface Listener {
        fun onClickAllSubCategories()
        fun onClickSubCategory(subCategory: StoreSubCategory)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewHolderStoreSubCategoryBinding.bind(itemView)

        fun bind(
            subCategory: StoreSubCategory,
            selectedSubCategory: StoreSubCategory?,
            listener: Listener?
        ) {
            with(binding) {
                // An id of -1 marks the "All" entry
                textViewName.text = if (subCategory.id == -1L) {
                    root.context.getString(R.string.store_list_all_sub_categories)
                } else {
                    subCategory.name
                }

                // Selection is matched by slug rather than by identity, so separate instances with
                // the same slug count as the same entry.
                if (subCategory.slug == selectedSubCategory?.slug) {
                    textViewName.background = ContextCompat.getDrawable(
                        root.context, R.drawable.shape_sub_category_selected
                    )
                    textViewName.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                } else {
                    textViewName.background =
                        ContextCompat.getDrawable(root.context, R.drawable.shape_sub_category)
                    textViewName.setTextColor(
                        ContextCompat.getColor(root.context, R.color.light_pink)
                    )
                }

                root.setOnClickListener {
                    // Tapping the entry that is already selected does nothing. The adapter never
                    // moves the highlight itself; that is left to whoever handles the callback and
                    // rebuilds the list.
                    if (subCategory.slug != selectedSubCategory?.slug) {
                        if (subCategory.id == -1L) {
                            listener?.onClickAllSubCategories()
                        } else {
                            listener?.onClickSubCategory(subCategory)
                        }
                    }
                }
            }
        }
    }
}
