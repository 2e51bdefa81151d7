/*
 * Shows a list of parent categories as a four-column grid inside a single Epoxy model. `bind`
 * passes the model's category list and its optional listener to the ViewHolder. The ViewHolder
 * builds a new adapter on each bind and wraps its callbacks. A tap on one category is forwarded
 * with that category, and the "all categories" entry is forwarded with the whole list it was built
 * from.
 */
package com.bellavex.user.mvp.home.store.categories.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.databinding.ModelStoreCategoriesBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.home.store.model.StoreParentCategory

abstract class StoreCategoriesModel : EpoxyModelWithHolder<StoreCategoriesModel.ViewHolder>() {

    interface Listener {
        fun onClickParentCategory(parentCategory: StoreParentCategory)
        fun onClickAllParentCategories(parentCategories: List<StoreParentCategory>)
    }

    var listener: Listener? = null

    @EpoxyAttribute
    lateinit var parentCategories: List<StoreParentCategory>

    override fun bind(holder: ViewHolder) {
        holder.bind(parentCategories, listener = listener)
    }

    class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so bind can use it.
         */
        private lateinit var itemView: ModelStoreCategoriesBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelStoreCategoriesBinding.bind(itemView)
        }

        fun bind(parentCategories: List<StoreParentCategory>, listener: Listener?) = with(itemView) {
            recyclerViewStoreCategories.adapter = StoreCategoriesAdapter(parentCategories, object : StoreCategoriesAdapter.Listener {
                override fun onClickParentCategory(parentCategory: StoreParentCategory) {
                    listener?.onClickParentCategory(parentCategory)
                }

                override fun onClickAllCategories() {
                    listener?.onClickAllParentCategories(parentCategories)
                }
            })
            // A holder can be bound again, so old decorations are removed first; otherwise each
            // bind would add another StoreCategoriesItemDecoration and its spacing would pile up.
            recyclerViewStoreCategories.removeAllItemDecorations()
            recyclerViewStoreCategories.addItemDecoration(StoreCategoriesItemDecoration())
            // Four columns, so eight categories fill two rows and a ninth starts a third row.
            recyclerViewStoreCategories.layoutManager = GridLayoutManager(root.context, 4, GridLayoutManager.VERTICAL, false)
            recyclerViewStoreCategories.isNestedScrollingEnabled = false
        }
    }
}
