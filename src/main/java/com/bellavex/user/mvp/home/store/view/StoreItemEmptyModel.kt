/*
 * Shows an empty-state message in a store list as an Epoxy model. The holder wraps the inflated
 * view in its layout binding once in bindView, and later bind calls reuse that binding. The model
 * passes whichever categories are set to the holder, and the holder picks the message text from
 * them.
 */
package com.bellavex.user.mvp.home.store.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelStoreCategoriesEmptyBinding
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

internal abstract class StoreItemEmptyModel : EpoxyModelWithHolder<StoreItemEmptyModel.ViewHolder>() {

    var parentCategory: StoreParentCategory? = null
    var subCategory: StoreSubCategory? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(parentCategory, subCategory)
    }

    class ViewHolder : EpoxyHolder() {

        private lateinit var itemView: ModelStoreCategoriesEmptyBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelStoreCategoriesEmptyBinding.bind(itemView)
        }

        /**
         * The sub-category takes precedence: if both are set, the sub-category's name fills the
         * message. A null value is skipped in favour of the parent category, and when both are
         * null the default message without a name is shown.
         */
        fun bind(parentCategory: StoreParentCategory?, subCategory: StoreSubCategory?) {
            if (subCategory != null) {
                itemView.textViewEmptyDescription.text =
                        itemView.root.context.getString(R.string.store_list_empty, subCategory.name)
            } else if (parentCategory != null) {
                itemView.textViewEmptyDescription.text =
                        itemView.root.context.getString(R.string.store_list_empty, parentCategory.name)
            } else {
                itemView.textViewEmptyDescription.text =
                        itemView.root.context.getString(R.string.store_list_empty_default)
            }
        }
    }
}
