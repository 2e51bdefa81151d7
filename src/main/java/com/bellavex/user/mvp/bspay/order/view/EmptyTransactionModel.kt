/*
 * Epoxy model for the empty-transaction layout; it has no attributes and its holder binds nothing,
 * so the layout shows exactly as inflated.
 */
package com.bellavex.user.mvp.bspay.order.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.model_empty_transaction)
abstract class EmptyTransactionModel : EpoxyModelWithHolder<EmptyTransactionModel.ViewHolder>() {

    class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }
}
