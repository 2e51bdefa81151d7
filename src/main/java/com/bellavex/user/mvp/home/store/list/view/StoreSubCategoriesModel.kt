/*
 * Epoxy model that renders a parent category's subcategories in a horizontal RecyclerView. Epoxy
 * sets parentCategory, subCategory and listener as attributes, and bind passes them to the
 * ViewHolder. The ViewHolder builds a fresh StoreSubCategoriesAdapter on every bind and scrolls to
 * the selected entry. Adapter callbacks are wrapped so that each one also carries the parent
 * category to the model's Listener.
 */
package com.bellavex.user.mvp.home.store.list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelStoreSubCategoriesBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

@EpoxyModelClass(layout = R.layout.model_store_sub_categories)
abstract class StoreSubCategoriesModel : EpoxyModelWithHolder<StoreSubCategoriesModel.ViewHolder>() {

    /**
     * Must be set before bind, and its subCategories must be non-null or bind throws
     * IllegalStateException.
     */
    @EpoxyAttribute
    lateinit var parentCategory: StoreParentCategory

    /**
     * The selected subcategory; null makes the adapter select the "All" entry.
     */
    @EpoxyAttribute
    var subCategory: StoreSubCategory? = null

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(parentCategory, subCategory, listener)
    }

    interface Listener {
        fun onClickAllSubCategories(parentCategory: StoreParentCategory)
        fun onClickSubCategory(parentCategory: StoreParentCategory, subCategory: StoreSubCategory)
    }

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelStoreSubCategoriesBinding
        override fun bindView(itemView: View) {
            this.itemView = ModelStoreSubCategoriesBinding.bind(itemView)
        }

        fun bind(
            parentCategory: StoreParentCategory,
            selectedSubCategory: StoreSubCategory?,
            listener: Listener?
        ) {
            with(itemView) {
                val subCategories = parentCategory.subCategories
                    ?: throw IllegalStateException("SubCategories must not be null!")
                // A new adapter is created on each bind, and this is how a changed selection
                // reaches the list.
                recyclerViewStoreSubCategories.adapter = StoreSubCategoriesAdapter(
                    subCategories,
                    selectedSubCategory,
                    object : StoreSubCategoriesAdapter.Listener {
                        override fun onClickAllSubCategories() {
                            listener?.onClickAllSubCategories(parentCategory)
                        }

                        override fun onClickSubCategory(subCategory: StoreSubCategory) {
                            listener?.onClickSubCategory(parentCategory, subCategory)
                        }
                    }
                )

                val layoutManager = LinearLayoutManager(
                    root.context, RecyclerView.HORIZONTAL, false
                ).also {
                    recyclerViewStoreSubCategories.layoutManager = it
                }
                // Clearing first stops repeated binds of the same view from stacking one more
                // decoration each time.
                recyclerViewStoreSubCategories.removeAllItemDecorations()
                recyclerViewStoreSubCategories.addItemDecoration(StoreSubCategoriesItemDecoration())

                // With no selection no scroll is requested, because the new layout manager starts
                // at position 0, where "All" sits.
                if (selectedSubCategory != null) {
                    // Searches the parent's list, which lacks the "All" entry. For example, a
                    // selection at index 2 here lands at adapter position 3.
                    val idx = subCategories.indexOfFirst {
                        it.slug == selectedSubCategory.slug
                    }
                    // A slug that is not found among the subcategories gives -1, and no scroll
                    // happens.
                    if (idx != -1) {
                        // The adapter puts the "All" entry at position 0
                        layoutManager.scrollToPosition(idx + 1)
                    }
                }
            }
        }
    }
}
